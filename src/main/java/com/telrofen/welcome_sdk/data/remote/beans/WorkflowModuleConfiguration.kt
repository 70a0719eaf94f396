package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject
import java.nio.ByteBuffer

class WorkflowModuleConfiguration(
    private val enabled: Boolean,
    private val moduleKey: String,
    private val moduleName: String,
    private val hidden: Boolean,
    private val mandatory: Boolean,
    private val skippable: Boolean,
) {

    companion object {
        private var charTableKey: Long = 0L
        private var charTable: CharArray? = null

        // Counters that pick between the real path and a failing path in the accessors
        private var branchCounter: Int = 0
        private var branchState: Int = 1

        /**
         * A workflow node's module configuration as ResponseWorkflowNode reads it: the six values this
         * class holds, under JSON keys named after them (missing flags are false, missing names empty).
         */
        @JvmStatic
        fun fromJson(json: JSONObject): WorkflowModuleConfiguration = WorkflowModuleConfiguration(
            json.optBoolean("enabled"),
            json.optString("moduleKey"),
            json.optString("moduleName"),
            json.optBoolean("hidden"),
            json.optBoolean("mandatory"),
            json.optBoolean("skippable"),
        )

        @JvmStatic
        fun initCharTable() {
            val cs = CharArray(1272)
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 1272)
            charTable = cs
            charTableKey = 6752728541891377460L
        }
    }

    fun moduleKey(): String {
        val i = branchState + 65
        var i1 = i % 128
        branchCounter = i1
        if ((if (i % 2 != 0) 44 else 67) == 67) {
            val key = this.moduleKey
            i1 += 37
            branchState = i1 % 128
            return key
        }
        // Odd counter value: fails like a dereference of null
        throw NullPointerException()
    }

    fun isEnabled(): Boolean {
        val i = branchCounter + 29
        branchState = i % 128
        val value = this.enabled
        if ((if (i % 2 == 0) 55 else 82) == 55) {
            // Even counter value: fails like an integer division by zero
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    fun isMandatory(): Boolean {
        val i = branchCounter
        val i1 = i + 59
        branchState = i1 % 128
        val value = this.mandatory
        val i3 = i + 37
        branchState = i3 % 128
        if ((if (i3 % 2 == 0) 1 else 0) != 1) {
            return value
        }
        // Even counter value: fails like a dereference of null
        throw NullPointerException()
    }
}
