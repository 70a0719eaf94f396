/*
 * Boolean switches, one getter each, for analytics, user and app-instance ids, consent, sessions,
 * events, tracking and debug.
 */
package app.metrics;

public interface FeatureToggles {
    boolean isAnalyticsEnabled();
    boolean isUserIdEnabled();
    boolean isAppInstanceIdEnabled();
    boolean isConsentGranted();
    boolean isSessionEnabled();
    boolean isEventEnabled();
    boolean isTrackingEnabled();
    boolean isDebugEnabled();
}
