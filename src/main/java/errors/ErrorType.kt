package errors

/** The kind of an SDK error event; the plain one is a flow error of the SDK itself. */
open class ErrorType(val type: String = "sdkError")
