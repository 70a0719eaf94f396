/*
 * Wraps the MobileIntelligence SDK so it runs only when its classes are on the classpath and a
 * config supplies the needed keys. downloadConfigAndInitIfAvailable checks availability, fetches
 * the custom config from the repository and passes the map to storeConfig. storeConfig fills the
 * key fields and calls initSdk, which sets initialized. updateFlow (through setOptions) and
 * uploadEvents check that flag and do nothing until this sequence has finished. Config keys and
 * text pieces come from decrypt, which decodes slices of a character table through methods
 * resolved by reflection and cached by numeric id.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Application
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.sardine.ai.mdisdk.MobileIntelligence
import com.sardine.ai.mdisdk.Options
import com.sardine.ai.mdisdk.UpdateOptions
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.UUID

/**
 * The Sardine SDK may be missing at runtime, so its availability is checked before it is used.
 */
class SardineRiskSdkWrapper(
    private val application: Application,
    private val repository: IncodeWelcomeRepository
) {

    /**
     * Set only at the end of initSdk. updateFlow and uploadEvents check it, so calls made before a
     * successful storeConfig are skipped.
     */
    private var initialized = false
    private var userId: String? = null
    /**
     * These lateinit fields are assigned only by storeConfig. Reading them before that throws
     * UninitializedPropertyAccessException, which is why initSdk runs only after they are set.
     */
    private lateinit var clientId: String
    private lateinit var parentSessionKey: String
    private lateinit var environment: String

    private fun initSdk() {
        // Each initSdk call creates a fresh random session key, so calling storeConfig again
        // starts the SDK with a new session.
        val sessionKey = createSessionKey()
        val sardineOptions = Options.Builder()
            .setClientID(clientId)
            .setParentSessionKey(parentSessionKey)
            .setSessionKey(sessionKey)
            .setUserId(userId)
            .setEnvironment(environment)
            .build()

        MobileIntelligence.init(application, sardineOptions)
        buildSessionSummary(sessionKey)
        initialized = true
    }

    private fun createSessionKey(): String {
        return UUID.randomUUID().toString()
    }

    private fun buildSessionSummary(sessionKey: String): String {
        // Joins decoded text pieces with the session key, parent key, user id, client id and
        // environment. A null userId is written as the text null, and trimMargin is applied to the
        // whole joined string.
        return (decrypt(14640.toChar(), 49, 337) + sessionKey +
                decrypt(0.toChar(), 32, 386) + parentSessionKey +
                decrypt(0.toChar(), 22, 418) + userId +
                decrypt(44389.toChar(), 24, 440) + clientId +
                decrypt(12734.toChar(), 27, 464) + environment +
                decrypt(50092.toChar(), 1, 491)).trimMargin()
    }

    private fun updateFlow(flow: String) {
        // Silently ignores flow updates until the SDK has been initialized.
        if (!initialized) return

        val sardineUpdateOperation = UpdateOptions.Builder().setFlow(flow).build()
        MobileIntelligence.updateOptions(sardineUpdateOperation)
    }

    /**
     * Takes the Sardine settings from the downloaded config and initializes the SDK
     * when both the client id and the parent session key are present.
     */
    internal fun storeConfig(map: Map<String, Any?>) {
        // Reads the keys with nullable casts, so a missing key gives null. A value that is not a
        // String throws ClassCastException.
        val newClientId = map[decrypt(0.toChar(), 15, 0)] as String?
        val newParentSessionKey = map[decrypt(39368.toChar(), 17, 15)] as String?
        if (newParentSessionKey.isNullOrBlank()) return
        // If either value is null or blank, the method returns before any field is written and the
        // SDK stays uninitialized.
        if (newClientId.isNullOrBlank()) return

        parentSessionKey = newParentSessionKey
        clientId = newClientId
        // A missing environment falls back to a decoded default. userId may stay null.
        environment = map[decrypt(0.toChar(), 18, 254)] as String? ?: decrypt(42164.toChar(), 10, 272)
        userId = map[decrypt(0.toChar(), 13, 282)] as String?
        initSdk()
    }

    private val sdkAvailable: Single<Boolean>
        get() = Single.fromCallable {
            // fromCallable defers the class check until subscription instead of running it when
            // the property is read.
            isSdkAvailable
        }

    fun downloadConfigAndInitIfAvailable(): Completable {
        return sdkAvailable.flatMapCompletable { isSdkAvailable ->
            if (isSdkAvailable) {
                // observeOn moves storeConfig, and so MobileIntelligence.init, onto the Android
                // main thread. The empty doOnError does not stop a fetch error from reaching the
                // caller, and ignoreElement drops the map after it is stored.
                getRepository().getCustomConfig()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { storeConfig(it) }
                    .doOnError { }
                    .ignoreElement()
            } else Completable.complete()
        }
    }

    fun getRepository(): IncodeWelcomeRepository {
        return repository
    }

    fun uploadEvents(): Completable {
        return Completable.create { emitter: CompletableEmitter ->

            if (initialized) {
                // Completion is left to UploadEventsCallback, which receives both this wrapper and
                // the emitter.
                MobileIntelligence.submitData(UploadEventsCallback(this, emitter))
            } else {
                // Without initialization, the upload completes at once instead of failing.
                emitter.onComplete()
            }
        }
    }

    fun setOptions(payload: String) {
        updateFlow(payload)
    }

    private val isSdkAvailable: Boolean
        get() {
            return try {
                // referencing the class fails with NoClassDefFoundError when the Sardine SDK is absent
                MobileIntelligence::class.java
                // Only the class reference matters here. Loading it is the availability test.
                true
            } catch (e: NoClassDefFoundError) {
                false
            }
        }

    companion object {
        /**
         * UploadEventsCallback's step after the service took the events, before it completes the
         * upload. Nothing in the code follows a successful upload (the wrapper keeps no upload state),
         * so there is nothing to do here.
         */
        @JvmStatic
        internal fun onEventsUploaded() {
        }

        /**
         * Passed as the third Long argument to the combining method for every decoded character.
         */
        private const val DECRYPTION_KEY = 1700359388979176058L

        /**
         * Read by methodName only when the requested name is longer than one byte.
         */
        private val methodNameData = byteArrayOf()

        /**
         * 707 characters, which decrypt reads as the slice from offset to offset plus length.
         */
        private val encryptedChars = CharArray(707).also {
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 707)
        }

        // Decodes a string of the given length from the encrypted character table.
        private fun decrypt(seed: Char, length: Int, offset: Int): String {
            val holder = IndexHolder()
            val decoded = LongArray(length)
            holder.index = 0
            // The first pass maps each table character code to a Long through one cached method,
            // then combines it with its position, DECRYPTION_KEY and the seed through a second
            // one.
            while (holder.index < length) {
                val position = holder.index
                val charValue = invokeCached(1694590816, {
                    (ReflectionRegistry.resolveClass(0.toChar(), 83, 3754) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                }, encryptedChars[offset + position].code) as Long
                decoded[position] = invokeCached(1489347031, {
                    (ReflectionRegistry.resolveClass(52701.toChar(), 84, 1002) as Class<*>).getMethod(
                        methodName(0, 1, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }, charValue, holder.index.toLong(), DECRYPTION_KEY, seed.code) as Long
                // The loop depends on advance to move holder.index forward.
                advance(holder)
            }

            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                // Narrowing to Int and then Char keeps the low 16 bits of each decoded value.
                chars[position] = decoded[position].toInt().toChar()
                advance(holder)
            }
            return String(chars)
        }

        private fun advance(holder: IndexHolder) {
            invokeCached(1597948195, {
                (ReflectionRegistry.resolveClass(0.toChar(), 46, 2072) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
            }, holder, holder)
        }

        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                val cache = ReflectionRegistry.methodCache
                // Each lookup runs once per id. Later calls reuse the Method stored in the shared
                // ReflectionRegistry cache.
                var method = cache[id] as Method?
                if (method == null) {
                    method = lookup()
                    cache[id] = method
                }
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrows the cause, for example the exception wrapped in an
                // InvocationTargetException, so callers see the invoked method's own error.
                throw e.cause ?: e
            }
        }

        private fun methodName(seed: Int, first: Byte, second: Short): String {
            var value = first * 2 + 97
            // With seed 0, length is 1, so last is 0 and the loop never runs. The result is one
            // byte, computed from first times 2 plus 97.
            val length = 1 - seed * 4
            var index = 4 - second * 3
            val data = methodNameData
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            bytes[position] = value.toByte()
            while (position != last) {
                val delta = data[index]
                position++
                index++
                value -= delta
                bytes[position] = value.toByte()
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
