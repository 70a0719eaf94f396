/*
 * Wraps a token in a SelfieScanResult: the static resultFrom delegates to Companion.buildResult,
 * which builds a SUCCESS result.
 */
package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmStatic;

public final class SelfieScanResultUtils {
    @JvmStatic
    @NotNull
    public static final SelfieScanResult resultFrom(String token) {
        return Companion.buildResult(token);
    }

    public static final class Companion {
        @JvmStatic
        @NotNull
        public static SelfieScanResult buildResult(String token) {
            // Fields other than the code are left null, -1.0 or the fixed 9, and the token goes
            // only into the nested FaceLoginResult, whose first flag is true.
            return new SelfieScanResult(ResultCode.SUCCESS, null, -1.0,
                    null, -1.0, null, -1.0,
                    null, null, null, 9, null, null,
                    null, null, new FaceLoginResult(true,
                    null, null, null, null, token));
        }

        private Companion() {
        }
    }
}
