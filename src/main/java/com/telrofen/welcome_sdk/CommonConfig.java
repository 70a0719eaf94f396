package com.telrofen.welcome_sdk;

/**
 * The SDK-wide settings that the repository persists in its local store and hands back
 * (persistCommonConfig / getPersistedCommonConfig). No caller reads a member of it.
 */
public class CommonConfig {
}
