package com.telrofen.welcome_sdk.modules;

/** The module that captures a document (a step of a flow, with no settings of its own here). */
public final class DocumentScan extends BaseModule {
}
