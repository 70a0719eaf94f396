/*
 * Flattens module trees into one set by depth-first recursion and builds the exception raised for
 * a duplicate mapping.
 */
package koin.module

import c60.c_2
import org.koin.core.error.DefinitionOverrideException

internal fun flatten(modules: List<Module>): Set<Module> {
  val flatten = mutableSetOf<Module>()
  flattenInto(modules, flatten)
  return flatten
}

private fun flattenInto(
    modules: List<Module>,
    set: MutableSet<Module>
) {
  modules.forEach { module ->
    if (set.add(module)) {
      flattenInto(module.includedModules, set)
    }
  }
}

internal fun throwOverride(
    factory: c_2<*>,
    mapping: String
) {
  val kind = factory.f()
  throw DefinitionOverrideException("Already existing definition for $kind at $mapping")
}
