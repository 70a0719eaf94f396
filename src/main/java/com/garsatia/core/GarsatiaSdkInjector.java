/*
 * Holds static setters that inject dependencies into GarsatiaSDK, one setter per field, for use by
 * a Dagger MembersInjector subclass. Each setter assigns straight to a field on the target, so
 * those fields must be visible from this class and cannot be private. The setters don't depend on
 * each other and can run in any order. injectMembers is left abstract, so a subclass decides which
 * setters run.
 */
package com.garsatia.core;

import com.garsatia.core.repository.GarsatiaRepository;
import com.garsatia.core.repository.GarsatiaRequestManager;
import com.garsatia.core.util.coroutines.CoroutineContextProvider;
import com.garsatia.core.util.deviceid.DeviceIdWrapper;
import com.garsatia.core.util.fingerprint.FingerprintProvider;
import com.garsatia.core.util.payload.PayloadGenerator;
import com.garsatia.core.util.permissions.PermissionChecker;
import com.garsatia.core.util.ratelimit.ActionRegistry;
import com.garsatia.core.util.rng.RandomNumberGenerator;

import dagger.MembersInjector;

/**
 * Each setter writes directly into a GarsatiaSDK field with no null check. A second call replaces
 * the earlier dependency.
 */
public abstract class GarsatiaSdkInjector implements MembersInjector {
    public static void setCoroutineContextProvider(GarsatiaSDK target, CoroutineContextProvider coroutineContextProvider) {
        target.coroutineContextProvider = coroutineContextProvider;
    }

    public static void setFingerprintGenerator(GarsatiaSDK target, FingerprintProvider fingerprintGenerator) {
        target.fingerprintGenerator = fingerprintGenerator;
    }

    public static void setPayloadGenerator(GarsatiaSDK target, PayloadGenerator payloadGenerator) {
        target.payloadGenerator = payloadGenerator;
    }

    public static void setDeviceIdWrapper(GarsatiaSDK target, DeviceIdWrapper deviceIdWrapper) {
        target.deviceIdWrapper = deviceIdWrapper;
    }

    public static void setRandomNumbersGenerator(GarsatiaSDK target, RandomNumberGenerator randomNumbersGenerator) {
        target.randomNumbersGenerator = randomNumbersGenerator;
    }

    /**
     * The permissionsManager field takes a PermissionChecker.
     */
    public static void setPermissionsManager(GarsatiaSDK target, PermissionChecker permissionsManager) {
        target.permissionsManager = permissionsManager;
    }

    /**
     * The rateLimit field takes an ActionRegistry.
     */
    public static void setRateLimit(GarsatiaSDK target, ActionRegistry rateLimit) {
        target.rateLimit = rateLimit;
    }

    /**
     * The fingerprintRequest field takes a GarsatiaRequestManager, and setEventTracker below fills
     * eventTracker with a GarsatiaRepository.
     */
    public static void setFingerprintRequest(GarsatiaSDK target, GarsatiaRequestManager fingerprintRequest) {
        target.fingerprintRequest = fingerprintRequest;
    }

    public static void setEventTracker(GarsatiaSDK target, GarsatiaRepository eventTracker) {
        target.eventTracker = eventTracker;
    }

    /**
     * Takes a plain Object; an implementation has to cast it to GarsatiaSDK before calling the
     * setters.
     */
    abstract public void injectMembers(Object instance);
}
