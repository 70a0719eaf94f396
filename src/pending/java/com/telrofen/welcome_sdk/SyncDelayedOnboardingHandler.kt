/*
 * Replays onboarding sessions that were stored locally for later, one stored entity after another.
 * For each entity it loads the flow and session configs, opens a live onboarding session, and
 * pushes each stored module result through a synchronizer picked by module type. Once all of its
 * modules succeed, it finishes the onboarding and deletes the entity. An error ends the whole run,
 * but cleanup and a count of synced versus remaining entities still follow. A companion helper
 * builds a logged message from packed char data and reflectively resolved per-char transforms.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanSynchronizer
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import java.lang.reflect.Method
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.Observable
import timber.log.Timber

/**
 * Holds no mutable state of its own; every call reads and writes through the delayed onboarding
 * repositories and the welcome repository taken from the given instance.
 */
internal class SyncDelayedOnboardingHandler(
    welcome: IncodeWelcome,
    private val handler: DelayedOnboardingHandler
) {

    private val welcome: IncodeWelcome = welcome
    /**
     * Shared source of the per-module repositories (id scan, process id, document scan, selfie
     * scan, face match) that getModuleSynchronizer hands to each synchronizer.
     */
    private val repositoryComponent = welcome.delayedOnboardingRepositoryComponent
    private val repository: DelayedOnboardingRepository = repositoryComponent.delayedOnboardingRepository
    /**
     * Remote-facing repository passed to every synchronizer and used to finish an onboarding.
     */
    private val welcomeRepository = welcome.incodeWelcomeRepositoryComponent.getIncodeRepository()

    /**
     * Emits (synced, remaining) counts. Entities run strictly in list order, each only after the
     * previous one has finished and been deleted. Any error, such as missing configs, a failed
     * session, a failed module or a failed finish, stops the remaining entities. onErrorComplete
     * then swallows it, so cleanUp and the result count run whether or not every entity succeeded.
     */
    fun sync(list: List<DelayedOnboardingEntity>): Single<Pair<Int, Int>> {
        // fromCallable defers the work until subscription, so nothing touches the repositories
        // before then.
        return Single.fromCallable { list }
            .flatMap { delayedOnboardings ->
                val size = delayedOnboardings.size
                // Inside this chain, an empty config Maybe becomes a NoSuchElementException
                // through toSingle and aborts the run. An empty module list skips module syncing,
                // but the entity is still finished and deleted. A module with no synchronizer (an
                // unknown type or a skipped face match) is passed over by concatMapMaybe.
                Observable.fromIterable(delayedOnboardings)
                    .concatMapCompletable { entity ->
                        getFlowConfigAndSessionConfig(entity)
                            .toSingle()
                            .flatMap { configs -> setupDelayedOnboardingSession(configs) }
                            .flatMapMaybe { flowConfig -> getFlowModules(flowConfig.id) }
                            .flatMapCompletable { modules ->
                                Observable.fromIterable(modules)
                                    .concatMapMaybe { module -> getModuleSynchronizer(module) }
                                    .concatMapCompletable { synchronizer -> syncModule(synchronizer) }
                            }
                            .andThen(finishOnboarding(entity))
                    }
                    .onErrorComplete { true }
                    .andThen(handler.cleanUp())
                    .andThen(getSyncResults(size))
            }
    }

    /**
     * Also used by getSyncResults to count what is still stored after a run.
     */
    fun getDelayedOnboardings(): Single<List<DelayedOnboardingEntity>> {
        return repository.getDelayedOnboardingEntities()
    }

    /**
     * The local entity is deleted only after the remote finish emits its first item. If the finish
     * stream completes empty, firstOrError fails and the entity stays stored.
     */
    private fun finishOnboarding(entity: DelayedOnboardingEntity): Completable {
        return welcomeRepository
            .finishOnboarding()
            .firstOrError()
            .flatMapCompletable { repository.delete(entity) }
    }

    private fun getFlowConfigAndSessionConfig(
        entity: DelayedOnboardingEntity
    ): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> {
        // Looks up both configs by the ids kept on the entity; an empty result means either is
        // missing, which ends the run in sync.
        return repository.getConfigs(entity.flowConfigId, entity.sessionConfigId)
    }

    /**
     * Bridges the listener-based session setup into a Single that yields the entity's flow config.
     * Its id is then used to load that flow's modules.
     */
    private fun setupDelayedOnboardingSession(
        pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
    ): Single<FlowConfigEntity> {
        // Single.create ties the result to whichever listener callback fires first; later emitter
        // calls are ignored by RxJava.
        return Single.create { emitter ->
            val message = arrayOfNulls<Any>(1)
            // decrypt writes its output into the one-slot array, and that text is what gets
            // logged.
            decrypt("", true, intArrayOf(), message)
            Timber.d((message[0] as String).intern())
            val sessionConfigEntity = pair.second.sessionConfig
            welcome.setupOnboardingSession(
                buildSessionConfig(sessionConfigEntity),
                object : OnboardingSessionListener {
                    // The token, interview id and region are not used; success only means the
                    // session exists, so the stored flow config can be passed on.
                    override fun onOnboardingSessionCreated(token: String?, interviewId: String?, region: String?) {
                        emitter.onSuccess(pair.first.flowConfig)
                    }

                    override fun onError(error: Throwable) {
                        emitter.onError(error)
                    }

                    // A cancel by the user is turned into an error so the sync chain stops instead
                    // of waiting.
                    override fun onUserCancelled() {
                        emitter.onError(IllegalStateException())
                    }
                }
            )
        }
    }

    /**
     * Module rows are tied to the flow config, so only modules of the session just set up are
     * synced.
     */
    private fun getFlowModules(flowConfigId: Long): Maybe<List<FlowModulesEntity>> {
        return repository.getFlowModulesByFlowConfig(flowConfigId)
    }

    /**
     * Maps a module row to a synchronizer by comparing its moduleType with each table name. Each
     * lookup uses the row's moduleId, and an empty Maybe means the module is skipped. Unmatched
     * types also yield empty.
     */
    private fun getModuleSynchronizer(entity: FlowModulesEntity): Maybe<out EntitySynchronizer<out Any>> {
        val component = repositoryComponent
        return when (entity.moduleType) {
            // An id scan synchronizer is built only when an id scan row exists for this moduleId.
            ModuleTypeTables.ID_SCAN.tableName -> component.idScanModuleRepository
                .getIdScan(entity.moduleId)
                .flatMap { idScan ->
                    Maybe.just(IdScanSynchronizer(welcomeRepository, component.idScanModuleRepository, idScan))
                }
            // A process id needs both its own row and an id scan row under the same moduleId,
            // checked in getProcessIdSynchronizerConditionally.
            ModuleTypeTables.PROCESS_ID.tableName -> component.processIdModuleRepository
                .getProcessId(entity.moduleId)
                .flatMap { processId -> getProcessIdSynchronizerConditionally(component, entity, processId) }
            ModuleTypeTables.DOCUMENT_SCAN.tableName -> component.documentScanModuleRepository
                .getDocumentScan(entity.moduleId)
                .flatMap { documentScan ->
                    Maybe.just(
                        DocumentScanSynchronizer(
                            welcomeRepository,
                            component.documentScanModuleRepository,
                            documentScan
                        )
                    )
                }
            ModuleTypeTables.SELFIE_SCAN.tableName -> component.selfieScanModuleRepository
                .getSelfieScan(entity.moduleId)
                .flatMap { selfieScan ->
                    Maybe.just(
                        SelfieScanSynchronizer(
                            welcomeRepository,
                            component.selfieScanModuleRepository,
                            selfieScan
                        )
                    )
                }
            // Face match looks up the selfie scan under the same moduleId as the face match. The
            // match is synced only if that selfie scan exists and succeeded.
            ModuleTypeTables.FACE_MATCH.tableName -> component.faceMatchModuleRepository
                .getFaceMatch(entity.moduleId)
                .flatMap { faceMatch ->
                    component.selfieScanModuleRepository
                        .getSelfieScan(entity.moduleId)
                        .flatMap { selfieScan ->
                            getFaceMatchSynchronizerConditionally(component, selfieScan, faceMatch)
                        }
                }
            else -> Maybe.empty()
        }
    }

    /**
     * The id scan value itself is unused; it only gates creation. With no id scan for this
     * moduleId, the Maybe is empty and the process id module is skipped.
     */
    private fun getProcessIdSynchronizerConditionally(
        component: DelayedOnboardingRepositoryComponent,
        flowModulesEntity: FlowModulesEntity,
        processIdEntity: ProcessIdEntity
    ): Maybe<ProcessIdSynchronizer> {
        return component.idScanModuleRepository
            .getIdScan(flowModulesEntity.moduleId)
            .flatMap { _ ->
                Maybe.just(
                    ProcessIdSynchronizer(
                        welcomeRepository,
                        component.processIdModuleRepository,
                        processIdEntity
                    )
                )
            }
    }

    /**
     * Example: a selfie scan with isSuccess false yields empty, so concatMapMaybe drops the face
     * match and the remaining modules continue.
     */
    private fun getFaceMatchSynchronizerConditionally(
        component: DelayedOnboardingRepositoryComponent,
        selfieScanEntity: SelfieScanEntity,
        faceMatchEntity: FaceMatchEntity
    ): Maybe<FaceMatchSynchronizer> {
        if (selfieScanEntity.isSuccess) {
            return Maybe.just(
                FaceMatchSynchronizer(welcomeRepository, component.faceMatchModuleRepository, faceMatchEntity)
            )
        }
        return Maybe.empty()
    }

    /**
     * Counts every entity still stored after the run. Example: total 5 with 2 remaining gives (3,
     * 2).
     */
    private fun getSyncResults(total: Int): Single<Pair<Int, Int>> {
        return getDelayedOnboardings()
            .map { remaining -> Pair(total - remaining.size, remaining.size) }
    }

    companion object {
        /**
         * Packed inputs for decrypt and decodeName; nameKey contributes only its low three bits,
         * used in decrypt.
         */
        private val encryptedChars: CharArray? = charArrayOf()
        private val nameData: ByteArray? = byteArrayOf()
        private const val nameKey = 145

        /**
         * Syncing is left entirely to the synchronizer's own Completable.
         */
        private fun syncModule(synchronizer: EntitySynchronizer<out Any>): Completable {
            return synchronizer.sync()
        }

        /**
         * Copies the stored session fields one-to-one into a live SessionConfig so the replayed
         * session matches the one that was saved.
         */
        private fun buildSessionConfig(sessionConfigEntity: SessionConfigEntity): SessionConfig {
            val builder = SessionConfig.Builder()
            builder.setInterviewId(sessionConfigEntity.interviewId)
            builder.setConfigurationId(sessionConfigEntity.configurationId)
            builder.setValidationModuleList(sessionConfigEntity.validationModuleList)
            builder.setQueueName(sessionConfigEntity.queueName)
            builder.setExternalId(sessionConfigEntity.externalId)
            builder.setExternalCustomerId(sessionConfigEntity.externalCustomerId)
            builder.setExternalToken(sessionConfigEntity.externalToken)
            return builder.build()
        }

        // Decodes an encoded string through reflectively resolved char transforms and stores it in result[0].
        private fun decrypt(input: String?, reverse: Boolean, params: IntArray, result: Array<Any?>) {
            // A null input skips the per-position byte pass; the ISO-8859-1 bytes otherwise
            // choose, per position, which of two transforms applies.
            val bytes = input?.toByteArray(charset("ISO-8859-1"))
            val cursor = DecodeCursor()
            // params holds, in order, the start offset into the char source, the output length, a
            // per-char subtraction and a rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Builds the working chars in three stages: an optional per-char map over the whole
            // source, a copy of length chars from offset, then an optional byte-driven pass.
            var chars = try {
                var source = encryptedChars
                if (source != null) {
                    val decoded = CharArray(source.size)
                    for (i in source.indices) {
                        // Each reflective method is resolved once and cached in
                        // ReflectionCache.methodCache under a fixed key, so later chars and calls
                        // reuse it.
                        var method = ReflectionCache.methodCache[551259601]
                        if (method == null) {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                Color.green(0).toChar(),
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 71,
                                121 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[551259601] = method
                        }
                        // Maps each source char code through a one-int static method; invoking
                        // with a null receiver requires it to be static.
                        decoded[i] = (method as Method).invoke(null, source[i].code) as Char
                    }
                    source = decoded
                }
                // Only the slice [offset, offset + length) of the source is kept from here on.
                var copied = CharArray(length)
                System.arraycopy(source, offset, copied, 0, length)
                // The cursor, rather than a local loop variable, drives this loop; a reflective
                // call advances it.
                if (bytes != null) {
                    val decoded = CharArray(length)
                    cursor.index = 0
                    var previous = '\u0000'
                    while (cursor.index < length) {
                        val index = cursor.index
                        // A byte equal to 1 selects the first two-int transform; any other value
                        // selects the second, whose name comes from decodeName.
                        if (bytes[index].toInt() == 1) {
                            var method = ReflectionCache.methodCache[-630908367]
                            if (method == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    Color.green(0) + 75,
                                    (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 266
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-630908367] = method
                            }
                            // Each output char depends on its input char and on the previously
                            // decoded char, so positions must be processed in order from zero.
                            decoded[index] = (method as Method).invoke(null, copied[index].code, previous.code) as Char
                        } else {
                            var method = ReflectionCache.methodCache[-1193249630]
                            if (method == null) {
                                val cpuTime = Process.getElapsedCpuTime()
                                val type = ReflectionCache.loadClass(
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    91 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                    1608 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>
                                // first is the low three bits of nameKey and second is one less,
                                // and both are fed to decodeName as its start parameters.
                                val first = (nameKey and 7).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second, second.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[-1193249630] = method
                            }
                            decoded[index] = (method as Method).invoke(null, copied[index].code, previous.code) as Char
                        }
                        // Saves this position's result as the chaining input for the next position
                        // before the cursor moves.
                        previous = decoded[cursor.index]
                        var method = ReflectionCache.methodCache[61910177]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (7808 - (Process.myPid() shr 22)).toChar(),
                                AndroidCharacter.getMirror('0').code + 36,
                                1085 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[61910177] = method
                        }
                        // Advances the cursor
                        (method as Method).invoke(null, cursor, cursor)
                    }
                    copied = decoded
                }
                copied
            } catch (e: Throwable) {
                // Reflective invoke wraps thrown errors, so the underlying cause is rethrown when
                // present.
                throw e.cause ?: e
            }
            // Rotates left by rotation. Example: length 5, rotation 2, "abcde" becomes "cdeab",
            // since split is 3 and the first two chars move to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotation must not exceed length, or split goes negative and arraycopy fails.
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the two steps do not commute. Example: "cdeab"
            // becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts shift from every char code. Example: shift 1 turns 'b' into 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - shift
                    cursor.index++
                }
            }
            // The caller reads the result from slot 0 of the array it passed in.
            result[0] = String(chars)
        }

        // Builds a reflective method name from nameData and stores it in result[0].
        private fun decodeName(first: Int, second: Byte, third: Short, result: Array<Any?>) {
            // Builds an ISO-8859-1 string of third * 2 + 1 chars. The first char code is 68 -
            // first, and each later code adds the next nameData byte to the previous one.
            val data = nameData
            var value = 68 - first
            val size = third * 2 + 1
            // Reading starts at nameData index second * 2 + 4 and moves forward one byte per
            // output char.
            var index = second * 2 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (data == null) {
                value += last
                index++
            }
            // The loop exits only after writing the last position, so a size of 1 returns a single
            // char and reads no data.
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += data!![index]
                index++
            }
        }
    }
}
