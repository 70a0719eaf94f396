package com.telrofen.welcome_sdk.modules

/** The eKYC module: its fields' values come from the user's input, the scanned document or the proof of address. */
class EKYC {

    /** Where an eKYC field's value comes from; EKYCActivity gets it as its ordinal in the intent. */
    enum class DataInputSource {
        USER_INPUT,
        DOCUMENT,
        PROOF_OF_ADDRESS
    }
}
