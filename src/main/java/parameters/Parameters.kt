/*
 * Factory helpers that build DefinitionParameters, either empty or from positional values.
 */
package parameters

fun emptyParameters() = DefinitionParameters()

/**
 * parameters - parameterValue1, ... , parameterValue2
 */
fun parametersOf(vararg parameters: Any) = DefinitionParameters(parameters.toList())
