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
import com.telrofen.welcome_sdk.accessgetShowDelayedOnboardingIntroScreenp
import com.telrofen.welcome_sdk.accessgetSpoofThresholdp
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
import com.telrofen.welcome_sdk.isShowExitConfirmation
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Method

class DelayedOnboardingRepository(
    private val database: DelayedOnboardingDatabase,
    private val application: Application
) {
    private val delayedOnboardingDirectory: File by lazy {
        val filesDir = application.filesDir
        val complexToFloat = TypedValue.complexToFloat(0)
        val name = decodeDirectoryName(
            (20445 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
            (ViewConfiguration.getTouchSlop() shr 8) + 23,
            if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
        ).intern()
        val file = File(filesDir, name)
        if (!file.exists()) file.mkdirs()
        file
    }

    fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>> =
        database.getCameraFacing().getCompletedUnsyncedOnboardings()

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

        val sessionConfigId = database.values().insert(sessionConfigEntity)
        val configId = database.CameraFacing().insert(flowConfigId)

        return Single.N(sessionConfigId, configId) { t1: Long, t2: Long ->
            Pair(t1, t2)
        }.y { (sessionId, flowId) ->
            DelayedOnboardingEntity(0L, flowId, sessionId)
        }.q(database.getCameraFacing()::insert)
    }

    fun getConfigurationsByOnboardingId(
        flowConfigId: Long,
        sessionConfigId: Long
    ): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> {
        val flowConfig = database.CameraFacing().getFlowConfigById(flowConfigId)
        val sessionConfig = database.values().getSessionConfigById(sessionConfigId)
        return Maybe.r(flowConfig, sessionConfig) { flow: FlowConfigAndDelayedOnboarding, session: SessionConfigAndDelayedOnboarding ->
            Pair(flow, session)
        }
    }

    fun insertModuleTypes(modules: Array<ModuleTypeEntity>) {
        database.BuildConfig().insertAll(*modules)
    }

    fun getFlowModulesByConfigId(configId: Long): Maybe<List<FlowModulesEntity>> {
        return database.ApiManager().getFlowModulesByConfigId(configId)
    }

    fun updateDelayedOnboarding(onboarding: DelayedOnboardingEntity): Completable {
        val dao = database.getCameraFacing()
        DelayedOnboardingEntity.ApiManager(
            arrayOf<Any?>(onboarding),
            209938597,
            -209938597,
            System.identityHashCode(onboarding)
        )
        val status = decodeString(
            6 - Process.getGidForName(""),
            (86 - TextUtils.indexOf("", '0')).toByte(),
            ""
        ).intern()
        onboarding.getCameraFacing(status)
        return dao.updateDelayedOnboarding(onboarding)
    }

    fun updateSessionConfig(delayedOnboardingId: String, entity: SessionConfigEntity): Completable {
        val dao = database.values()
        entity.getCameraFacing(delayedOnboardingId)
        return dao.updateSessionConfig(entity)
    }

    fun cleanupSyncedFiles(): Completable = database.isShowExitConfirmation().getFilesForDeletion()
        .r { deleteSelfieScanImagesAndRemovePathFromDb(it) }
        .c(
            database.getMaskThreshold().getFilesForDeletion().r {
                deleteIdScanImagesAndRemovePathFromDb(it)
            }
        ).c(
            database.getRecognitionThreshold().getFilesForDeletion().r {
                deleteDocumentsRemovePathFromDb(it)
            }
        )

    fun markDelayedOnboardingCompleted(id: Long): Completable = database.getCameraFacing()
        .getDelayedOnboardingById(id)
        .g {
            val dao = database.getCameraFacing()
            it.values()
            dao.updateDelayedOnboarding(it)
        }

    private fun deleteFile(path: String?) {
        if (!path.isNullOrEmpty()) File(path).delete()
    }

    fun createFile(prefix: String): File {
        val directory = delayedOnboardingDirectory
        val currentTimeMillis = System.currentTimeMillis()
        val builder = StringBuilder(37).append(prefix)
        val uptimeMillis = SystemClock.uptimeMillis()
        val separator = decodeString(
            View.resolveSize(0, 0) + 1,
            (29 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toByte(),
            ""
        ).intern()
        return File(directory, builder.append(separator).append(currentTimeMillis).toString())
    }

    private fun cleanDelayedOnboardingDirectory() = Completable.t {
        FileUtils.ApiManager(delayedOnboardingDirectory)
    }

    fun deleteAll(): Completable {
        return Completable.i(
            database.getCameraFacing().deleteAll(),
            database.values().deleteAll(),
            database.CameraFacing().deleteAll(),
            database.ApiManager().deleteAll(),
            database.getMaskThreshold().deleteAll(),
            database.valueOf().deleteAll(),
            database.getSpoofThreshold().deleteAll(),
            database.CommonConfig().deleteAll(),
            database.isShowExitConfirmation().deleteAll(),
            database.isShowCloseButton().deleteAll(),
            database.getIdBlurThreshold().deleteAll(),
            database.getLocalizationLanguage().deleteAll(),
            cleanDelayedOnboardingDirectory()
        )
    }

    private fun deleteSelfieScanImagesAndRemovePathFromDb(files: List<SelfieScanEntity>): Completable =
        Observable.fromIterable(files).flatMapCompletable { selfieScan ->
            Single.u {
                deleteFile(selfieScan.BuildConfig())
                selfieScan
            }.r { database.isShowExitConfirmation().delete(it) }
        }

    private fun deleteIdScanImagesAndRemovePathFromDb(files: List<IdScanEntity>): Completable =
        Observable.fromIterable(files).flatMapCompletable { idScan ->
            Single.u {
                deleteFile(idScan.BuildConfig())
                idScan
            }.r { database.getMaskThreshold().delete(it) }
        }

    private fun deleteDocumentsRemovePathFromDb(files: List<DocumentScanEntity>): Completable =
        Observable.fromIterable(files).flatMapCompletable { document ->
            Single.u {
                deleteFile(document.BuildConfig())
                document
            }.r { database.getRecognitionThreshold().delete(it) }
        }

    companion object {
        private val cipherAlphabet: CharArray? = charArrayOf()
        private const val cipherKey: Char = '\uec64'
        private val methodNameBytes = byteArrayOf()

        private val directoryNameChars = charArrayOf()
        private const val directoryNameKey = -2464825108486308887L
        private val directoryMethodNameBytes = byteArrayOf()

        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Builds the name of a reflectively resolved decoder method.
        private fun methodName(first: Int, second: Int, third: Int): String {
            val bytes = methodNameBytes
            var value = 121 - third
            val size = second * 2 + 1
            var position = 4 - first * 4
            val out = ByteArray(size)
            var index = -1
            val last = size - 1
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

        private fun advanceDirectoryDecoder(state: isShowExitConfirmation) {
            try {
                val methodCache = accessgetShowDelayedOnboardingIntroScreenp.accessgetShowExitConfirmationp
                var method = methodCache[1597948195]
                if (method == null) {
                    val decoderClass = accessgetShowDelayedOnboardingIntroScreenp.getCameraFacing(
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
                throw e.cause ?: e
            }
        }

        // Decodes the obfuscated name of the delayed onboarding directory.
        private fun decodeDirectoryName(key: Char, length: Int, offset: Int): String {
            val state = isShowExitConfirmation()
            val decoded = LongArray(length)
            state.ApiManager = 0
            while (state.ApiManager < length) {
                val index = state.ApiManager
                val encoded = directoryNameChars[offset + index]
                val methodCache = accessgetShowDelayedOnboardingIntroScreenp.accessgetShowExitConfirmationp
                val charValue: Long = try {
                    var method = methodCache[1694590816]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (accessgetShowDelayedOnboardingIntroScreenp.getCameraFacing(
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
                val position = state.ApiManager.toLong()
                val mixed: Long = try {
                    var method = methodCache[1489347031]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val decoderClass = accessgetShowDelayedOnboardingIntroScreenp.getCameraFacing(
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
                decoded[index] = mixed
                advanceDirectoryDecoder(state)
            }
            val chars = CharArray(length)
            state.ApiManager = 0
            while (state.ApiManager < length) {
                val index = state.ApiManager
                chars[index] = decoded[index].toInt().toChar()
                advanceDirectoryDecoder(state)
            }
            return String(chars)
        }

        private fun translateCipherChar(value: Char): Char {
            try {
                val methodCache = accessgetShowDelayedOnboardingIntroScreenp.accessgetShowExitConfirmationp
                var method = methodCache[1371610146]
                if (method == null) {
                    val decoderClass = accessgetShowDelayedOnboardingIntroScreenp.getCameraFacing(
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

        private fun locatePair(state: accessgetSpoofThresholdp, key: Int): Int {
            try {
                val methodCache = accessgetShowDelayedOnboardingIntroScreenp.accessgetShowExitConfirmationp
                var method = methodCache[473933083]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val decoderClass = accessgetShowDelayedOnboardingIntroScreenp.getCameraFacing(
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

        private fun sameColumnIndex(state: accessgetSpoofThresholdp, key: Int): Int {
            try {
                val methodCache = accessgetShowDelayedOnboardingIntroScreenp.accessgetShowExitConfirmationp
                var method = methodCache[1379583643]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val decoderClass = accessgetShowDelayedOnboardingIntroScreenp.getCameraFacing(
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
            val state = accessgetSpoofThresholdp()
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
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (input[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.BuildConfig = 0
                while (state.BuildConfig < pairedLength) {
                    val position = state.BuildConfig
                    val first = input[position]
                    state.getCameraFacing = first
                    val second = input[position + 1]
                    state.CameraFacing = second
                    if (first == second) {
                        output[position] = (first.code - shift).toChar()
                        output[position + 1] = (second.code - shift).toChar()
                    } else {
                        val located = locatePair(state, key)
                        val column = state.valueOf
                        if (located == column) {
                            val firstIndex = sameColumnIndex(state, key)
                            val secondIndex = state.values * key + state.valueOf
                            val target = state.BuildConfig
                            output[target] = alphabet!![firstIndex]
                            output[target + 1] = alphabet[secondIndex]
                        } else {
                            val firstRow = state.ApiManager
                            val secondRow = state.values
                            if (firstRow != secondRow) {
                                val secondIndex = secondRow * key + state.getMaskThreshold
                                val target = state.BuildConfig
                                output[target] = alphabet!![firstRow * key + column]
                                output[target + 1] = alphabet[secondIndex]
                            } else {
                                state.getMaskThreshold = (state.getMaskThreshold + key - 1) % key
                                val firstColumn = state.getMaskThreshold
                                state.valueOf = (column + key - 1) % key
                                val secondColumn = state.valueOf
                                val target = state.BuildConfig
                                output[target] = alphabet!![firstRow * key + firstColumn]
                                output[target + 1] = alphabet[secondRow * key + secondColumn]
                            }
                        }
                    }
                    state.BuildConfig += 2
                }
            }
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }
    }
}
