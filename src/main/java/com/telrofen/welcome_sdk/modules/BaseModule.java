package com.telrofen.welcome_sdk.modules;

/**
 * The parent of the modules a flow is made of (FlowConfig keeps them in order); DelayedOnboardingHandler
 * stores one delayed-onboarding entry for each, by the module's type.
 */
public abstract class BaseModule {
}
