/*
 * Builds the Retrofit NetworkService from an OkHttpClient that is put together from interceptors
 * and TLS settings held in shared object state. setConnectivityInterceptor must run before
 * createNetworkService, because reading connectivityInterceptor while it is unset throws
 * UninitializedPropertyAccessException. The logging interceptor's level is chosen at object
 * initialization by matching Level names against a string from decryptString. decryptString runs a
 * per-character cipher through methods resolved reflectively via ClassResolver and cached in its
 * methodCache, with method names built by decodeString from nameTable. The init block precedes the
 * loggingInterceptor initializer, and Kotlin runs both in declaration order, so the table and keys
 * exist before decryptString runs.
 */
package com.telrofen.welcome_sdk.data.remote.api

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils

import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

object NetworkServiceProvider {

    /**
     * Supplies the step bytes for decodeString; a null value switches decodeString to its separate
     * start path.
     */
    private var nameTable: ByteArray? = null
    private var nameTableSeed: Int = 0

    /**
     * The three keys are each XORed with a shared constant and folded into every output character
     * of decryptString.
     */
    private var commonConfigKey: Long = 0
    private var maskKey: Int = 0
    private var recognitionKey: Char = '\u0000'

    /**
     * Left unset until setConnectivityInterceptor runs.
     */
    private lateinit var connectivityInterceptor: ConnectivityInterceptor

    /**
     * When null, OkHttp keeps its default socket factory and connection specs.
     */
    private var sslConfig: IncodeWelcome.SSLConfig? = null
    /**
     * Decides whether createNetworkService adds loggingInterceptor.
     */
    private var verifyCertificates = false

    init {
        initNameTable()
        initKeys()
    }

    /**
     * Uses the first Level whose name equals the decoded string, and falls back to BODY when no
     * name matches.
     */
    private val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor(DefaultHttpLogger).apply {
        level = HttpLoggingInterceptor.Level.values().firstOrNull {
            // Values read from the platform supply the seed and the offset passed to
            // decryptString.
            val seed = (43028 - ImageFormat.getBitsPerPixel(0)).toChar()
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            // The packed position is reduced to its sign, -1, 0 or 1.
            val offset = if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1
            val levelName = arrayOfNulls<Any>(1)
            decryptString("", "", seed, "", offset, levelName)
            it.name == (levelName[0] as String).intern()
        } ?: HttpLoggingInterceptor.Level.BODY
    }

    /**
     * Stores settings that only later createNetworkService calls read; clients built earlier keep
     * their old configuration.
     */
    @JvmStatic
    fun setConnectivityInterceptor(
        _connectivityInterceptor: ConnectivityInterceptor,
        _sslConfig: IncodeWelcome.SSLConfig?,
        _verifyCertificates: Boolean
    ) {
        connectivityInterceptor = _connectivityInterceptor
        sslConfig = _sslConfig
        verifyCertificates = _verifyCertificates
    }

    @JvmStatic
    fun createNetworkService(): NetworkService {
        // Every call starts from a fresh OkHttpClient, so no built client is reused.
        val okHttpBuilder = OkHttpClient().newBuilder()

        // Pinning applies only to Constants.apiUrl, and the pinning-error interceptor is added
        // first among the application interceptors.
        if (NetworkUtils.hasToUseSecuredNetwork()) {
            okHttpBuilder.addInterceptor(SSLPinningErrorInterceptor())
            NetworkUtils.enableSSLPinning(okHttpBuilder, Constants.apiUrl)
        }
        if (verifyCertificates) {
            okHttpBuilder.addInterceptor(loggingInterceptor)
        }

        // Replaces the default socket factory, trust manager and connection specs only when
        // sslConfig is set.
        sslConfig?.let {
            okHttpBuilder
                .sslSocketFactory(it.sslSocketFactory, it.trustManager)
                .connectionSpecs(it.connectionSpecs)
        }

        val interceptor = connectivityInterceptor
        // OkHttp runs application interceptors in the order they are added, so logging sees each
        // request before any changes AuthenticationInterceptor makes.
        val clientBuilder = okHttpBuilder
            .addInterceptor(interceptor)
            .addInterceptor(AuthenticationInterceptor())

        // The connect, read and write timeouts are each set to 30 seconds.
        val httpClient = clientBuilder
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()

        // Retrofit rejects a base URL that lacks a trailing slash, which is why one is added.
        val retrofitClient = Retrofit.Builder()
            .baseUrl(StringUtils.addTrailingSlash(Constants.apiUrl))
            .client(httpClient)
            .build()

        // Returns a new Retrofit proxy for NetworkService on every call.
        return retrofitClient.create(NetworkService::class.java)
    }

    /** Decodes an obfuscated string literal through the reflectively resolved cipher helpers. */
    private fun decryptString(key: String, data: String, seed: Char, table: String, offset: Int, out: Array<Any?>) {
        // The key and table are copied into buffers so the caller's strings stay unchanged; the
        // first key char is XORed with seed, and the third table char is shifted by offset.
        val tableChars = table.toCharArray()
        val dataChars = data.toCharArray()
        val keyChars = key.toCharArray()
        val state = CipherState()
        val keyBuffer = CharArray(keyChars.size)
        val tableBuffer = CharArray(tableChars.size)
        System.arraycopy(keyChars, 0, keyBuffer, 0, keyChars.size)
        System.arraycopy(tableChars, 0, tableBuffer, 0, tableChars.size)
        keyBuffer[0] = (keyBuffer[0].code xor seed.code).toChar()
        tableBuffer[2] = tableBuffer[2] + offset
        val result = CharArray(dataChars.size)
        // For each index, first and second come from two state methods. The step method receives a
        // key mix and tableBuffer[first], and the mix method's char replaces tableBuffer[second].
        state.index = 0
        while (state.index < dataChars.size) {
            val methodCache = ClassResolver.methodCache
            var first = 0
            var second = 0
            try {
                var firstMethod = methodCache[-1061146696]
                if (firstMethod == null) {
                    val resolved = ClassResolver.loadClass(
                        Color.argb(0, 0, 0, 0).toChar(),
                        Color.blue(0) + 46,
                        ExpandableListView.getPackedPositionType(0L) + 2072
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 2, name)
                    firstMethod = resolved.getMethod(name[0] as String, Any::class.java)
                    methodCache[-1061146696] = firstMethod
                }
                first = (firstMethod as Method).invoke(null, state) as Int

                var secondMethod = methodCache[-245091717]
                if (secondMethod == null) {
                    val resolved = ClassResolver.loadClass(
                        Color.alpha(0).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 39,
                        2533 - Gravity.getAbsoluteGravity(0, 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 1, name)
                    secondMethod = resolved.getMethod(name[0] as String, Any::class.java)
                    methodCache[-245091717] = secondMethod
                }
                second = (secondMethod as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Reading index % 4 requires keyBuffer to hold at least four chars once the index
            // reaches 3.
            val keyMix = keyBuffer[state.index % 4].code * 32718
            val tableChar = tableBuffer[first]
            try {
                var stepMethod = methodCache[-1807552047]
                if (stepMethod == null) {
                    val resolved = ClassResolver.loadClass(
                        (ExpandableListView.getPackedPositionGroup(0L) + 20213).toChar(),
                        Process.getGidForName("") + 75,
                        193 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>
                    stepMethod = resolved.getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[-1807552047] = stepMethod
                }
                (stepMethod as Method).invoke(null, state, keyMix, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // first and second must each fall inside tableBuffer and keyBuffer, or the indexing
            // throws.
            val secondMix = keyBuffer[second].code * 32718
            val secondTableChar = tableBuffer[first]
            val mixed = try {
                var mixMethod = methodCache[1613469844]
                if (mixMethod == null) {
                    val classId = (42104 - TextUtils.indexOf("", '0', 0)).toChar()
                    val classLength = 52 - View.MeasureSpec.getSize(0)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val resolved = ClassResolver.loadClass(
                        classId,
                        classLength,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 2845
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    mixMethod = resolved.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    methodCache[1613469844] = mixMethod
                }
                (mixMethod as Method).invoke(null, secondMix, secondTableChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            tableBuffer[second] = mixed
            // The key buffer takes state.output as the reflective calls left it, so later indexes
            // depend on earlier ones.
            keyBuffer[second] = state.output
            val output = keyBuffer[second]
            val index = state.index
            // Each mask is narrowed differently: the first stays a full Long, the second is cut to
            // Int, and the third is cut to Char. Because the final toInt().toChar() keeps only the
            // low 16 bits, only the low 16 bits of each mask affect the character.
            result[index] = (output.code.toLong()
                    xor dataChars[index].code.toLong()
                    xor (commonConfigKey xor 0x40e4b3fc606ed26aL)
                    xor (maskKey.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                    xor (recognitionKey.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong())
                .toInt().toChar()
            // Unlike the other decryptString, this loop advances the index itself.
            state.index = index + 1
        }
        out[0] = String(result)
    }

    @JvmStatic
    fun initKeys() {
        // These values must be in place before loggingInterceptor is initialized, because
        // decryptString reads them.
        commonConfigKey = 6159733385793828150L
        maskKey = 1617875562
        recognitionKey = '\ud26a'
    }

    @JvmStatic
    fun loggingInterceptor(): HttpLoggingInterceptor {
        // Returns the single instance built at object initialization, the same one
        // createNetworkService adds.
        return loggingInterceptor
    }

    /** Builds the reflective method name used by [decryptString] from the name table. */
    private fun decodeString(length: Short, offset: Byte, base: Byte, out: Array<Any?>) {
        // The output length is length * 3 + 1 bytes. The first byte is 104 - base, and the loop
        // stops after writing index size - 1; for example, length 2 gives 7 bytes and reads 6
        // table entries.
        var tableIndex = 4 - offset * 4
        var value = 104 - base
        val table = nameTable
        val size = length * 3 + 1
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        // Without a table, the first value is seeded from last + start instead of from base.
        if (table == null) {
            val start = tableIndex
            tableIndex++
            value = last + start
        }
        while (true) {
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // Masking with 0xff maps bytes above 127 to chars 128–255 instead of negative
                // codes.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val step = table!![tableIndex]
            tableIndex++
            position = next
            value += step
        }
    }

    @JvmStatic
    fun initNameTable() {
        // Sets an empty table and a seed value.
        nameTable = ByteArray(0)
        nameTableSeed = 199
    }
}
