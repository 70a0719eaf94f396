package com.telrofen.welcome_sdk;

/**
 * The settings of one onboarding session, as the repository persists it in its local store and
 * hands it back (persistSessionConfig / getPersistedSessionConfig).
 */
public class SessionConfig {
}
