/*
 * Keeps delayed onboarding data in DelayedOnboardingDatabase and returns each DAO operation as an
 * RxJava type that callers can compose and subscribe to. setDelayedOnboarding inserts a session
 * config row and a flow config row, then inserts an onboarding row that links both generated ids.
 * getConfigurationsByOnboardingId reads the two configs back as a pair. Image files live in a
 * directory under the app's files dir that is created on first use; createFile names files there,
 * and cleanupSyncedFiles and deleteAll remove both files and rows. Some strings, such as the
 * directory name, a status value and a file-name separator, are built at runtime by companion
 * helpers that call methods found by reflection and cached in ReflectionCache.methods under fixed
 * integer keys.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.app.Application
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.ArgHolder
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Method

/**
 * Sits between callers and the DAOs. Most methods return the DAO's Rx type unchanged or chain
 * several DAO calls, so no database work runs until the result is subscribed.
 */
class DelayedOnboardingRepository(
    internal val database: DelayedOnboardingDatabase,
    private val application: Application
) {
    /**
     * Evaluated once, on first access from createFile or cleanDelayedOnboardingDirectory. The
     * decoded name and the mkdirs call then run only on that first access.
     */
    private val delayedOnboardingDirectory: File by lazy {
        val filesDir = application.filesDir
        // The sign of this value chooses the offset argument below: 1 when positive, 0 when zero,
        // -1 when negative.
        val complexToFloat = TypedValue.complexToFloat(0)
        val name = decodeDirectoryName(
            (20445 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
            (ViewConfiguration.getTouchSlop() shr 8) + 23,
            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
        ).intern()
        val file = File(filesDir, name)
        // The result of mkdirs is ignored, so a directory that cannot be created only shows up
        // later, when a file written into it fails.
        if (!file.exists()) file.mkdirs()
        file
    }

    fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>> =
        database.delayedOnboardingDao().getCompletedUnsyncedOnboardings()

    /**
     * Both config entities are built with 0L as their id. The ids stored in the linking row come
     * from the insert results, not from these objects.
     */
    fun setDelayedOnboarding(config: FlowConfig, sessionConfig: SessionConfig): Single<Long> {
        val flowConfigId = FlowConfigEntity(0L, config.flowTag)
        val sessionConfigEntity = SessionConfigEntity(
            0L,
            sessionConfig.interviewId,
            sessionConfig.configurationId,
            sessionConfig.validationModuleList,
            null,
            sessionConfig.queueName,
            sessionConfig.externalId,
            sessionConfig.externalCustomerId,
            sessionConfig.externalToken,
            ""
        )

        // The two inserts are combined by zip below, which waits for both generated ids. If either
        // insert fails, the zip errors and no onboarding row is inserted.
        val sessionConfigId = database.sessionConfigDao().insert(sessionConfigEntity)
        val configId = database.flowConfigDao().insert(flowConfigId)

        // zip emits (sessionId, flowId) in that order, and the destructuring relies on it.
        // DelayedOnboardingEntity takes the flow id before the session id, so swapping the names
        // would link the wrong rows.
        return Single.zip(sessionConfigId, configId) { t1: Long, t2: Long ->
            Pair(t1, t2)
        }.map { (sessionId, flowId) ->
            DelayedOnboardingEntity(0L, flowId, sessionId)
        }.flatMap(database.delayedOnboardingDao()::insert)
    }

    fun getConfigurationsByOnboardingId(
        flowConfigId: Long,
        sessionConfigId: Long
    ): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> {
        val flowConfig = database.flowConfigDao().getFlowConfigById(flowConfigId)
        val sessionConfig = database.sessionConfigDao().getSessionConfigById(sessionConfigId)
        // Maybe.zip emits only when both lookups emit. If either completes empty, the result
        // completes empty.
        return Maybe.zip(flowConfig, sessionConfig) { flow: FlowConfigAndDelayedOnboarding, session: SessionConfigAndDelayedOnboarding ->
            Pair(flow, session)
        }
    }

    fun insertModuleTypes(modules: Array<ModuleTypeEntity>) {
        // The spread operator passes the array to insertAll as varargs. The call is made directly,
        // not wrapped in an Rx type.
        database.moduleTypeDao().insertAll(*modules)
    }

    fun getFlowModulesByConfigId(configId: Long): Maybe<List<FlowModulesEntity>> {
        return database.flowModulesDao().getFlowModulesByConfigId(configId)
    }

    /**
     * The passed entity is changed at once: isSynced becomes true and status gets the decoded
     * value. The caller's object keeps these changes even if the returned Completable is never
     * subscribed or fails.
     */
    fun updateDelayedOnboarding(onboarding: DelayedOnboardingEntity): Completable {
        val dao = database.delayedOnboardingDao()
        onboarding.isSynced = true
        // intern makes equal decoded strings share one instance.
        val status = decodeString(
            6 - Process.getGidForName(""),
            (86 - TextUtils.indexOf("", '0')).toByte(),
            ""
        ).intern()
        onboarding.status = status
        return dao.updateDelayedOnboarding(onboarding)
    }

    /**
     * setCameraFacing receives delayedOnboardingId, and the entity is changed immediately. The
     * database write happens only when the returned Completable is subscribed.
     */
    fun updateSessionConfig(delayedOnboardingId: String, entity: SessionConfigEntity): Completable {
        val dao = database.sessionConfigDao()
        entity.setCameraFacing(delayedOnboardingId)
        return dao.updateSessionConfig(entity)
    }

    /**
     * The three cleanups run one after another: selfie scans, then ID scans, then documents.
     * andThen starts a stage only after the previous one completes, so an error in an earlier
     * stage skips the later ones.
     */
    fun cleanupSyncedFiles(): Completable = database.selfieScanDao().getFilesForDeletion()
        .flatMapCompletable { deleteSelfieScanImagesAndRemovePathFromDb(it) }
        .andThen(
            database.idScanDao().getFilesForDeletion().flatMapCompletable {
                deleteIdScanImagesAndRemovePathFromDb(it)
            }
        ).andThen(
            database.documentScanDao().getFilesForDeletion().flatMapCompletable {
                deleteDocumentsRemovePathFromDb(it)
            }
        )

    /**
     * Loads the row by id, sets isCompleted on the loaded entity and writes it back through the
     * same DAO.
     */
    fun markDelayedOnboardingCompleted(id: Long): Completable = database.delayedOnboardingDao()
        .getDelayedOnboardingById(id)
        .flatMapCompletable {
            val dao = database.delayedOnboardingDao()
            it.isCompleted = true
            dao.updateDelayedOnboarding(it)
        }

    internal fun deleteFile(path: String?) {
        // A null or empty path is skipped. The Boolean from delete is ignored, so a file that is
        // already missing is not treated as an error.
        if (!path.isNullOrEmpty()) File(path).delete()
    }

    /**
     * The file name is prefix, then the decoded separator, then the current time in milliseconds.
     * For prefix "scan" at time 1700000000000 it is "scan", the separator, then "1700000000000".
     * Only a File object is returned; nothing is created on disk. Two calls with the same prefix
     * in the same millisecond give the same path.
     */
    fun createFile(prefix: String): File {
        val directory = delayedOnboardingDirectory
        val currentTimeMillis = System.currentTimeMillis()
        // 37 is only the builder's starting capacity; longer names still work.
        val builder = StringBuilder(37).append(prefix)
        val uptimeMillis = SystemClock.uptimeMillis()
        // The sign of uptimeMillis selects the shift byte passed to decodeString.
        val separator = decodeString(
            View.resolveSize(0, 0) + 1,
            (29 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte(),
            ""
        ).intern()
        return File(directory, builder.append(separator).append(currentTimeMillis).toString())
    }

    /**
     * Wrapped in fromAction so the recursive delete runs at subscription time, as the last step of
     * deleteAll.
     */
    private fun cleanDelayedOnboardingDirectory() = Completable.fromAction {
        FileUtils.deleteRecursively(delayedOnboardingDirectory)
    }

    fun deleteAll(): Completable {
        // concatArray subscribes to each Completable only after the previous one completes. An
        // error stops the chain, so the directory is deleted only after every table has been
        // cleared.
        return Completable.concatArray(
            database.delayedOnboardingDao().deleteAll(),
            database.sessionConfigDao().deleteAll(),
            database.flowConfigDao().deleteAll(),
            database.flowModulesDao().deleteAll(),
            database.idScanDao().deleteAll(),
            database.idScanResultDao().deleteAll(),
            database.processIdDao().deleteAll(),
            database.processIdResultDao().deleteAll(),
            database.selfieScanDao().deleteAll(),
            database.selfieScanResultDao().deleteAll(),
            database.faceMatchDao().deleteAll(),
            database.faceMatchResultDao().deleteAll(),
            cleanDelayedOnboardingDirectory()
        )
    }

    /**
     * Each entity's file is deleted inside fromCallable, so deletion happens on subscription. The
     * entity is then handed to SelfieScanPathUpdater, built with this repository.
     * flatMapCompletable merges the per-entity Completables, completes when all finish and errors
     * on the first failure.
     */
    private fun deleteSelfieScanImagesAndRemovePathFromDb(files: List<SelfieScanEntity>): Completable =
        Observable.fromIterable(files).flatMapCompletable { selfieScan ->
            Single.fromCallable {
                deleteFile(selfieScan.imagePath)
                selfieScan
            }.flatMapCompletable(SelfieScanPathUpdater(this))
        }

    private fun deleteIdScanImagesAndRemovePathFromDb(files: List<IdScanEntity>): Completable =
        Observable.fromIterable(files).flatMapCompletable(IdScanDeletion(this)::invoke)

    private fun deleteDocumentsRemovePathFromDb(files: List<DocumentScanEntity>): Completable =
        Observable.fromIterable(files).flatMapCompletable { document ->
            Single.fromCallable {
                deleteFile(document.imagePath)
                document
            }.flatMapCompletable(DocumentScanPathUpdater(this))
        }

    companion object {
        /**
         * decodeString passes each entry through translateCipherChar and indexes the result as a
         * grid whose width is the translated cipherKey.
         */
        private val cipherAlphabet: CharArray? = charArrayOf()
        /**
         * Translated on every decodeString call to give the grid width used in row * key + column
         * indexes.
         */
        private const val cipherKey: Char = '\uec64'
        /**
         * Per-step deltas read by methodName, starting at the position it computes.
         */
        private val methodNameBytes = byteArrayOf()

        private val directoryNameChars = charArrayOf()
        /**
         * Passed unchanged to the reflective mixing call for every character of the directory
         * name.
         */
        private const val directoryNameKey = -2464825108486308887L
        /**
         * Per-step deltas read by directoryMethodName.
         */
        private val directoryMethodNameBytes = byteArrayOf()

        /**
         * Each byte maps to the char with the same unsigned value, 0 to 255, so no charset is
         * involved. For example, byte -1 becomes char 0xff.
         */
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Builds the name of a reflectively resolved decoder method.
        private fun methodName(first: Int, second: Int, third: Int): String {
            // The output has second * 2 + 1 bytes. The first byte is 121 - third, and each later
            // byte is the previous one minus the next delta, read from position 4 - first * 4. All
            // three callers pass first = 0 and second = 0, so the loop returns after one byte and
            // no delta is read; only third changes the result.
            val bytes = methodNameBytes
            var value = 121 - third
            val size = second * 2 + 1
            var position = 4 - first * 4
            val out = ByteArray(size)
            var index = -1
            val last = size - 1
            // A byte is written before the last-index check, and a delta is read after it, so size
            // bytes use size - 1 deltas.
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) return asciiString(out)
                val delta = bytes[position]
                position++
                value += -delta
            }
        }

        // Builds the name of a reflectively resolved method used by the directory name decoder.
        private fun directoryMethodName(first: Int, second: Int, third: Int): String {
            // The output has first * 2 + 1 bytes. It starts at second * 2 + 97, and later bytes
            // subtract deltas read from third * 4 + 4. Both callers pass first = 0, so one byte is
            // produced and the delta array is not read.
            val size = first * 2 + 1
            val bytes = directoryMethodNameBytes
            var position = third * 4 + 4
            var value = second * 2 + 97
            val out = ByteArray(size)
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (++index == size) return asciiString(out)
                val delta = bytes[position]
                position++
                value += -delta
            }
        }

        /**
         * Resolves a static method taking two Objects on first use, caches it under a fixed key
         * and calls it with state twice. Both loops in decodeDirectoryName change state.index only
         * through this call, so they end only if the invoked method moves the index forward.
         */
        private fun advanceDirectoryDecoder(state: ArgHolder) {
            try {
                val methodCache = ReflectionCache.methods
                var method = methodCache[1597948195]
                if (method == null) {
                    val decoderClass = ReflectionCache.loadClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        45 - TextUtils.lastIndexOf("", '0', 0),
                        (ViewConfiguration.getTouchSlop() shr 8) + 2072
                    ) as Class<*>
                    method = decoderClass.getMethod(
                        directoryMethodName(0, 0, 0),
                        Any::class.java,
                        Any::class.java
                    )
                    methodCache[1597948195] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause shows the real error, while a
                // throwable with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Decodes the obfuscated name of the delayed onboarding directory.
        private fun decodeDirectoryName(key: Char, length: Int, offset: Int): String {
            val state = ArgHolder()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val encoded = directoryNameChars[offset + index]
                // Both method lookups below check the cache first, so class loading and getMethod
                // run only on the first character of the first call.
                val methodCache = ReflectionCache.methods
                val charValue: Long = try {
                    var method = methodCache[1694590816]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                            83 - (KeyEvent.getMaxKeyCode() shr 16),
                            TextUtils.indexOf("", '0', 0, 0) + 3755
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        methodCache[1694590816] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = state.index.toLong()
                val mixed: Long = try {
                    var method = methodCache[1489347031]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val decoderClass = ReflectionCache.loadClass(
                            (52701 - TextUtils.indexOf("", "")).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 85,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1002
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = decoderClass.getMethod(
                            directoryMethodName(0, 1, 0),
                            longType,
                            longType,
                            longType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[1489347031] = method
                    }
                    (method as Method).invoke(null, charValue, position, directoryNameKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Results are kept as Longs until the second pass, which converts them all at
                // once.
                decoded[index] = mixed
                advanceDirectoryDecoder(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                // toInt().toChar() keeps the low 16 bits. For example, 0x10041 becomes 65601 and
                // then char 0x0041.
                chars[index] = decoded[index].toInt().toChar()
                advanceDirectoryDecoder(state)
            }
            return String(chars)
        }

        /**
         * Maps one char through a reflectively resolved static Int-to-Char method. decodeString
         * calls it for every alphabet entry and for cipherKey on each call, so the alphabet is
         * translated again every time.
         */
        private fun translateCipherChar(value: Char): Char {
            try {
                val methodCache = ReflectionCache.methods
                var method = methodCache[1371610146]
                if (method == null) {
                    val decoderClass = ReflectionCache.loadClass(
                        (31181 - TextUtils.getTrimmedLength("")).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 44,
                        KeyEvent.getDeadChar(0, 0) + 2118
                    ) as Class<*>
                    method = decoderClass.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                    methodCache[1371610146] = method
                }
                return (method as Method).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Calls a reflective method with the same state nine times and key four times.
         * decodeString compares the returned Int with state.col2 and then reads row1, col1 and
         * row2 from state.
         */
        private fun locatePair(state: DecodeState, key: Int): Int {
            try {
                val methodCache = ReflectionCache.methods
                var method = methodCache[473933083]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val decoderClass = ReflectionCache.loadClass(
                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 42135).toChar(),
                        32 - TextUtils.lastIndexOf("", '0', 0),
                        1954 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = decoderClass.getMethod(
                        methodName(0, 0, 1),
                        objectType, objectType, intType,
                        objectType, objectType, intType,
                        objectType, objectType, intType,
                        objectType, objectType, intType,
                        objectType
                    )
                    methodCache[473933083] = method
                }
                return (method as Method).invoke(
                    null,
                    state, state, key,
                    state, state, key,
                    state, state, key,
                    state, state, key,
                    state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Supplies the grid index for the first output char when locatePair's result equals
         * state.col2. The second char's index is computed in decodeString.
         */
        private fun sameColumnIndex(state: DecodeState, key: Int): Int {
            try {
                val methodCache = ReflectionCache.methods
                var method = methodCache[1379583643]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val decoderClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        36 - TextUtils.indexOf("", '0', 0, 0),
                        3423 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                    ) as Class<*>
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    method = decoderClass.getMethod(
                        methodName(0, 0, methodNameBytes.size.toByte().toInt()),
                        objectType, objectType, intType, intType,
                        objectType, objectType, intType, intType,
                        objectType, intType, objectType
                    )
                    methodCache[1379583643] = method
                }
                return (method as Method).invoke(
                    null,
                    state, state, key, key,
                    state, state, key, key,
                    state, key, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string; characters are processed in pairs against a substitution table.
        private fun decodeString(length: Int, shift: Byte, encoded: String): String {
            val input = encoded.toCharArray()
            val state = DecodeState()
            val source = cipherAlphabet
            var alphabet = source
            if (source != null) {
                val translated = CharArray(source.size)
                for (i in source.indices) {
                    translated[i] = translateCipherChar(source[i])
                }
                alphabet = translated
            }
            val key = translateCipherChar(cipherKey).code
            val output = CharArray(length)
            val pairedLength: Int
            // With an odd length, the last char is only shifted and skips the pair rules. For
            // length 5, the pairs are 0–1 and 2–3, and index 4 is shifted alone.
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (input[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // For length 0 or 1, pairedLength is below 2, so no pair is processed.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val position = state.index
                    val first = input[position]
                    state.first = first
                    val second = input[position + 1]
                    state.second = second
                    // Equal chars skip the grid; each is lowered by shift. With shift 3, 'd','d'
                    // becomes 'a','a' before the XOR.
                    if (first == second) {
                        output[position] = (first.code - shift).toChar()
                        output[position + 1] = (second.code - shift).toChar()
                    } else {
                        val located = locatePair(state, key)
                        val column = state.col2
                        // This branch takes the first index from sameColumnIndex and builds the
                        // second from row2 and col2.
                        if (located == column) {
                            val firstIndex = sameColumnIndex(state, key)
                            val secondIndex = state.row2 * key + state.col2
                            val target = state.index
                            output[target] = alphabet!![firstIndex]
                            output[target + 1] = alphabet[secondIndex]
                        } else {
                            val firstRow = state.row1
                            val secondRow = state.row2
                            // Different rows swap columns. With key 5, row1 1, col1 2, row2 3 and
                            // col2 4, the first output is alphabet[1*5+4] = alphabet[9] and the
                            // second is alphabet[3*5+2] = alphabet[17].
                            if (firstRow != secondRow) {
                                val secondIndex = secondRow * key + state.col1
                                val target = state.index
                                output[target] = alphabet!![firstRow * key + column]
                                output[target + 1] = alphabet[secondIndex]
                            } else {
                                // On the same row, each column moves left by one and wraps. With
                                // key 5, column 0 becomes (0+4)%5 = 4 and column 3 becomes 2. The
                                // new columns are also written back into state.
                                state.col1 = (state.col1 + key - 1) % key
                                val firstColumn = state.col1
                                state.col2 = (column + key - 1) % key
                                val secondColumn = state.col2
                                val target = state.index
                                output[target] = alphabet!![firstRow * key + firstColumn]
                                output[target + 1] = alphabet[secondRow * key + secondColumn]
                            }
                        }
                    }
                    // Moves to the next pair. The loop stops at pairedLength, so the odd last char
                    // set earlier is left unchanged.
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // The XOR covers every position, including shifted ones. For example, 0x359b
                // becomes 0x0001.
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }
    }
}
