// Part of the fun stand-in (FunServer): runs one GraphQL document the app posts against the stand-in's resolvers.
// graphql-java parses the document; each root field is answered by its resolver from the field's arguments,
// and the answer is cut down to the fields the document selects. A value of the answer may be a
// [Resolved] (a field with arguments, such as a group's experiences(paginate: {limit: 5})), answered with that
// field's arguments.
package appservers

import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.EnumValue
import graphql.language.Field
import graphql.language.FloatValue
import graphql.language.IntValue
import graphql.language.ObjectValue
import graphql.language.OperationDefinition
import graphql.language.SelectionSet
import graphql.language.StringValue
import graphql.language.Value
import graphql.parser.Parser
import org.json.JSONArray
import org.json.JSONObject

/** A field answered from its arguments. */
fun interface Resolved {
    fun resolve(args: Map<String, Any?>): Any?
}

/** A field's refusal: it answers null and its message in "errors". */
class GraphQLFailure(message: String) : Exception(message)

object GraphQLAnswer {
    /** {"data": ...} for [document], its root fields answered by [queries] or [mutations] by name. */
    fun run(document: String, queries: Map<String, Resolved>, mutations: Map<String, Resolved>): JSONObject {
        val errors = JSONArray()
        val data = JSONObject()
        val operation = Parser.parse(document).getDefinitionsOfType(OperationDefinition::class.java).first()
        val roots = if (operation.operation == OperationDefinition.Operation.MUTATION) mutations else queries
        for (field in operation.selectionSet.getSelectionsOfType(Field::class.java)) {
            val name = field.alias ?: field.name
            try {
                val resolver = roots[field.name] ?: throw GraphQLFailure("Cannot query field \"${field.name}\"")
                data.put(name, select(resolver.resolve(arguments(field)), field.selectionSet))
            } catch (failure: GraphQLFailure) {
                data.put(name, JSONObject.NULL)
                errors.put(JSONObject().put("message", failure.message).put("path", JSONArray().put(name)))
            }
        }
        return JSONObject().put("data", data).apply { if (errors.length() > 0) put("errors", errors) }
    }

    private fun arguments(field: Field): Map<String, Any?> = field.arguments.associate { it.name to value(it.value) }

    private fun value(value: Value<*>): Any? = when (value) {
        is StringValue -> value.value
        is IntValue -> value.value.toLong()
        is FloatValue -> value.value.toDouble()
        is BooleanValue -> value.isValue
        is EnumValue -> value.name
        is ArrayValue -> value.values.map { value(it) }
        is ObjectValue -> value.objectFields.associate { it.name to value(it.value) }
        else -> null
    }

    /** The answer cut down to the selected fields (all of a leaf). */
    private fun select(answer: Any?, selection: SelectionSet?): Any = when {
        answer == null || answer == JSONObject.NULL -> JSONObject.NULL
        answer is List<*> -> JSONArray(answer.map { select(it, selection) })
        answer is JSONArray -> JSONArray((0 until answer.length()).map { select(answer.get(it), selection) })
        selection == null -> if (answer is Map<*, *>) JSONObject(answer) else answer
        else -> JSONObject().also { out ->
            for (field in selection.getSelectionsOfType(Field::class.java)) {
                val raw = when (answer) {
                    is Map<*, *> -> answer[field.name]
                    is JSONObject -> answer.opt(field.name)
                    else -> throw GraphQLFailure("${field.name} selected on a leaf")
                }
                val resolved = if (raw is Resolved) raw.resolve(arguments(field)) else raw
                out.put(field.alias ?: field.name, select(resolved, field.selectionSet))
            }
        }
    }
}
