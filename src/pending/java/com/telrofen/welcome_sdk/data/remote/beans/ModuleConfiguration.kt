package com.telrofen.welcome_sdk.data.remote.beans

import java.nio.ByteBuffer

abstract class ModuleConfiguration private constructor() {

    class AESConfiguration(private val enabled: Boolean, private val required: Boolean) : ModuleConfiguration() {

        fun isEnabled(): Boolean {
            val step = primaryCounter + 109
            secondaryCounter = step % 128
            if ((if (step % 2 == 0) 1 else 13) != 1) {
                return enabled
            }
            throw NullPointerException()
        }

        fun isRequired(): Boolean {
            val step = secondaryCounter + 25
            primaryCounter = step % 128
            val result = required
            // An odd step fails on purpose, as an integer division by zero would.
            if ((if (step % 2 != 0) 1 else 0) != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        private companion object {
            private var primaryCounter = 0
            private var secondaryCounter = 1
        }
    }

    class AddressConfiguration(
        private val isEnabled: Boolean,
        private val isEditable: Boolean,
        private val isRequired: Boolean,
        private val isVisible: Boolean,
        private val label: String,
        private val hint: String
    ) : ModuleConfiguration()

    companion object {
        private var outerCounter = 1
        private var outerParity = 0

        private var byteTable: ByteArray? = null
        private const val byteTableOffset = 0
        private var innerStep = 0
        private var innerStepLimit = 0
        private var decodeCounter = 0
        private var decodeParity = 0
        private var charTable: CharArray? = null
        private var charKey: Long = 0

        init {
            initStaticData()
            innerStep = 0
            innerStepLimit = 1
            decodeCounter = 0
            decodeParity = 1
            val chars = CharArray(1162)
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 1162)
            charTable = chars
            charKey = 8403687434665779303L
        }

        // Rolling counter; an odd step fails on purpose.
        init {
            val step = outerCounter + 1
            outerParity = step % 128
            if ((if (step % 2 != 0) 96 else 77) == 96) {
                throw NullPointerException()
            }
        }
    }
}
