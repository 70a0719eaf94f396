package com.telrofen.welcome_sdk.modules;

/** The module that has the server process the scanned ID (a step of a flow, with no settings of its own here). */
public final class ProcessId extends BaseModule {
}
