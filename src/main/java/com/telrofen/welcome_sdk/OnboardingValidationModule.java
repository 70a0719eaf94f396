package com.telrofen.welcome_sdk;

/**
 * A validation module of an onboarding session (SessionConfig's validation module list, stored with
 * a delayed onboarding's session config). No caller names a constant.
 */
public enum OnboardingValidationModule {
}
