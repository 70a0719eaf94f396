package com.telrofen.welcome_sdk.modules

/**
 * The type of a workflow node, as the server names it (ResponseWorkflowNode reads it with fromValue).
 * No caller names a particular type, so the value is kept as the server sends it.
 */
class NodeType private constructor(val value: String) {

    override fun equals(other: Any?): Boolean = other is NodeType && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    companion object {
        @JvmStatic
        fun fromValue(value: String): NodeType = NodeType(value)
    }
}
