package com.garsatia.core.util.stackTraceAnalysis

/**
 * Formats the calling thread's stack for an error report: one "class.method(file:line)" line per
 * frame whose class name holds [filter], so only the SDK's own frames are reported.
 */
object StackTraceFormatter {
    fun format(filter: String): String =
        Thread.currentThread().stackTrace
            .filter { it.className.contains(filter) && it.className != StackTraceFormatter::class.java.name }
            .joinToString("\n") { "${it.className}.${it.methodName}(${it.fileName}:${it.lineNumber})" }
}
