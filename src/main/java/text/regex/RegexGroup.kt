/*
 * Wraps a pattern in a capturing group on request, counting that extra group.
 */
package text.regex

class RegexGroup(regexRaw: String, groupsCountRaw: Int = 0, group: Boolean = false) {
    val pattern = if (group) "($regexRaw)" else regexRaw
    val groupCount = if (group) groupsCountRaw + 1 else groupsCountRaw
}
