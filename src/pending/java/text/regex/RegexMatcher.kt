/*
 * A matcher that accepts an input only when the regex matches the entire string.
 */
package text.regex

import text.matcher.Matcher
import kotlin.text.Regex

class RegexMatcher(val regex: Regex, val groupIndexes: Map<String, List<Int>>) : Matcher {
    override fun matches(input: String): Boolean {
        return regex.matches(input)
    }
}
