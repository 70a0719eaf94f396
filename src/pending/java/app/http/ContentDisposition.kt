/*
 * A header value made of a disposition type plus parameters. Equality and hashing use both parts.
 * Parsing keeps the first value that c returns, and a few parameterless instances are provided for
 * common types.
 */
package app.http

import io.ktor.http.c

public class ContentDisposition(
    disposition: String,
    parameters: List<HeaderValueParam> = emptyList()
) : HeaderValueWithParameters(disposition, parameters) {

    public val dispositionType: String get() = content

    override fun equals(other: Any?): Boolean {
        if (other !is ContentDisposition) return false
        // Parameters are compared as lists, so the same parameters in a different order count as
        // not equal.
        return dispositionType == other.dispositionType &&
            parameters == other.parameters
    }

    /**
     * The hash is built from the same two fields that equals compares, so equal objects produce
     * equal hashes.
     */
    override fun hashCode(): Int = 31 * dispositionType.hashCode() +
        parameters.hashCode()


    public companion object {
        public fun parse(value: String): ContentDisposition {
            // Any values after the first are ignored, and first() throws if c returns no items.
            return c(value).first().let {
                ContentDisposition(it.value, it.params)
            }
        }

        // These shared instances have no parameters, so they equal only parsed values whose
        // parameter list is also empty.
        public val FILE: ContentDisposition = ContentDisposition("file")
        public val MIXED: ContentDisposition = ContentDisposition("mixed")
        public val ATTACHMENT: ContentDisposition = ContentDisposition("attachment")
        public val INLINE: ContentDisposition = ContentDisposition("inline")
    }
}
