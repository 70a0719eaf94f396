package formatting

/** Typed text as a field value: surrounding blanks dropped. */
fun String.normalize(): String = trim()
