/*
 * Builds Retrofit-backed implementations of SmileToOnboardService and VideoConferenceService by
 * calling Retrofit.create with each interface class on the client passed in. There are four
 * provider methods, two per service. The two methods of a pair create the same interface and
 * differ only in their counter arithmetic and in which parity ends in an exception. All four share
 * two static counters. Each call adds a constant to one counter, stores the sum modulo 128 into
 * the other, and the sum's parity decides whether the created service is returned or an exception
 * is thrown after creation.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import retrofit2.Retrofit;

public class RetrofitRestApiModule {
    // Counters driving the obfuscated control flow
    private static int firstCounter = 1;
    private static int secondCounter = 0;

    @ApplicationScope
    public SmileToOnboardService providesSmileToOnboardService(Retrofit retrofitClient) {
        int random1 = firstCounter + 101;
        // From the initial firstCounter of 1 this sum is 102, so secondCounter becomes 102.
        secondCounter = random1 % 128;
        int random2 = random1 % 2;
        SmileToOnboardService smileToOnboardService = retrofitClient.create(SmileToOnboardService.class);
        int random3 = secondCounter + 89;
        firstCounter = random3 % 128;
        // Continuing the trace, 102 + 89 = 191 is odd, so the service is returned and firstCounter
        // becomes 63. An even sum raises a NullPointerException instead.
        if (random3 % 2 == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return smileToOnboardService;
    }

    @ApplicationScope
    public SmileToOnboardService providesSmileToOnboardServiceUnsecure(Retrofit retrofitClient) {
        int random1 = firstCounter + 105;
        secondCounter = random1 % 128;
        boolean isEven = random1 % 2 == 0;
        SmileToOnboardService smileToOnboardService = retrofitClient.create(SmileToOnboardService.class);
        // Here an odd sum ends in an ArithmeticException from integer division by zero. For
        // example, firstCounter 1 gives 106, which is even, so the service is returned.
        if (!isEven) {
            int quotient = 43 / 0;
        }
        return smileToOnboardService;
    }

    @ApplicationScope
    public VideoConferenceService providesVideoConferenceService(Retrofit retrofitClient) {
        // The flag is settled before the service is created, but the ArithmeticException for an
        // even sum comes only after Retrofit.create has run. secondCounter 0 gives 85, which is
        // odd, so the call succeeds.
        boolean isEven = false;
        int random1 = (secondCounter + 85) % 128;
        firstCounter = random1;
        if (random1 % 2 == 0) {
            isEven = true;
        }
        VideoConferenceService videoConferenceService = retrofitClient.create(VideoConferenceService.class);
        if (isEven) {
            int quotient = 32 / 0;
        }
        // This update only moves secondCounter for later calls; it has no effect on this call's
        // result.
        int random2 = firstCounter + 59;
        secondCounter = random2 % 128;
        int random3 = random2 % 2;
        return videoConferenceService;
    }

    @ApplicationScope
    public VideoConferenceService providesVideoConferenceServiceUnsecure(Retrofit retrofitClient) {
        int random1 = firstCounter + 25;
        secondCounter = random1 % 128;
        // An odd sum throws once the service exists. firstCounter 1 gives 26, which is even, so
        // the service is returned.
        boolean isOdd = random1 % 2 != 0;
        VideoConferenceService videoConferenceService = retrofitClient.create(VideoConferenceService.class);
        if (isOdd) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return videoConferenceService;
    }
}
