package app.http

import text.grammar.Grammar
import text.grammar.Parser
import text.grammar.atLeastOne
import text.grammar.digits
import text.grammar.hex
import text.grammar.or
import text.grammar.then
import text.regex.buildParser

/**
 * Pattern for a dotted IPv4 address: four digit groups separated by dots.
 */
private val ipv4Pattern: Grammar =
    digits().then(".").then(digits()).then(".").then(digits()).then(".").then(digits())

/**
 * Pattern for an IPv6 address enclosed in brackets.
 */
private val bracketedIpv6Pattern: Grammar = "[".then(
    atLeastOne(hex().or(":"))
).then("]")

/**
 * Pattern for a host that is either an IPv4 address or a bracketed IPv6 address.
 */
private val hostPattern: Parser = buildParser(ipv4Pattern.or(bracketedIpv6Pattern))

/**
 * Validates whether the provided host string matches an IPv4 or bracketed IPv6 address.
 *
 * @param host The host string to validate.
 * @return `true` if the host matches the pattern, `false` otherwise.
 */
fun matches(host: String): Boolean = hostPattern.matches(host)
