/*
 * Adds end-to-end encryption to OkHttp traffic as an interceptor. For each request, one of four
 * things happens: a reset marker clears the handshake flag, a handshake request runs a key
 * exchange, a request to a matching host is encrypted once a handshake has succeeded, or the
 * request passes through unchanged. The handshake stores the session key and session id on the
 * interceptor instance, and later requests read them, so encryption only starts after a successful
 * handshake on the same instance. Path names, header names and JSON field names are built at
 * runtime by decoders that call helper methods by reflection and cache those methods in
 * DecoderRegistry.methodCache.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.DecoderRegistry
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.extensions.toDecodedBytes
import com.telrofen.welcome_sdk.commons.extensions.toEncodedString
import com.telrofen.welcome_sdk.commons.extensions.jsonRequestBody
import com.telrofen.welcome_sdk.data.secure.E2EEResponse

import okio.Buffer

import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.PublicKey

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.json.JSONObject

class E2EEInterceptor : Interceptor {

    /**
     * Set to false by the reset marker and set to the handshake response's success at the end of a
     * handshake. Only while it is true are request bodies encrypted and responses decrypted.
     */
    private var handshakeEstablished = false
    /**
     * Assigned during the handshake before handshakeEstablished can become true, so the guard in
     * dispatchIntercept keeps encryptRequestBody and decryptResponse from reading it while it is
     * still uninitialised.
     */
    private lateinit var secretKey: SecretKey
    /**
     * Sent as a header value on every encrypted request and on the handshake post. It follows the
     * same ordering rule as secretKey.
     */
    private lateinit var sessionId: String
    /**
     * Created once and re-initialised with a fresh IV for each response. Because of that, use of
     * it is serialised in decryptResponse.
     */
    private val decryptCipher: Cipher =
        Cipher.getInstance(decodeMaskedString("", 44269 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern())

    /**
     * Packs the instance and chain into an array for dispatchIntercept. The three trailing
     * integers are not read there.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return dispatchIntercept(
            arrayOf<Any?>(this, chain), 118825652, -118825652,
            System.identityHashCode(this)
        ) as Response
    }

    // Wraps the request body into an AES-GCM encrypted JSON payload
    private fun encryptRequestBody(request: Request): RequestBody {
        // When the request has no body, nothing is written, so the buffer stays empty and a text
        // payload becomes an empty string.
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        // use closes the buffer once the payload string has been produced, on both branches.
        val payload: String = buffer.use {
            // Binary bodies cannot travel as plain text inside the encrypted payload, so they are
            // first wrapped as Base64 inside a JSON object.
            if (isBinaryBody(request)) {
                val mediaType = request.body?.contentType()
                // The JSON field name depends on whether the media subtype or type matches one of
                // two names. Otherwise a different name is used.
                val fieldName = (
                    if (mediaType?.subtype == decodeKeyedString("", ViewConfiguration.getTouchSlop() shr 8).intern() ||
                        mediaType?.type == decodeKeyedString("", View.getDefaultSize(0, 0)).intern()
                    ) {
                        decodeKeyedString("", ViewConfiguration.getJumpTapTimeout() shr 16)
                    } else {
                        decodeKeyedString("", Color.blue(0))
                    }
                    ).intern()
                // NO_WRAP keeps the Base64 text free of line breaks, so it fits in a single JSON
                // string value.
                val encodedBody = Base64.encodeToString(buffer.readByteArray(), Base64.NO_WRAP)
                val url = request.url
                val flagValue = url.queryParameter(decodeKeyedString("", View.resolveSize(0, 0)).intern())
                // A missing query parameter gives false. Kotlin's toBoolean gives true only for
                // "true", ignoring case, so "yes" or "1" also give false.
                val flag = if (flagValue != null) flagValue.toBoolean() else false
                val json = JSONObject()
                json.put(fieldName, encodedBody)
                // The extra boolean field is added only when that query flag is true. Otherwise
                // the JSON holds just the encoded body.
                if (flag) {
                    json.put(decodeKeyedString("", TextUtils.indexOf("", '0', 0) + 1).intern(), true)
                }
                json.toString()
            } else {
                // Text bodies are carried as their UTF-8 string, unchanged.
                buffer.readString(StandardCharsets.UTF_8)
            }
        }
        // A new Cipher is made on each call, so encryption needs no lock, unlike the shared
        // decryptCipher.
        val cipher = Cipher.getInstance(decodeMaskedString("", 44269 - (ViewConfiguration.getEdgeSlop() shr 16)).intern())
        val ivSeed = generateNonce(12)
        // The GCM tag length is 128 bits and the IV is the 12 bytes from generateNonce. Under JCE,
        // doFinal appends the tag to the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, GCMParameterSpec(128, ivSeed))
        val encrypted = cipher.doFinal(payload.toByteArray(Charsets.UTF_8))
        // This reads back the IV the cipher was initialised with, so the IV sent to the server is
        // exactly the one used.
        val iv = cipher.iv
        val json = JSONObject()
        // The envelope carries two fields, the ciphertext and the IV, each turned into text by
        // toEncodedString. The server needs both to decrypt.
        json.put(
            decodeKeyedString("", 48 - AndroidCharacter.getMirror('0').code).intern(),
            encrypted.toEncodedString()
        )
        json.put(
            decodeKeyedString("", -1 - Process.getGidForName("")).intern(),
            iv.toEncodedString()
        )
        return json.jsonRequestBody()
    }

    // Decrypts the body of a successful response with the session key
    private fun decryptResponse(response: Response): Response {
        // peekBody reads the whole body without consuming the original. Responses that are not
        // decrypted therefore keep their body intact in the rebuilt copy.
        val content = response.peekBody(Long.MAX_VALUE).string()
        val builder = response.newBuilder()
        // Only non-blank bodies with status exactly 200 are decrypted. A 201 or any error response
        // is returned as it came.
        if (!content.isBlank() && response.code == 200) {
            val json = JSONObject(content)
            // The IV field must be read before the cipher is initialised, because GCM decryption
            // must use the same IV that encryption used.
            val ivText = json.optString(decodeKeyedString("", View.combineMeasuredStates(0, 0)).intern()) ?: ""
            val iv = ivText.toDecodedBytes()
            // The one cipher serves every response of the client's threads, so each takes it in turn
            val plain = synchronized(decryptCipher) {
                // Re-initialising with the response's own IV resets the shared cipher. If the GCM
                // tag check fails, doFinal throws AEADBadTagException, and it propagates out of
                // intercept.
                decryptCipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))
                val cipherText = json.optString(decodeKeyedString("", TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern())
                decryptCipher.doFinal(cipherText.toDecodedBytes())
            }
            // Plaintext bytes are decoded with the platform default charset, which is UTF-8 on
            // Android.
            val text = String(plain, Charset.defaultCharset())
            // The decrypted text replaces the body. If the decoded media type string cannot be
            // parsed, toMediaTypeOrNull gives null and the body has no content type.
            return builder.body(
                text.toResponseBody(decodeMaskedString("", 58417 - Drawable.resolveOpacity(0, 0)).intern().toMediaTypeOrNull())
            ).build()
        }
        return builder.build()
    }

    /**
     * Pairs the server's public key with the session id returned by the public-key request. The
     * rest of the handshake reads both from it.
     */
    class ResponsePublicKeySessionId(
        val publicKey: PublicKey, private val rawSessionId: String
    ) {

        /**
         * Goes through dispatchSessionId, which returns rawSessionId unchanged.
         */
        val sessionId: String
            get() = dispatchSessionId(
                arrayOf<Any?>(this), 1459564930, -1459564930,
                System.identityHashCode(this)
            ) as String

        /**
         * Two instances are equal only when both the public key and the raw session id are equal,
         * which matches hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ResponsePublicKeySessionId) {
                return false
            }
            if (publicKey != other.publicKey) {
                return false
            }
            return rawSessionId == other.rawSessionId
        }

        override fun hashCode(): Int {
            // Combines the two hashes with a multiplier of 31. For example, a key hash of 2 and an
            // id hash of 5 give 2 * 31 + 5 = 67.
            return publicKey.hashCode() * 31 + rawSessionId.hashCode()
        }

        override fun toString(): String {
            // The 82 is only the builder's starting capacity. Longer output grows the builder.
            return StringBuilder(82)
                .append(decodePairs("", 37 - Color.red(0)).intern()).append(publicKey)
                .append(decodePairs("", TextUtils.indexOf("", '0') + 13).intern()).append(rawSessionId)
                .append(decodePairs("", 1 - Color.argb(0, 0, 0, 0)).intern())
                .toString()
        }

        companion object {

            /**
             * Holds an empty array, not null, so pairMethodName always takes its non-null branch.
             */
            private val nameBytes: ByteArray? = byteArrayOf()
            /**
             * These four key characters feed the mixing steps in decodePairs: one mix key and one
             * round key for each half of a pair.
             */
            private const val secondMixKey = '\uf22e'
            private const val secondRoundKey = '\ufd12'
            private const val firstMixKey = '\u783f'
            private const val firstRoundKey = '\u3fa0'

            @JvmStatic
            fun dispatchSessionId(args: Array<Any?>, code: Int, negatedCode: Int, identityHash: Int): Any {
                return readSessionId(args)
            }

            private fun readSessionId(args: Array<Any?>): Any {
                // args[0] must be a ResponsePublicKeySessionId, or the cast throws
                // ClassCastException.
                val id = args[0] as ResponsePublicKeySessionId
                return id.rawSessionId
            }

            // Decodes an obfuscated string two characters at a time in 16 rounds
            private fun decodePairs(encoded: String, length: Int): String {
                // Characters are handled two at a time, and chars[start + 1] is read on each pass,
                // so the encoded string must have even length.
                val chars = encoded.toCharArray()
                val state = PairDecodeState()
                val decoded = CharArray(chars.size)
                state.index = 0
                val pair = CharArray(2)
                while (state.index < chars.size) {
                    val start = state.index
                    pair[0] = chars[start]
                    pair[1] = chars[start + 1]
                    // sum starts at 58224 and drops by 40503 per round across 16 rounds, going
                    // negative in Int arithmetic. After round one it is 17721, and after round two
                    // it is -22782.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val second = pair[1]
                        val first = pair[0]
                        // Combines the first character with the round sum and with its own value
                        // shifted left by four plus a constant derived from firstMixKey. The
                        // result is passed on to update the second character.
                        val firstMix = (first.code + sum) xor
                            ((first.code shl 4) + (firstMixKey.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                        val firstShift = first.code ushr 5
                        val roundKey = firstRoundKey
                        val mixedSecond: Char = try {
                            // The helper is looked up under key 1571858007 and cached there, so
                            // later rounds skip the class and method lookup.
                            var method = DecoderRegistry.methodCache[1571858007]
                            if (method == null) {
                                val owner = DecoderRegistry.resolveClass(
                                    TextUtils.getTrimmedLength("").toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 37,
                                    3421 - ImageFormat.getBitsPerPixel(0)
                                ) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(pairMethodName(0, 0, 0), intType, intType, intType, intType)
                                DecoderRegistry.methodCache[1571858007] = method
                            }
                            (method as Method).invoke(null, second.code, firstMix, firstShift, roundKey.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // helper's own exception.
                            throw e.cause ?: e
                        }
                        pair[1] = mixedSecond
                        val current = pair[0]
                        // Mirrors the first half: the already-updated second character, mixed with
                        // secondMixKey, drives the update of the first character.
                        val secondMix = (mixedSecond.code + sum) xor
                            ((mixedSecond.code shl 4) + (secondMixKey.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                        val secondShift = mixedSecond.code ushr 5
                        val otherKey = secondRoundKey
                        val mixedFirst: Char = try {
                            // This uses the same cache key as the first half, so whichever half
                            // resolves the method first fills the cache for both.
                            var method = DecoderRegistry.methodCache[1571858007]
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val owner = DecoderRegistry.resolveClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    View.MeasureSpec.getSize(0) + 37,
                                    3421 - packedPositionForChild.compareTo(0L)
                                ) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(pairMethodName(0, 0, 0), intType, intType, intType, intType)
                                DecoderRegistry.methodCache[1571858007] = method
                            }
                            (method as Method).invoke(null, current.code, secondMix, secondShift, otherKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = mixedFirst
                        // The sum changes only after both halves of a round, so both halves of one
                        // round use the same sum.
                        sum -= 40503
                        round++
                    }
                    val index = state.index
                    // Each decoded pair goes back to the same two positions it was read from.
                    decoded[index] = pair[0]
                    decoded[index + 1] = pair[1]
                    // Advancing state.index is left to this helper. The outer loop ends only if
                    // the helper moves the index forward.
                    try {
                        var method = DecoderRegistry.methodCache[-1973798904]
                        if (method == null) {
                            val owner = DecoderRegistry.resolveClass(
                                View.getDefaultSize(0, 0).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 46,
                                2071 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                            method = owner.getMethod(pairMethodName(0, 1, 0), Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache[-1973798904] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is cut to length characters. If length is larger than the input size,
                // the String constructor throws.
                return String(decoded, 0, length)
            }

            // Builds the name of a reflectively resolved decoding method
            private fun pairMethodName(lengthSeed: Byte, valueSeed: Int, offsetSeed: Short): String {
                // The first output byte comes from valueSeed, and each further byte adds the next
                // entry of nameBytes. valueSeed 1 starts four higher than valueSeed 0.
                var value = valueSeed * 4 + 66
                val source = nameBytes
                var cursor = 4 - offsetSeed * 3
                // With lengthSeed 0 the length is 1, so the loop stores the first byte and returns
                // on its first pass without reading nameBytes.
                val length = 1 - lengthSeed * 2
                val out = ByteArray(length)
                val last = length - 1
                var count: Int
                if (source == null) {
                    cursor++
                    count = 0
                    value = last + value
                } else {
                    count = 0
                }
                while (true) {
                    out[count] = value.toByte()
                    if (count == last) {
                        // ISO_8859_1 maps each byte to exactly one character, so the name has one
                        // character per byte.
                        return String(out, Charsets.ISO_8859_1)
                    }
                    val delta = source!![cursor]
                    count++
                    cursor++
                    value = delta + value
                }
            }
        }
    }

    companion object {

        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Mixed with a fixed constant in decodeMaskedString to mask the helper's long results.
         */
        private const val streamKey = 3590507420237210293L
        /**
         * Used by decodeKeyedString, both mixed with a constant for CharDecodeState.prepare and
         * passed directly to the per-character helper.
         */
        private const val charKey = -7871505164769045200L

        @JvmStatic
        fun dispatchIntercept(args: Array<Any?>, code: Int, negatedCode: Int, identityHash: Int): Any {
            val interceptor = args[0] as E2EEInterceptor
            val chain = args[1] as Interceptor.Chain
            val request = chain.request()
            // OkHttp's pathSegments always holds at least one entry, an empty string for a root
            // path, so last() does not throw.
            val lastSegment = request.url.pathSegments.last()
            if (lastSegment == decodeMaskedString("", 53197 - View.MeasureSpec.getSize(0)).intern()) {
                interceptor.handshakeEstablished = false
            } else {
                // The handshake request is sent to the rebased host. A failed public-key request
                // throws E2EEHandshakeException before any interceptor state changes.
                if (isHandshakeRequest(request)) {
                    val url = rebaseUrl(request.url).build()
                    val handshakeRequest = request.newBuilder().url(url).build()
                    val key = generateSecretKey()
                    val exchangeBytes = generateExchangeBytes()
                    val publicKeySession = requestPublicKey(chain, handshakeRequest)
                        ?: throw E2EEHandshakeException()
                    // The key and session id are stored only after the public key arrived, so a
                    // failed fetch leaves the previous session's values in place.
                    interceptor.secretKey = key
                    interceptor.sessionId = ResponsePublicKeySessionId.dispatchSessionId(
                        arrayOf<Any?>(publicKeySession), 1459564930, -1459564930,
                        System.identityHashCode(publicKeySession)
                    ) as String
                    // Packages the secret key and exchange bytes under the server's public key.
                    // The server needs this to obtain the session key.
                    val exchange = createEncryptedExchange(interceptor.secretKey, exchangeBytes, publicKeySession.publicKey)
                    val response = sendHandshake(chain, handshakeRequest, exchange, interceptor.sessionId)
                    // The interceptor flag and the global SDK config both record the handshake
                    // outcome. The handshake response itself is returned to the caller.
                    interceptor.handshakeEstablished = response.isSuccessful
                    IncodeWelcome.getInstance().internalConfig.setE2EEHandshakeEstablished(response.isSuccessful)
                    return response
                }
                // Requests to other hosts, or any request before a successful handshake, skip
                // encryption and fall through to the plain proceed.
                if (interceptor.handshakeEstablished && isEncryptedTarget(request)) {
                    val builder = request.newBuilder()
                    val headerName = decodeMaskedString("", Color.green(0) + 4583).intern()
                    // header replaces any existing header of the same name rather than adding a
                    // second one.
                    val sessionBuilder = builder.header(headerName, interceptor.sessionId)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    if (request.method != decodeMaskedString("", complexToFraction.compareTo(0.0f) + 1861).intern()) {
                        val body = request.body
                        // Only a body with a known length of zero is left as it is. A null body
                        // still goes to encryptRequestBody and becomes an encrypted empty payload.
                        // A body of unknown length, where contentLength is -1, counts as
                        // non-empty.
                        val empty = body != null && body.contentLength() == 0L
                        if (!empty) {
                            sessionBuilder.method(request.method, interceptor.encryptRequestBody(request))
                        }
                    }
                    val urlBuilder = rebaseUrl(request.url)
                    // Binary bodies also get an extra path segment on the rebased URL, in addition
                    // to the JSON wrapping done in encryptRequestBody.
                    if (isBinaryBody(request)) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        urlBuilder.addPathSegment(decodeMaskedString("", 26489 - packedPositionForGroup.compareTo(0L)).intern())
                    }
                    // The response passes through decryptResponse, which only changes non-blank
                    // 200 bodies.
                    return interceptor.decryptResponse(chain.proceed(sessionBuilder.url(urlBuilder.build()).build()))
                }
            }
            return chain.proceed(request)
        }

        private fun isBinaryBody(request: Request): Boolean {
            // A request without a body has a null media type, which matches neither list, so the
            // method returns false.
            val mediaType = request.body?.contentType()
            val lastSegment = request.url.pathSegments.last()
            if (lastSegment != decodeMaskedString("", TextUtils.lastIndexOf("", '0') + 26490).intern()) {
                val types = arrayOf(
                    decodeKeyedString("", Gravity.getAbsoluteGravity(0, 0)).intern(),
                    decodeKeyedString("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                    decodeKeyedString("", View.resolveSize(0, 0)).intern()
                )
                // A subtype match in the first list, or a type match in the second, makes the body
                // binary.
                if (!types.contains(mediaType?.subtype)) {
                    val subtypes = arrayOf(decodeKeyedString("", View.resolveSize(0, 0)).intern())
                    if (!subtypes.contains(mediaType?.type)) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        private fun isEncryptedTarget(request: Request): Boolean {
            val value = request.url.host
            // Kotlin's split always returns at least one element, so first() does not throw, even
            // for a host without the separator.
            val first: CharSequence = value.split(decodeKeyedString("", Color.argb(0, 0, 0, 0)).intern()).first()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            return first.startsWith(decodeMaskedString("", 53267 - packedPositionForGroup.compareTo(0L)).intern())
        }

        private fun isHandshakeRequest(request: Request): Boolean {
            val segments = request.url.pathSegments
            // Matches if any path segment, not just the last one, equals the decoded name.
            return segments.contains(decodeKeyedString("", Process.myTid() shr 22).intern())
        }

        private fun rebaseUrl(url: HttpUrl): HttpUrl.Builder {
            // A blank primary endpoint falls back to the second endpoint. A decoded prefix is then
            // stripped off before the value is used as the host.
            var endpoint = Constants.primaryEndpoint
            if (endpoint.isBlank()) {
                endpoint = Constants.fallbackEndpoint
            }
            val trimmed = endpoint.removePrefix(decodeKeyedString("", Gravity.getAbsoluteGravity(0, 0)).intern())
            // Only the host changes, while scheme, port, path and query are kept. OkHttp's builder
            // throws IllegalArgumentException for an invalid host.
            return url.newBuilder().host(trimmed)
        }

        private fun requestPublicKey(chain: Interceptor.Chain, request: Request): ResponsePublicKeySessionId? {
            // Returns null for any non-2xx status, and the caller turns that into
            // E2EEHandshakeException.
            val response = chain.proceed(request)
            if (response.isSuccessful) {
                // string() reads the whole body. A missing body is parsed as an empty string.
                val content = response.body?.string() ?: ""
                val parsed = E2EEResponse.parse(content)
                return ResponsePublicKeySessionId(parsed.publicKey, parsed.sessionId)
            }
            return null
        }

        private fun sendHandshake(
            chain: Interceptor.Chain,
            request: Request,
            exchange: EncryptedExchange,
            sessionId: String
        ): Response {
            // Drops the last path segment, so the handshake post goes to the parent path of the
            // public-key URL.
            val url = request.url.newBuilder().removePathSegment(request.url.pathSegments.size - 1).build()
            val builder = request.newBuilder()
            val complexToFloat = TypedValue.complexToFloat(0)
            val headerName = decodeMaskedString("", 4583 - complexToFloat.compareTo(0.0f)).intern()
            // The original method and body are replaced by a POST of the exchange rendered as JSON
            // by exchangeToJson.
            return chain.proceed(
                builder.header(headerName, sessionId).url(url)
                    .post(
                        (exchangeToJson(
                            arrayOf<Any?>(exchange), 972699303, -972699303,
                            System.currentTimeMillis().toInt()
                        ) as JSONObject).jsonRequestBody()
                    ).build()
            )
        }

        // Runtime decoding of an obfuscated string through reflectively resolved helpers
        private fun decodeMaskedString(encoded: String, seed: Int): String {
            // Runs two passes over the input. The first turns each character into a masked long
            // through a helper. The second narrows each long back to a character.
            val chars = encoded.toCharArray()
            val state = StringDecodeState()
            // The seed is stored on the shared state object before any helper runs, so every
            // helper call sees it.
            state.seed = seed
            val length = chars.size
            val masked = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[index]
                val maskedValue: Long = try {
                    var method = DecoderRegistry.methodCache[-1904888598]
                    if (method == null) {
                        val owner = DecoderRegistry.resolveClass(
                            (17617 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            33 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            3459 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache[-1904888598] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The XOR key is streamKey mixed with a fixed constant, and it is the same for
                // every position.
                masked[index] = maskedValue xor (streamKey xor 0x6ba7f17f6f12e72aL)
                try {
                    var method = DecoderRegistry.methodCache[-1274062438]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = DecoderRegistry.resolveClass(
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 59077).toChar(),
                            79 - Color.red(0),
                            scrollFriction.compareTo(0.0f) + 1355
                        ) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache[-1274062438] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(length)
            // The index is reset so the second pass starts again from position zero.
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // toInt().toChar() keeps only the low 16 bits of each masked long.
                decoded[index] = masked[index].toInt().toChar()
                try {
                    var method = DecoderRegistry.methodCache[-1274062438]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = DecoderRegistry.resolveClass(
                            (59077 - minVolume.compareTo(0.0f)).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 79,
                            1356 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache[-1274062438] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Runtime decoding of an obfuscated string keyed by its first four characters
        private fun decodeKeyedString(encoded: String, seed: Int): String {
            // The first four characters of the prepared array serve as a repeating key. Each later
            // character is XORed with key character index % 4 and then passed to a helper.
            val chars = encoded.toCharArray()
            val state = CharDecodeState()
            val decoded = CharDecodeState.prepare(charKey xor 0xdaaf585690f7c644uL.toLong(), chars, seed)
            // Starting at 4 means the key characters are never overwritten, so decoded[index % 4]
            // stays fixed for the whole loop.
            state.index = 4
            while (state.index < decoded.size) {
                val index = state.index
                // offset is the position counted from the first non-key character. At index 6, for
                // example, the offset is 2 and the XOR uses decoded[2].
                state.offset = index - 4
                val value = (decoded[index].code xor decoded[index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = charKey
                val decodedChar: Char = try {
                    var method = DecoderRegistry.methodCache[972293972]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = DecoderRegistry.resolveClass(
                            (47054 - complexToFraction.compareTo(0.0f)).toChar(),
                            79 - zoomControlsTimeout.compareTo(0L),
                            723 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        // methodName's third argument selects a different starting byte, so this
                        // name differs from the ones built with 0, 1 or 5.
                        method = owner.getMethod(methodName(0, 0, 7), longType, longType, longType)
                        DecoderRegistry.methodCache[972293972] = method
                    }
                    (method as Method).invoke(null, value, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = decodedChar
                try {
                    var method = DecoderRegistry.methodCache[-452156091]
                    if (method == null) {
                        val owner = DecoderRegistry.resolveClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            35 - View.getDefaultSize(0, 0),
                            2275 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 5), Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache[-452156091] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The key characters are dropped from the result. The prepared array must hold at
            // least four characters, or the String constructor throws.
            return String(decoded, 4, decoded.size - 4)
        }

        // Builds the name of a reflectively resolved decoding method
        private fun methodName(lengthSeed: Int, offsetSeed: Byte, valueSeed: Int): String {
            // With lengthSeed 0 the length is 1, so only the starting byte, 119 minus valueSeed,
            // is written, and nameBytes is not read.
            val length = 1 - lengthSeed * 2
            val start = offsetSeed * 2 + 4
            val source = nameBytes
            var value = 119 - valueSeed
            val out = ByteArray(length)
            var count: Int
            var cursor: Int
            if (source == null) {
                cursor = start + 1
                count = 0
                value = -length + start
            } else {
                count = 0
                cursor = start
            }
            while (true) {
                val next = count + 1
                out[count] = value.toByte()
                if (next == length) {
                    // The name is returned once the last of length bytes has been written.
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = source!![cursor]
                cursor++
                count = next
                // Unlike pairMethodName, this subtracts each nameBytes entry from the running
                // value.
                value = -delta + value
            }
        }
    }

}
