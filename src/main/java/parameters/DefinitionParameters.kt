/*
 * Holds an ordered list of values and hands them out either through a moving cursor or by type,
 * with resolve choosing which lookup to use.
 */
package parameters

import kotlin.reflect.KClass

open class DefinitionParameters(_values: List<Any?> = arrayListOf(), val preferIndexed: Boolean? = null) {
   val values: List<Any?> = _values
   private var index: Int = 0

   fun <T> valueAt(i: Int): T = values[i] as T

   fun <T> firstOfType(clazz: KClass<*>): T? = values.firstOrNull { clazz.isInstance(it) } as? T

   /**
    * Matches only the value under the cursor and advances the cursor on a match; values must be
    * non-empty, as resolve checks first.
    */
   fun <T> nextOfType(clazz: KClass<*>): T? {
      return (if (clazz.isInstance(values[index])) values[index] else null).also {
         if (it != null) incrementIndex()
      } as? T
   }

   // null: positional lookup first, then any value of the type; true: positional only; false: by type only
   open fun <T> resolve(clazz: KClass<*>): T? {
      return if (values.isEmpty()) null
      else when (preferIndexed) {
         null -> nextOfType(clazz) ?: firstOfType(clazz)
         true -> nextOfType(clazz)
         else -> firstOfType(clazz)
      }
   }

   fun incrementIndex() {
      // The cursor stops at the last index, so with values [1, 2] a second match leaves it at 1
      // and every later call rereads 2.
      if (index < values.lastIndex) index++
   }

   override fun toString(): String = "DefinitionParameters${values.toList()}"
}
