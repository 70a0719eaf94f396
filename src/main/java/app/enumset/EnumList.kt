/*
 * Types a List whose elements are constants of one enum class.
 */
package app.enumset

interface EnumList<E : Enum<E>> : List<E>
