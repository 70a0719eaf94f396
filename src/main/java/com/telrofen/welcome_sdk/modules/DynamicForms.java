package com.telrofen.welcome_sdk.modules;

/** The dynamic-forms module of a flow: questionnaires whose questions the server configures. */
public final class DynamicForms {

    /** The kind of answer a question takes (the answer models and the form screens carry it). */
    public enum InputType {
        TEXT,
        COUNTRY
    }
}
