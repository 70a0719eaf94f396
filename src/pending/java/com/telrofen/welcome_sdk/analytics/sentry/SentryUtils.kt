/*
 * Starts and stops crash reporting through IncodeSentry based on the analytics flag and the SDK
 * mode, and tags each reported event with the package, device, OS level and an environment chosen
 * from Constants.apiUrl. Some option values and the release text come from decodeString.
 * decodeString passes each character through two methods that encodeMethod and advanceMethod look
 * up by reflection through DynamicLoader and then cache. The init block sets the key and byte
 * table before anything reads them, and sentryStarted stops startSentry from initialising twice.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import android.app.Application
import android.os.Build
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.DynamicLoader
import com.telrofen.welcome_sdk.SdkMode
import com.telrofen.welcome_sdk.commons.Constants
import io.sentry.SentryOptions
import io.sentry.q_2
import java.lang.reflect.Method
import java.util.Locale
import org.jetbrains.annotations.NotNull
import uz.n_2

object SentryUtils {

    private var stringTable: ByteArray? = null
    private var stringSeed = 0
    private var sentryStarted = false
    /**
     * The four fields are declared above the init block, so their initialisers run first and the
     * values set in init are kept; if init came earlier, these initialisers would reset them.
     */
    private var key: Long = 0L

    init {
        initStringTable()
        initKey()
    }

    @JvmStatic
    fun initKey() {
        key = 3161360367734810453L
    }

    @JvmStatic
    fun initStringTable() {
        stringTable = byteArrayOf()
        stringSeed = 139
    }

    @JvmStatic
    fun startSentry(@NotNull application: Application, isAnalyticsTrackingEnabled: Boolean, @NotNull sdkMode: SdkMode) {
        // Example: with tracking on and any mode other than CAPTURE_ONLY, the first call
        // initialises and later calls do nothing because sentryStarted is already true.
        if (!sentryStarted && isAnalyticsTrackingEnabled && sdkMode != SdkMode.CAPTURE_ONLY) {
            initSentry(application)
        }

        // This runs on every call, so turning tracking off later, or switching to CAPTURE_ONLY,
        // stops a running client.
        if (!isAnalyticsTrackingEnabled || sdkMode == SdkMode.CAPTURE_ONLY) {
            stopSentry()
        }
    }

    @JvmStatic
    private fun initSentry(application: Application) {
        val options = SentryOptions()
        options.d1("")
        options.E1(1.0)
        options.a1(false)
        options.j1(false)
        options.f(UncaughtExceptionHandlerIntegration())
        val release = String.format(
            Locale.ROOT,
            "",
            decodeString("", 28537).intern(),
            decodeString("", 31907).intern()
        )
        options.x1(release)
        // The lambda captures application so that each event can read its package name later.
        options.Y0 { event, hint -> applyEventTags(application, event, hint) }
        IncodeSentry.init(options)
        sentryStarted = true
    }

    // Tags every outgoing event with device data and an environment derived from the API URL.
    private fun applyEventTags(application: Application, event: q_2, hint: n_2?): q_2 {
        val isStageEnv = Constants.stageUrls.contains(Constants.apiUrl)
        val isDemoEnv = Constants.apiUrl.contains("demo") && Constants.apiUrl.contains("sdk-host.example")
        val isSaas = Constants.apiUrl.contains("saas") && Constants.apiUrl.contains("sdk-host.example")
        val hasEnvMarker = Constants.apiUrl.contains(decodeString("", 40739).intern())

        // The checks run in order, so a URL listed in stageUrls is tagged "stage" even if it also
        // contains "demo" and "sdk-host.example".
        val environment = if (isStageEnv) {
            "stage"
        } else if (isDemoEnv) {
            "demo"
        } else if (isSaas) {
            "saas"
        } else if (hasEnvMarker) {
            decodeString("", 40739).intern()
        } else {
            "client"
        }

        event.c0("packageName", application.packageName)
        event.c0("deviceModel", Build.MODEL)
        event.c0("osVersion", Build.VERSION.SDK_INT.toString())
        event.U(environment)
        event.b0(Constants.apiUrl)
        event.e0(null)
        return event
    }

    private fun stopSentry() {
        if (sentryStarted) {
            // A fresh options object is passed to the same init entry point, but only when a
            // client was started, while the flag is cleared in every case.
            val options = SentryOptions()
            options.k1(false)
            IncodeSentry.init(options)
        }
        sentryStarted = false
    }

    // Decodes an obfuscated string through decoder routines that are looked up reflectively.
    private fun decodeString(encoded: String, seed: Int): String {
        val chars = encoded.toCharArray()
        val state = DecoderState()
        state.seed = seed
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        try {
            // This loop moves forward only when advanceMethod changes state.index, because nothing
            // here increments it.
            while (state.index < chars.size) {
                val index = state.index
                val value = encodeMethod().invoke(null, chars[index].code, state, state) as Long
                // Each value from encodeMethod is XORed with the object's key mixed with a fixed
                // constant.
                values[index] = value xor (key xor 0x6ba7f17f6f12e72aL)
                advanceMethod().invoke(null, state, state)
            }
            val result = CharArray(length)
            // The index is reset so the second pass can reuse the same state to walk the values
            // again.
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // toInt().toChar() keeps only the low 16 bits of each long.
                result[index] = values[index].toInt().toChar()
                advanceMethod().invoke(null, state, state)
            }
            return String(result)
        } catch (e: Throwable) {
            // Reflective invoke wraps errors thrown by the target in InvocationTargetException, so
            // the underlying cause is rethrown instead.
            throw e.cause ?: e
        }
    }

    private fun encodeMethod(): Method {
        val cache = DynamicLoader.methodCache
        // The first call does the reflective lookup and stores the result in the shared cache, and
        // later calls read it from there.
        var method = cache[-1904888598]
        if (method == null) {
            val decoderClass = DynamicLoader.loadClass(17617.toChar(), 33, 3459) as Class<*>
            method = decoderClass.getMethod(
                decodeBytes(0, -1, 1),
                Int::class.javaPrimitiveType,
                Any::class.java,
                Any::class.java
            )
            cache[-1904888598] = method
        }
        return method as Method
    }

    private fun advanceMethod(): Method {
        val cache = DynamicLoader.methodCache
        var method = cache[-1274062438]
        if (method == null) {
            val decoderClass = DynamicLoader.loadClass(59077.toChar(), 79, 1356) as Class<*>
            // The signature takes two Object parameters, matching the calls with state passed
            // twice.
            method = decoderClass.getMethod(decodeBytes(0, -1, 0), Any::class.java, Any::class.java)
            cache[-1274062438] = method
        }
        return method as Method
    }

    // Builds a short name from the byte table; each char is the low byte with a zero high byte.
    private fun decodeBytes(lengthKey: Byte, offset: Int, base: Int): String {
        var position = offset + 4
        val table = stringTable
        var current = 119 - base
        // The output length is 1 - 4 × lengthKey, so lengthKey 0 gives one char and returns before
        // the table is read, while -1 gives five chars.
        val size = 1 - lengthKey * 4
        val bytes = ByteArray(size)
        var count = 0
        if (table == null) {
            current += position
        }

        while (true) {
            val next = count + 1
            bytes[count] = current.toByte()
            if (next == size) {
                return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            position++
            current += table!![position]
            count = next
        }
    }
}
