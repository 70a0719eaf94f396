/*
 * Adds an API key header and an SDK marker header to outgoing OkHttp requests, and turns some 403
 * responses into an ApiKeyRotationException. intercept uses shouldAuthenticate, isLoginMode and
 * isLoginPath to decide whether to attach the key, reading shared state from the IncodeWelcome
 * singleton and Constants. Header names and the login path fragment are not literals: getTag
 * rebuilds each one at call time from encodedChars, using helper methods that it finds by
 * reflection and caches in ReflectionLoader.methodCache. getMethodName builds those helpers' names
 * from nameBytes, which the companion's init block sets.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionLoader
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.exceptions.ApiKeyRotationException
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.modules.SelfieScan

import java.io.IOException
import java.lang.reflect.Method

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthenticationInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        // header replaces any value already present under that name, so a key the caller set is
        // overwritten rather than duplicated.
        if (shouldAuthenticate(request.url)) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            requestBuilder.header(
                getTag(
                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 23074).toChar(),
                    -16777207 - Color.rgb(0, 0, 0),
                    if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                ).intern(),
                Constants.apiKey
            )
        }
        // addHeader appends rather than replaces, so a request that already carries this header
        // ends up with two values; method and body are copied from the original request before
        // build.
        val response: Response =
            chain.proceed(
                requestBuilder.addHeader(
                    getTag(
                        (16631 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                        TextUtils.indexOf("", "", 0) + 11,
                        (Process.myPid() shr 22) + 9
                    ).intern(),
                    Constants.sdkHeaderValue
                ).method(request.method, request.body).build()
            )
        // A 403 is returned unchanged when an external token is in use or the path is a login
        // path; any other 403 is thrown as ApiKeyRotationException instead of being returned.
        return if (response.code != 403 || IncodeWelcome.getInstance()
                .isExternalTokenUsed() || isLoginPath(request.url)
        ) {
            response
        } else throw ApiKeyRotationException()
    }

    private fun shouldAuthenticate(url: HttpUrl): Boolean {
        // Example: in LOGIN selfie mode, when StringUtils.isBlank reports apiKey blank,
        // loginWithoutApiKey is true and the key header is skipped.
        val loginWithoutApiKey = isLoginMode() && StringUtils.isBlank(
            Constants.apiKey
        )
        // The key is attached only if all three hold: no external token, not a key-less login, and
        // a path without the login fragment.
        return !IncodeWelcome.getInstance().isExternalTokenUsed() && !loginWithoutApiKey && !isLoginPath(url)
    }

    private fun isLoginMode(): Boolean {
        val internalConfig: IncodeWelcome.InternalConfig? = IncodeWelcome.getInstance().internalConfig
        // With no internal config the SDK counts as not in login mode, which leaves
        // shouldAuthenticate free to attach the key.
        return if (internalConfig != null) {
            internalConfig.getSelfieMode() == SelfieScan.Mode.LOGIN
        } else {
            false
        }
    }

    private fun isLoginPath(url: HttpUrl): Boolean {
        val cpuTime = Process.getElapsedCpuTime()
        // Only the path of the java.net.URL is searched, so hosts and query strings never match;
        // contains also matches the fragment inside a longer segment.
        return url.toUrl().path.contains(
            getTag(
                (19266 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20
            ).intern()
        )
    }

    companion object {
        /**
         * Starts null and is assigned in init; getMethodName reads it only when it builds names
         * longer than one byte.
         */
        private var nameBytes: ByteArray? = null

        private val encodedChars = charArrayOf()

        private val decodeKey = 2315406345426269215L

        // Decodes a string from encodedChars using reflectively loaded helpers; the third helper advances state.index.
        private fun getTag(key: Char, length: Int, offset: Int): String {
            // state.index is the loop counter for both passes and only the reflective helper
            // advances it, so each loop depends on that call to end.
            val state = DecodeState()
            val decoded = LongArray(length)
            @Suppress("UNCHECKED_CAST")
            val cache = ReflectionLoader.methodCache as MutableMap<Any, Any>
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // offset picks where this string starts in the shared encodedChars array, and
                // length sets how many chars are read.
                val encoded = encodedChars[offset + index]
                val value = try {
                    // Each helper is looked up once and stored in the shared cache under a fixed
                    // integer key, so later getTag calls skip the reflection lookup.
                    var method = cache[1694590816]
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            83 - (Process.myPid() shr 22),
                            3754 - Color.red(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache[1694590816] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exception, so its cause is rethrown to
                    // keep the original type; failures that have no cause are rethrown as they
                    // are.
                    throw e.cause ?: e
                }
                // The mixed value is computed from the raw value, the char position, decodeKey and
                // the caller's key char.
                val mixed = try {
                    var method = cache[1489347031]
                    if (method == null) {
                        val loaded = ReflectionLoader.loadClass(
                            (ExpandableListView.getPackedPositionGroup(0L) + 52701).toChar(),
                            84 - View.MeasureSpec.getMode(0),
                            Color.blue(0) + 1002
                        ) as Class<*>
                        method = loaded.getMethod(
                            getMethodName(0, 0, 1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1489347031] = method
                    }
                    (method as Method).invoke(null, value, index.toLong(), decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = mixed
                try {
                    var method = cache[1597948195]
                    if (method == null) {
                        val loaded = ReflectionLoader.loadClass(
                            Color.red(0).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 46,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 2072
                        ) as Class<*>
                        method = loaded.getMethod(getMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        cache[1597948195] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass restarts state.index and uses the same advancing helper under the
            // same cache key, so it normally finds it already cached.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // toInt and then toChar keep only the low 16 bits of each long; for example, 65601
                // (0x10041) gives char code 65.
                chars[index] = decoded[index].toInt().toChar()
                try {
                    var method = cache[1597948195]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val loaded = ReflectionLoader.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 46,
                            TextUtils.indexOf("", '0') + 2073
                        ) as Class<*>
                        method = loaded.getMethod(getMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        cache[1597948195] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers intern the fresh String, so repeated header names share one instance.
            return String(chars)
        }

        // Builds a reflective method name from nameBytes.
        private fun getMethodName(lengthSeed: Short, positionSeed: Byte, charSeed: Int): String {
            val source = nameBytes
            // Trace for getMethodName(0, 0, 1): current = 1*2+97 = 99, length = 1 and position =
            // 4; the loop writes byte 99, next equals length, and a one-char string is returned
            // without reading nameBytes.
            var current = charSeed * 2 + 97
            // Each step of lengthSeed below zero adds 4 to the length; a positive lengthSeed gives
            // a negative size, and ByteArray throws NegativeArraySizeException.
            val length = 1 - lengthSeed * 4
            var position = 4 - positionSeed * 2
            val out = ByteArray(length)
            var written = 0
            // When nameBytes is unset, the start char and the read position are shifted before the
            // loop begins.
            if (source == null) {
                val next = position + 1
                current = -position + current
                position = next
            }
            while (true) {
                val next = written + 1
                // toByte keeps only the low 8 bits of current, which can leave 0..255 as deltas
                // are subtracted.
                out[written] = current.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each later byte is the previous value minus the next nameBytes entry, read
                // forward from position.
                val delta = source!![position]
                position++
                written = next
                current = -delta + current
            }
        }

        /**
         * Runs when the companion object is initialized, before any of its functions can execute.
         */
        init {
            nameBytes = byteArrayOf()
        }
    }
}
