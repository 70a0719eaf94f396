/*
 * Declares the remote calls that post events, fingerprints, shared-package lists and mobile
 * reports. Each call takes a token string and returns a Retrofit Call.
 */
package com.garsatia.core.repository.remote;

import com.garsatia.core.model.Events;
import com.garsatia.core.model.MobileReportRequest;
import com.garsatia.core.model.SharedPackages;

import retrofit2.Call;

public interface FingerprintApi {

    Call sendEvents(
            String token,
            Events eventsData
    );

    Call sendFingerprint(
            String token,
            Events eventsData,
            String source
    );

    Call sendSharedPackages(
            String token,
            SharedPackages sharedPackages
    );

    Call sendMobileReport(
            String token,
            MobileReportRequest report
    );

    /**
     * Applies Kotlin-style default arguments through a bit mask. Bit 2 sets events to null and bit
     * 4 sets source to "android", so mask 6 sends (token, null, "android"). A non-null last
     * argument throws.
     */
    public static Call sendFingerprintWithDefaults(
            FingerprintApi api,
            String token,
            Events events,
            String source,
            int mask,
            Object ignored) {
        if (ignored != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: sendFingerprint");
        } else {
            if ((mask & 2) != 0)
                events = null;
            if ((mask & 4) != 0)
                source = "android";
            return api.sendFingerprint(token, events, source);
        }
    }
}
