/*
 * Records a deferred onboarding session in local storage, so that capture steps can be saved now
 * and handled later. createDelayedOnboardingEntry stores the flow and session config. The id that
 * comes back becomes recognitionThreshold, and each module of the flow then gets an empty entry
 * tagged with a running idCounter index. The finish, complete and submit methods update those
 * entries under the same id, and finishDelayedOnboarding marks the session done, clears the
 * tracked subscriptions and resets the index. Several public methods route through the companion's
 * dispatch, which picks a worker from the sum of two integer keys. Most Rx work subscribes on the
 * io scheduler and reports on the main thread; failures are only logged with Timber.
 */
package com.telrofen.welcome_sdk

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import java.io.File
import java.lang.reflect.Method
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.Single

class DelayedOnboardingHandler {
    /**
     * Holds 0 until runSetRecognitionThreshold (dispatch key 6) stores the id that the creation
     * callback receives. Each call on the five module repositories passes it first, so every
     * module row and later update points at that one stored session. Calls made before the
     * creation callback runs pass 0, so createDelayedOnboardingEntry has to finish before the
     * other update methods are useful.
     */
    private var recognitionThreshold = 0L

    @Volatile
    private var idCounter = 0
    /**
     * Holds every subscription this handler tracks. clearSubscriptions calls clear(), which in
     * RxJava disposes the contained subscriptions but leaves the container usable, so later calls
     * can keep adding to it.
     */
    private val cameraFacingHolder = CompositeDisposable()
    /**
     * Each repository is read once, when the handler is constructed, from the shared instance's
     * delayedOnboardingRepositoryComponent. That component must therefore be ready before the
     * first getInstance call creates the singleton.
     */
    private val documentScanRepository: DocumentScanModuleRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.documentScanModuleRepository
    private val delayedOnboardingRepository: DelayedOnboardingRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.delayedOnboardingRepository
    private val idScanRepository: IdScanModuleRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.idScanModuleRepository
    private val processIdRepository: ProcessIdModuleRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.processIdModuleRepository
    private val selfieScanRepository: SelfieScanModuleRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.selfieScanModuleRepository
    private val faceMatchRepository: FaceMatchModuleRepository = IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.faceMatchModuleRepository

    /**
     * Fixed list that getModules returns. It does not depend on the FlowConfig that setModules
     * reads.
     */
    private val modules: List<Modules> = listOf(
        Modules.ID,
        Modules.PROCESS_ID,
        Modules.DOCUMENT_CAPTURE,
        Modules.SELFIE,
        Modules.FACE_MATCH)

    /**
     * Creates an empty selfie entry under the current session id and index, then advances the
     * index. Example: with idCounter 2 the entry gets 2 and the field becomes 3. The returned
     * Completable is handed to flatMapCompletable in setModules, which subscribes to it.
     */
    private fun addSelfieScanModule(): Completable {
        // The flowSeed/flowStep updates use % 128 on a value that starts at 0 and grows by
        // positive constants, so both fields stay within 0..127. Example: flowSeed 0 gives 0 + 49
        // = 49, stored in flowStep.
        val i = flowSeed + 49
        flowStep = i % 128
        val repository = selfieScanRepository
        val threshold = recognitionThreshold
        val counter = idCounter
        idCounter = counter + 1
        val completable = repository.createEmptySelfieScanEntry(threshold, counter)
        val i2 = flowStep + 83
        flowSeed = i2 % 128
        return completable
    }

    /**
     * Same pattern as the selfie case. The repository receives the index read before the field is
     * incremented.
     */
    private fun addDocumentScanModule(): Completable {
        val i = flowStep + 83
        flowSeed = i % 128
        val repository = documentScanRepository
        val threshold = recognitionThreshold
        val counter = idCounter
        val next: Int
        if (i % 2 == 0) {
            next = counter + 1
        } else {
            throw ArithmeticException("/ by zero")
        }
        idCounter = next
        val completable = repository.createEmptyDocumentScanEntry(threshold, counter)
        val i2 = flowStep + 89
        flowSeed = i2 % 128
        return completable
    }

    /**
     * Passes the current index to createEmptyFaceMatchEntry and casts the untyped result back to
     * Completable for the mapper.
     */
    private fun addFaceMatchModule(): Completable {
        val i = flowSeed + 121
        flowStep = i % 128
        val result: Any?
        if (i % 2 != 0) {
            val repository = faceMatchRepository
            val threshold = recognitionThreshold
            val counter = idCounter
            idCounter = counter + 1
            result = repository.createEmptyFaceMatchEntry(threshold, counter)
        } else {
            val repository = faceMatchRepository
            val threshold = recognitionThreshold
            val counter = idCounter
            idCounter = counter ushr 0
            result = repository.createEmptyFaceMatchEntry(threshold, counter)
        }
        return result as Completable
    }

    private fun addProcessIdModule(): Completable {
        val i = flowStep + 77
        flowSeed = i % 128
        // The post-increment idCounter++ passes the old value and stores old + 1. Example: 1 is
        // passed and the field becomes 2.
        val completable = processIdRepository.createEmptyProcessIdEntry(recognitionThreshold, idCounter++)
        val i2 = flowSeed + 29
        flowStep = i2 % 128
        if (i2 % 2 != 0) {
            return completable
        }
        throw NullPointerException()
    }

    /**
     * The ID entry is the only one that also receives a per-module value. The IdScan's
     * getScanStep() result sits between the session id and the index.
     */
    private fun addIdScanModule(scan: IdScan): Completable {
        val i = flowStep + 27
        flowSeed = i % 128
        val repository = idScanRepository
        val threshold = recognitionThreshold
        val scanStep = scan.getScanStep()
        val counter = idCounter
        if (i % 2 == 0) {
            idCounter = counter + 1
        } else {
            throw ArithmeticException("/ by zero")
        }
        val result = repository.createEmptyIdScanEntry(threshold, scanStep, counter)
        return result as Completable
    }

    /**
     * The keys sum to 1630161114 + (-1630161111) = 3, so dispatch runs runSubmitSelfieScan. The
     * returned Completable does nothing until the caller subscribes to it.
     */
    fun submitSelfieScan(bitmap: Bitmap, props: Map<String, Float>?): Completable {
        return dispatch(arrayOf<Any?>(this, bitmap, props), 1630161114, -1630161111,
                System.identityHashCode(this)) as Completable
    }

    /**
     * Starts a new session. The repository stores both configs on the io scheduler and emits the
     * new row id on the main thread. OnEntryCreated then records that id and registers the flow's
     * modules. Nothing is returned, so callers cannot observe when this finishes.
     */
    fun createDelayedOnboardingEntry(sessionConfig: SessionConfig, flowConfig: FlowConfig) {
        val holder = cameraFacingHolder
        val entrySource = delayedOnboardingRepository
                .setDelayedOnboarding(flowConfig, sessionConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The success path runs Consumer, then forwardEntryCreated, then OnEntryCreated.invoke,
        // then onEntryCreated. The indirection does not change the value: the Long id arrives
        // unchanged.
        val onCreated: (Long) -> Unit = OnEntryCreated(this, flowConfig)
        val onSuccess = Consumer<Long> { forwardEntryCreated(onCreated, it) }
        val onError: (Throwable) -> Unit = { timber.log.Timber.e(it) }
        // The subscription is tracked in the shared holder, so finishDelayedOnboarding's clear()
        // can dispose it. Errors go through forwardEntryError to Timber.e and are not rethrown.
        holder.add(entrySource.subscribe(onSuccess) { forwardEntryError(onError, it) })
        val i = flowStep + 73
        flowSeed = i % 128
        if (i % 2 == 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    // Called with the id of the stored entry: keeps it and registers the flow's modules.
    private class OnEntryCreated(
        private val handler: DelayedOnboardingHandler,
        private val flowConfig: FlowConfig
    ) : (Long) -> Unit {

        /**
         * Logs a debug line and then stores the id. The dispatch keys sum to -836122167 +
         * 836122173 = 6, which runs runSetRecognitionThreshold. Only after that are the modules
         * registered. This order is needed because the add*Module methods read
         * recognitionThreshold while setModules maps them.
         */
        private fun onEntryCreated(id: Long) {
            val i = entryFlowSeed + 109
            entryFlowStep = i % 128
            val logger = timber.log.Timber
            val key = TextUtils.indexOf("", '0', 0, 0) + 50588
            val out = arrayOfNulls<Any>(1)
            decodeEntryString("",
                    key, out)
            // decodeEntryString puts its text into out[0]; intern() returns the canonical String
            // instance before the text is logged.
            logger.d((out[0] as String).intern())
            val owner = handler
            DelayedOnboardingHandler.dispatch(arrayOf<Any?>(owner, id), -836122167,
                    836122173, System.currentTimeMillis().toInt())
            // Calls through the companion accessor because setModules is private to the outer
            // class.
            DelayedOnboardingHandler.setModulesOf(handler, flowConfig)
            val i3 = entryFlowSeed + 17
            entryFlowStep = i3 % 128
            if (i3 % 2 != 0) {
                return
            }
            throw NullPointerException()
        }

        /**
         * Function1 entry point that forwardEntryCreated calls with the emitted id. It only
         * delegates to onEntryCreated.
         */
        override fun invoke(id: Long) {
            val i = entryFlowStep + 101
            entryFlowSeed = i % 128
            onEntryCreated(id)
            val i2 = entryFlowSeed + 117
            entryFlowStep = i2 % 128
            if (i2 % 2 != 0) {
                return
            }
            throw ArithmeticException("/ by zero")
        }

        companion object {
            /**
             * State for decodeEntryString and decodeEntryMethodName, shared by all OnEntryCreated
             * instances. entryFlowSeed and entryFlowStep are counters of the same 0..127 kind as
             * the outer flowSeed and flowStep.
             */
            private var entryNameBytes: ByteArray? = null
            private var entryNameSeed = 0
            private var entryCipherStep = 0
            private var entryCipherSeed = 0
            private var entryFlowSeed = 0
            private var entryFlowStep = 0
            /**
             * Mixed into every decoded value in decodeEntryString together with a second constant.
             * It is set only in init.
             */
            private var longKey = 0L

            /**
             * Runs once when the companion class loads, so entryNameBytes is filled before any
             * reflective method name is built.
             */
            init {
                initEntryNameBytes()
                entryCipherStep = 0
                entryCipherSeed = 1
                entryFlowSeed = 0
                entryFlowStep = 1
                longKey = -3228618296465477406L
            }

            // Decodes an obfuscated string into out[0].
            private fun decodeEntryString(chars: String?, key: Int, out: Array<Any?>) {
                // Works in two passes over the input. The first turns each char into a Long
                // through a cached reflective call and then XORs it with a derived key. The second
                // turns each Long back into a char. The result goes into out[0].
                val source = chars?.toCharArray()
                val state = LongCipherState()
                state.key = key
                // chars must be non-null; the !! throws NullPointerException otherwise.
                val length = source!!.size
                val decoded = LongArray(length)
                state.index = 0
                while (true) {
                    val position = state.index
                    if (position < source.size) {
                        val c = source[position]
                        // The Method found here is stored in ReflectionTable.methodCache under a
                        // fixed int key. Class resolution and getMethod therefore run once per
                        // key, and later characters reuse the cached Method.
                        val cache = ReflectionTable.methodCache
                        val value = try {
                            val args = arrayOf<Any?>(c.code, state, state)
                            var method: Any? = cache.get(-1904888598)
                            if (method == null) {
                                val cls = ReflectionTable.resolveClass((ImageFormat.getBitsPerPixel(0) + 17618).toChar(),
                                        TextUtils.indexOf("", '0') + 34,
                                        3459 - (android.os.Process.myTid() shr 22)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeEntryMethodName(1, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java)
                                cache.put(-1904888598, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the real
                            // exception, and e itself is thrown when there is no cause.
                            throw e.cause ?: e
                        }
                        // The XOR key is recomputed for every character but depends only on
                        // longKey, which init sets.
                        decoded[position] = value xor (longKey xor 0x6ba7f17f6f12e72aL)
                        // Advances the shared cursor. position is local, so the first loop ends
                        // only when this call moves state.index to source.size or beyond.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = cache.get(-1274062438)
                            if (method == null) {
                                val cls = ReflectionTable.resolveClass((59077 - Drawable.resolveOpacity(0, 0)).toChar(),
                                        79 - (android.os.Process.myTid() shr 22),
                                        1356 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeEntryMethodName(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache.put(-1274062438, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Second pass: resets the cursor to 0 and turns each decoded Long into a
                        // char, again advancing only through the cached reflective call.
                        val result = CharArray(length)
                        state.index = 0
                        val i2 = entryCipherSeed + 97
                        entryCipherStep = i2 % 128
                        while (true) {
                            val index = state.index
                            if (index >= source.size) {
                                val text = String(result)
                                val i4 = entryCipherSeed + 87
                                entryCipherStep = i4 % 128
                                if (i4 % 2 == 0) {
                                    out[0] = text
                                    return
                                }
                                throw NullPointerException()
                            }
                            // toInt().toChar() keeps the low 16 bits of each Long as one UTF-16
                            // unit.
                            result[index] = decoded[index].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                val cache = ReflectionTable.methodCache
                                var method: Any? = cache.get(-1274062438)
                                if (method == null) {
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val cls = ReflectionTable.resolveClass((59078
                                            - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                            79 - View.combineMeasuredStates(0, 0),
                                            1356 - TextUtils.indexOf("", "")) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeEntryMethodName(0, 0, 0, name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    cache.put(-1274062438, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                }
            }

            // Builds a reflective method name into out[0].
            private fun decodeEntryMethodName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
                // Builds a byte string one byte at a time. Its length is 1 - third * 4. The first
                // byte is 119 - first, and each later byte is the previous value minus the next
                // entryNameBytes entry, read from index 3 - second * 3 + 1 onward.
                var value = 119 - first
                val source = entryNameBytes
                var position = 3 - second * 3
                val size = 1 - third * 4
                val result = ByteArray(size)
                val last = size - 1
                val index0 = 0
                var index = index0
                // When the table is null the start value is recomputed from position instead. The
                // loop would still index source, which is why initEntryNameBytes runs first.
                if (source == null) {
                    value = -value + position
                }
                while (true) {
                    result[index] = value.toByte()
                    position++
                    if (index == last) {
                        // ISO_8859_1 maps each byte to exactly one char in 0..255, so the bytes
                        // turn into characters with no multi-byte decoding.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val next = source!![position]
                    index++
                    value = -next + value
                }
            }

            /**
             * Called from the companion init. It replaces the name table and its seed before any
             * reflective lookup.
             */
            fun initEntryNameBytes() {
                entryNameBytes = byteArrayOf()
                entryNameSeed = 152
            }
        }
    }

    /**
     * Marks the session complete in storage under the current id. Success logs a debug line and
     * failure logs the error.
     */
    fun finishDelayedOnboarding() {
        val i = flowSeed + 19
        flowStep = i % 128
        val holder = cameraFacingHolder
        val handler = this
        val completable = delayedOnboardingRepository
                .markDelayedOnboardingCompleted(recognitionThreshold)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { clearSubscriptions(handler) }
        val onError: (Throwable) -> Unit = { timber.log.Timber.e(it) }
        holder.add(completable.subscribe({ logDelayedOnboardingCompleted() }) { forwardCompletionError(onError, it) })
        // Runs right after subscribing, not when the update completes. idCounter is already 0 when
        // this method returns, even if the repository write is still running.
        resetModuleOrder()
        val i2 = flowStep + 113
        flowSeed = i2 % 128
    }

    /**
     * The keys sum to -1822579936 + 1822579944 = 8, so dispatch runs
     * runMarkDelayedOnboardingCompleted. That method only writes the session config for
     * sessionKey.
     */
    fun markDelayedOnboardingCompleted(sessionKey: String, sessionEntity: SessionConfigEntity) {
        dispatch(arrayOf<Any?>(this, sessionKey, sessionEntity), -1822579936, 1822579944, System.identityHashCode(this))
    }

    @Suppress("UNCHECKED_CAST")
    fun getModules(): List<Modules> {
        // The keys sum to 7 (runGetModules), which returns the fixed modules list.
        return dispatch(arrayOf<Any?>(this), 1592741083, -1592741076, System.identityHashCode(this)) as List<Modules>
    }

    /**
     * Marks the face match entry of the current session complete; on success completeFaceMatch
     * logs a debug line.
     */
    fun finishFaceMatch() {
        val i = flowStep + 23
        flowSeed = i % 128
        val holder = cameraFacingHolder
        val completable = faceMatchRepository
                .completeFaceMatch(recognitionThreshold)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val onError: (Throwable) -> Unit = { timber.log.Timber.e(it) }
        holder.add(completable.subscribe({ completeFaceMatch() }) { forwardFaceMatchError(onError, it) })
        val i2 = flowSeed + 103
        flowStep = i2 % 128
        if (i2 % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * The keys sum to 5, which runs runClear and returns cleanupSyncedFiles unsubscribed. The
     * caller chooses schedulers and must subscribe for anything to happen.
     */
    fun clear(): Completable {
        return dispatch(arrayOf<Any?>(this), -848515431, 848515436, System.identityHashCode(this)) as Completable
    }

    /**
     * The keys sum to 4, which runs runDeleteAll. Like clear, the repository Completable comes
     * back unsubscribed.
     */
    fun deleteAll(): Completable {
        return dispatch(arrayOf<Any?>(this), 1785304439, -1785304435, System.identityHashCode(this)) as Completable
    }

    /**
     * Stores the chosen ID type on the current session's ID entry. Success logs through
     * logIdTypeSet and failure through forwardIdTypeError.
     */
    fun setIdType(type: IdScan.IdType) {
        val i = flowSeed + 55
        flowStep = i % 128
        val holder = cameraFacingHolder
        val repository = idScanRepository
        val completable = repository.setIdType(recognitionThreshold, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val onError: (Throwable) -> Unit = { timber.log.Timber.e(it) }
        holder.add(completable.subscribe({ logIdTypeSet() }) { forwardIdTypeError(onError, it) })
        val i2 = flowSeed + 35
        flowStep = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Registers the flow's modules. Each module from FlowConfig.getAllModules() becomes a
     * create*Entry Completable, and flatMapCompletable merges them. The result completes once
     * every entry is stored; the first error logs and ends the whole set.
     */
    private fun setModules(flowConfig: FlowConfig) {
        val holder = cameraFacingHolder
        // The iteration order of getAllModules decides the index each module gets.
        val moduleSource = Observable.fromIterable(flowConfig.getAllModules())
        // The mapper is reached through mapModule, which uses dispatch key 9 (runMapModule) to
        // call ModuleCompletableMapper.invoke.
        val mapper: (BaseModule) -> CompletableSource = ModuleCompletableMapper(this)
        // fromIterable emits on the io thread, and flatMapCompletable calls the mapper once per
        // module in emission order. The add*Module calls, and their idCounter increments,
        // therefore run one after another. Example: IdScan, ProcessId, SelfieScan from index 0 get
        // 0, 1 and 2.
        val completable = moduleSource
                .flatMapCompletable { mapModule(mapper, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val onError: (Throwable) -> Unit = { timber.log.Timber.e(it) }
        holder.add(completable.subscribe({ logModulesSet() }) { forwardSetModulesError(onError, it) })
        val i = flowStep + 55
        flowSeed = i % 128
    }

    // Maps each module of the flow to the completable that stores it.
    private class ModuleCompletableMapper(private val handler: DelayedOnboardingHandler) : (BaseModule) -> CompletableSource {

        /**
         * Tests the module type in a fixed order: IdScan first, then ProcessId, DocumentScan,
         * SelfieScan and FaceMatch. A class that matched more than one test would take the first.
         */
        private fun toCompletable(module: BaseModule): CompletableSource {
            if (module !is IdScan) {
                if (module is ProcessId) {
                    return DelayedOnboardingHandler.addProcessIdModuleOf(handler)
                }
                if (module is DocumentScan) {
                    return DelayedOnboardingHandler.addDocumentScanModuleOf(handler)
                }
                if (module is SelfieScan) {
                    val i = mapperFlowStep + 55
                    mapperFlowSeed = i % 128
                    return DelayedOnboardingHandler.addSelfieScanModuleOf(handler)
                }
                if (module is FaceMatch) {
                    val i = mapperFlowSeed + 125
                    mapperFlowStep = i % 128
                    if (i % 2 != 0) {
                        // The keys sum to 0, which falls to dispatch's else branch,
                        // runAddFaceMatchModule.
                        return DelayedOnboardingHandler.dispatch(arrayOf<Any?>(handler), 1743826592,
                                -1743826592, System.currentTimeMillis().toInt()) as Completable
                    }
                    DelayedOnboardingHandler.dispatch(arrayOf<Any?>(handler), 1743826592,
                            -1743826592, System.currentTimeMillis().toInt()) as Completable
                    throw NullPointerException()
                }
                // Module types not listed above produce an already completed source. They create
                // no entry and leave idCounter unchanged.
                return Completable.complete()
            }
            val completable = DelayedOnboardingHandler.addIdScanModuleOf(handler, module)
            val i = mapperFlowStep + 45
            mapperFlowSeed = i % 128
            return completable
        }

        /**
         * Function1 entry point that runMapModule calls for each emitted module. It delegates to
         * toCompletable.
         */
        override fun invoke(module: BaseModule): CompletableSource {
            val i = mapperFlowSeed + 65
            mapperFlowStep = i % 128
            if (i % 2 != 0) {
                val source = toCompletable(module)
                val i2 = mapperFlowStep + 91
                mapperFlowSeed = i2 % 128
                return source
            }
            toCompletable(module)
            throw NullPointerException()
        }

        companion object {
            /**
             * Counters of the same 0..127 kind as the outer ones, shared by all mapper instances.
             */
            private var mapperFlowSeed = 0
            private var mapperFlowStep = 1
        }
    }

    /**
     * Passes the arguments through unchanged to the ID repository together with the current
     * session id. Success logs a debug line and failure goes to forwardIdScanError.
     */
    fun completeOrUpdateIdScan(painOptions: String?, string2: String, append: Boolean, cameraFacing: ValidationPhase) {
        val i = flowStep + 39
        flowSeed = i % 128
        val holder = cameraFacingHolder
        val completable = idScanRepository
                .completeOrUpdateIdScan(recognitionThreshold, painOptions, string2, append, cameraFacing)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val onError: (Throwable) -> Unit = { timber.log.Timber.e(it) }
        holder.add(completable.subscribe({ completeOrUpdateIdScanLogged() }) { forwardIdScanError(onError, it) })
        val i2 = flowStep + 83
        flowSeed = i2 % 128
        if (i2 % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * The keys sum to 1, which runs runCompleteProcessId. That method subscribes by itself, so
     * nothing is returned.
     */
    fun finishProcessId() {
        dispatch(arrayOf<Any?>(this), -1468749077, 1468749078, System.identityHashCode(this))
    }

    /**
     * Records the captured document file, type and cameraFacing on the current session. There is
     * no observeOn, so completeDocumentScan and the error log run on the thread that completes the
     * repository work, not the main thread.
     */
    fun finishDocumentScan(photoFile: File, documentType: DocumentType, cameraFacing: String) {
        val i = flowStep + 95
        flowSeed = i % 128
        val holder = cameraFacingHolder
        val completable = documentScanRepository
                .markDocumentScanCompleted(recognitionThreshold, photoFile, documentType, cameraFacing)
                .subscribeOn(Schedulers.io())
        val onError: (Throwable) -> Unit = { timber.log.Timber.e(it) }
        holder.add(completable.subscribe({ completeDocumentScan() }) { forwardDocumentScanError(onError, it) })
        val i2 = flowStep + 101
        flowSeed = i2 % 128
        if (i2 % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Sets idCounter back to 0, so the first module registered by the next setModules gets index
     * 0. finishDelayedOnboarding calls it.
     */
    fun resetModuleOrder() {
        val i = flowStep + 99
        flowSeed = i % 128
        // A plain write with no other state involved; any mapping still in progress on the io
        // thread can continue from 0.
        idCounter = 0
        val i2 = flowSeed + 113
        flowStep = i2 % 128
        if (i2 % 2 != 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    companion object {
        /**
         * Decoder tables and flags shared by every handler. Only initNameBytes and
         * initCipherTables assign them, and both run from init.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var decodeBytes = false
        private var blockKey: IntArray? = null
        private var decodeChars = false
        private var charKeyOffset = 0
        private var charTable: CharArray? = null
        private var cipherStep = 0
        private var cipherSeed = 0
        /**
         * Shared 0..127 counters that nearly every method updates; their parity selects branches.
         * The fields are not synchronized.
         */
        private var flowSeed = 0
        private var flowStep = 0
        private var instanceFlowSeed = 0
        private var instanceFlowStep = 1
        /**
         * Backs getInstance. It is assigned once in init and is never replaced.
         */
        private val instanceHolder: Lazy<DelayedOnboardingHandler>

        /**
         * Fills the name and cipher tables before the lazy holder exists, so any decode started
         * while building the singleton already has its tables.
         */
        init {
            initNameBytes()
            cipherStep = 0
            cipherSeed = 1
            flowSeed = 0
            flowStep = 1
            initCipherTables()
            // Kotlin's lazy defaults to synchronized mode, so concurrent first calls to
            // getInstance construct at most one handler through this holder.
            instanceHolder = lazy { DelayedOnboardingHandler() }
            val i = flowSeed + 65
            flowStep = i % 128
        }

        // Picks the task from the two keys; the last argument does not affect the choice.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, noise: Int): Any? {
            // The selector always equals first + second, because the noise terms cancel. Example:
            // 1630161114 + (-1630161111) = 3 picks runSubmitSelfieScan.
            val notFirst = first.inv()
            val notNoise = noise.inv()
            val notSecond = second.inv()
            val notEither = notFirst or notSecond
            // The sum can be checked bit by bit. A bit set only in first gives 868 - 1734 + 867 =
            // 1. A bit set in both first and second with noise set gives 1736 - 867 - 1734 + 867 =
            // 2. Every combination of the three bits yields first + second.
            val selector = first * 868 + second * 868 +
                    ((notFirst or notNoise).inv() or (notSecond or notNoise).inv()) * -867 +
                    (notEither.inv() or (notFirst or noise).inv() or (notSecond or noise).inv()) * -1734 +
                    ((first or notSecond or noise).inv() or ((second or notFirst or noise).inv()
                            or (notNoise or notEither).inv())) * 867
            // Sums 1 to 9 map to the workers listed. Any other sum, including the 0 produced by
            // the face match keys, runs runAddFaceMatchModule.
            return when (selector) {
                1 -> runCompleteProcessId(args)
                2 -> runForwardFaceMatchError(args)
                3 -> runSubmitSelfieScan(args)
                4 -> runDeleteAll(args)
                5 -> runClear(args)
                6 -> runSetRecognitionThreshold(args)
                7 -> runGetModules(args)
                8 -> runMarkDelayedOnboardingCompleted(args)
                9 -> runMapModule(args)
                else -> runAddFaceMatchModule(args)
            }
        }

        /**
         * Lets code in the companion, such as the selfie lambda, read the private threshold field.
         */
        @JvmStatic
        fun recognitionThresholdOf(handler: DelayedOnboardingHandler): Long {
            val i = flowStep + 19
            flowSeed = i % 128
            if (i % 2 == 0) {
                return handler.recognitionThreshold
            }
            throw NullPointerException()
        }

        /**
         * Accessor for the private selfie repository, used by runSubmitSelfieScan's file callback.
         */
        @JvmStatic
        fun selfieScanRepositoryOf(handler: DelayedOnboardingHandler): SelfieScanModuleRepository {
            val i = flowSeed + 31
            flowStep = i % 128
            val i1 = flowStep
            val repository = handler.selfieScanRepository
            if (i % 2 != 0) {
                val i3 = i1 + 1
                flowSeed = i3 % 128
                if (i3 % 2 == 0) {
                    return repository
                }
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        /**
         * onError adapter for finishDocumentScan. It passes the Throwable to the given function,
         * which logs it.
         */
        private fun forwardDocumentScanError(function: (Throwable) -> Unit, value: Throwable) {
            val i = flowStep + 89
            flowSeed = i % 128
            function(value)
            val i2 = flowSeed + 113
            flowStep = i2 % 128
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeTableString(chars: String?, bytes: String?, codes: IntArray?, shift: Int, out: Array<Any?>) {
            // Builds a string from one of three sources: byte data, char data or int codes. The
            // choice depends on decodeBytes and decodeChars, which initCipherTables sets to true
            // and nothing else writes, so the byte path is the one taken. Each path reads its
            // source from the end, maps each entry through a decoded char table and subtracts an
            // offset.
            val i1 = cipherStep + 49
            cipherSeed = i1 % 128
            if (i1 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val byteData: ByteArray? = bytes?.toByteArray(charset(""))
            val charData: CharArray? = chars?.toCharArray()
            val state = DecodeCursor()
            // charTable is not changed here. A fresh decoded copy is built on every call, one
            // cached reflective call per entry.
            var table = charTable
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (i2 in 0 until length) {
                    val c = table[i2]
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = ReflectionTable.methodCache
                        var method: Any? = cache.get(-985690610)
                        if (method == null) {
                            val cls = ReflectionTable.resolveClass((TextUtils.getOffsetAfter("", 0) + 42105).toChar(),
                                    52 - (ViewConfiguration.getTouchSlop() shr 8),
                                    View.resolveSize(0, 0) + 2845) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(-985690610, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i2] = value
                }
                table = decodedTable
            }
            val keyOffset = charKeyOffset
            // The offset comes from charKeyOffset through a cached int-to-int reflective call. It
            // is recomputed on every call.
            val offset = try {
                val args = arrayOf<Any?>(keyOffset)
                val cache = ReflectionTable.methodCache
                var method: Any? = cache.get(-353107609)
                if (method == null) {
                    val c = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                    val i2 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 31
                    val length = PointF.length(0.0f, 0.0f)
                    val cls = ReflectionTable.resolveClass(c, i2,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2244) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 2, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache.put(-353107609, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Picks the path: bytes when decodeBytes is set, otherwise chars when decodeChars is
            // set, otherwise the int codes array.
            if (!decodeBytes) {
                if (decodeChars) {
                    val i2 = cipherStep + 113
                    cipherSeed = i2 % 128
                    // Output length equals the input length; chars must be non-null.
                    state.length = charData!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (true) {
                        val position = state.index
                        var end = state.length
                        if (position >= end) {
                            val decoded = String(result)
                            val i6 = cipherSeed + 115
                            cipherStep = i6 % 128
                            if (i6 % 2 == 0) {
                                out[0] = decoded
                                return
                            }
                            throw NullPointerException()
                        }
                        val i6 = cipherSeed + 55
                        cipherStep = i6 % 128
                        if (i6 % 2 != 0) {
                            result[position] = (table!![charData[(end ushr 0) + position].code % shift].code % offset).toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                val cache = ReflectionTable.methodCache
                                var method: Any? = cache.get(1051675494)
                                if (method == null) {
                                    val cls = ReflectionTable.resolveClass(Color.blue(0).toChar(),
                                            (ViewConfiguration.getScrollBarSize() shr 8) + 34,
                                            TextUtils.indexOf("", "", 0) + 1836) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 8, name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    cache.put(1051675494, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            // Reads the input back to front. For length 3, position 0 reads index
                            // 2 and position 2 reads index 0, so the output is reversed.
                            end--
                            result[position] = (table!![charData[end - position].code - shift].code - offset).toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                val cache = ReflectionTable.methodCache
                                var method: Any? = cache.get(1051675494)
                                if (method == null) {
                                    val cls = ReflectionTable.resolveClass((TextUtils.indexOf("",
                                            '0', 0) + 1).toChar(), TextUtils.indexOf("", '0', 0, 0) + 35,
                                            1836 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 8, name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    cache.put(1051675494, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                }
                // Int-code path. It uses a local position that the loop increments itself instead
                // of a reflective advance, so it ends after codes.size steps.
                var position = 0
                // codes must be non-null here; the !! throws otherwise.
                state.length = codes!!.size
                val result = CharArray(state.length)
                while (true) {
                    state.index = position
                    position = state.index
                    var end = state.length
                    if (position >= end) {
                        break
                    }
                    // Same reversal as the char path: result[p] comes from codes[size - 1 - p],
                    // minus shift, looked up in the table, minus the offset.
                    end--
                    result[position] = (table!![codes[end - position] - shift].code - offset).toChar()
                    position++
                }
                out[0] = String(result)
                return
            }
            // Byte path. bytes must be non-null, and the cursor advances only through the cached
            // reflective call.
            state.length = byteData!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (true) {
                val position = state.index
                var end = state.length
                if (position >= end) {
                    out[0] = String(result)
                    return
                }
                val i4 = cipherStep + 9
                cipherSeed = i4 % 128
                // Reads bytes back to front and adds shift before the table lookup. A negative
                // byte can give a negative index.
                end--
                result[position] = (table!![byteData[end - position] + shift].code - offset).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionTable.methodCache
                    var method: Any? = cache.get(1051675494)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val c = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                        val i6 = 34 - TextUtils.indexOf("", "", 0)
                        val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = ReflectionTable.resolveClass(c,
                                i6,
                                (if (packedPositionForGroup1 < 0L) -1 else if (packedPositionForGroup1 == 0L) 0 else 1) + 1836) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 8, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1051675494, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Success callback for completeOrUpdateIdScan. It builds its debug text with
         * decodeBlockString and logs it with Timber.d.
         */
        private fun completeOrUpdateIdScanLogged() {
            val i = flowStep + 45
            flowSeed = i % 128
            val logger = timber.log.Timber
            val blocks = intArrayOf()
            val length = View.MeasureSpec.getMode(0) + 31
            val out = arrayOfNulls<Any>(1)
            decodeBlockString(blocks, length, out)
            logger.d((out[0] as String).intern())
            val i3 = flowSeed + 7
            flowStep = i3 % 128
            if (i3 % 2 != 0) {
                return
            }
            throw NullPointerException()
        }

        /**
         * Success callback for setIdType; builds its debug text with decodeTableString and logs
         * it.
         */
        private fun logIdTypeSet() {
            val i = flowSeed + 49
            flowStep = i % 128
            val logger = timber.log.Timber
            val minVolume = AudioTrack.getMinVolume()
            val length = 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            decodeTableString(null, "",
                    null, length, out)
            logger.d((out[0] as String).intern())
            val i3 = flowSeed + 31
            flowStep = i3 % 128
            if (i3 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Success callback for finishFaceMatch. Despite the name it only logs a debug line.
         */
        private fun completeFaceMatch() {
            val i = flowStep + 73
            flowSeed = i % 128
            val logger = timber.log.Timber
            val length = (ViewConfiguration.getJumpTapTimeout() shr 16) + 127
            val out = arrayOfNulls<Any>(1)
            decodeTableString(null, "",
                    null, length, out)
            logger.d((out[0] as String).intern())
            val i3 = flowStep + 91
            flowSeed = i3 % 128
            if (i3 % 2 == 0) {
                return
            }
            throw ArithmeticException("/ by zero")
        }

        /**
         * Success callback for setModules. Both branches decode a debug line with
         * decodeTableString and log it; they differ only in how the length argument is derived.
         */
        private fun logModulesSet() {
            val i = flowStep + 121
            flowSeed = i % 128
            if (i % 2 != 0) {
                val logger = timber.log.Timber
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val length = 120 shl (if (zoomControlsTimeout < 1L) -1 else if (zoomControlsTimeout == 1L) 0 else 1)
                val out = arrayOfNulls<Any>(1)
                decodeTableString(null, "",
                        null, length, out)
                logger.d((out[0] as String).intern())
            } else {
                val logger = timber.log.Timber
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val length = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 126
                val out = arrayOfNulls<Any>(1)
                decodeTableString(null, "",
                        null, length, out)
                logger.d((out[0] as String).intern())
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeBlockString(blocks: IntArray, length: Int, out: Array<Any?>) {
            // Works on pairs of ints as 64-bit blocks split into 32-bit halves. Each block passes
            // through a 16-round Feistel loop keyed by a decoded copy of blockKey, is written out
            // as four chars, and the result is cut to length chars.
            val state = BlockCipherState()
            val quad = CharArray(4)
            val result = CharArray(blocks.size * 2)
            // The first decode of blockKey is used only to learn its length. The entries are
            // transformed through a cached int-to-int reflective call, and blockKey itself stays
            // unchanged.
            var key = blockKey
            if (key != null) {
                val size = key.size
                val decodedKey = IntArray(size)
                val i1 = cipherSeed + 101
                cipherStep = i1 % 128
                for (i3 in 0 until size) {
                    val entry = key[i3]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        val cache = ReflectionTable.methodCache
                        var method: Any? = cache.get(-2048914987)
                        if (method == null) {
                            val c = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cls = ReflectionTable.resolveClass(c,
                                    47 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2072) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 3, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(-2048914987, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKey[i3] = value
                }
                key = decodedKey
            }
            val keyLength = key!!.size
            val keyCopy = IntArray(keyLength)
            // A second, separate decode fills keyCopy. swapKey can then reorder keyCopy in place
            // without changing the shared blockKey.
            var staticKey = blockKey
            if (staticKey != null) {
                val size = staticKey.size
                val decodedKey = IntArray(size)
                for (i1 in 0 until size) {
                    val entry = staticKey[i1]
                    val value = try {
                        val args = arrayOf<Any?>(entry)
                        val cache = ReflectionTable.methodCache
                        var method: Any? = cache.get(-2048914987)
                        if (method == null) {
                            val cls = ReflectionTable.resolveClass(View.MeasureSpec.getSize(0).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 47, 2072 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 3, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(-2048914987, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKey[i1] = value
                }
                staticKey = decodedKey
            }
            // Copies keyLength entries. Both arrays come from the same blockKey, so their lengths
            // match.
            System.arraycopy(staticKey, 0, keyCopy, 0, keyLength)
            state.index = 0
            while (true) {
                var position = state.index
                // The loop reads blocks[position + 1], so blocks must hold whole pairs.
                if (position < blocks.size) {
                    val block = blocks[position]
                    val high1 = (block shr 16).toChar()
                    quad[0] = high1
                    val low1 = block.toChar()
                    quad[1] = low1
                    val high2 = (blocks[position + 1] shr 16).toChar()
                    quad[2] = high2
                    position++
                    val low2 = blocks[position].toChar()
                    quad[3] = low2
                    // Joins the 16-bit halves back into one int. Example: block 0x00010002 gives
                    // high 0x0001 and low 0x0002, and left becomes 0x00010002.
                    state.left = (high1.code shl 16) + low1.code
                    state.right = (high2.code shl 16) + low2.code
                    // swapKey runs before and again after each block's rounds, on the same
                    // keyCopy.
                    BlockCipherState.swapKey(keyCopy)
                    // Each round XORs left with subkey round, feeds mix(left) to the cached
                    // reflective round function and rotates the halves: left takes the old right,
                    // right takes the round result.
                    for (round in 0 until 16) {
                        val i3 = cipherStep + 69
                        cipherSeed = i3 % 128
                        state.left = state.left xor keyCopy[round]
                        val mixed = BlockCipherState.mix(state.left)
                        val value = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            val cache = ReflectionTable.methodCache
                            var method: Any? = cache.get(-488173847)
                            if (method == null) {
                                val c4 = ((ViewConfiguration.getTapTimeout() shr 16) + 60168).toChar()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val cls = ReflectionTable.resolveClass(c4,
                                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                                + 52, (ViewConfiguration.getEdgeSlop() shr 16) + 801) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, nameBytes!!.size.toByte().toShort(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java)
                                cache.put(-488173847, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                    }
                    val left = state.left
                    val right = state.right
                    // After 16 rounds the halves are XORed with subkeys 16 and 17 and exchanged,
                    // so keyCopy needs at least 18 entries.
                    val newRight = left xor keyCopy[16]
                    state.right = newRight
                    val newLeft = right xor keyCopy[17]
                    state.left = newLeft
                    quad[0] = (newLeft ushr 16).toChar()
                    quad[1] = newLeft.toChar()
                    quad[2] = (newRight ushr 16).toChar()
                    quad[3] = newRight.toChar()
                    BlockCipherState.swapKey(keyCopy)
                    val index = state.index
                    // The four output chars go to result[index * 2] through result[index * 2 + 3],
                    // with index taken from the shared cursor.
                    result[index * 2] = quad[0]
                    result[index * 2 + 1] = quad[1]
                    result[index * 2 + 2] = quad[2]
                    result[index * 2 + 3] = quad[3]
                    // Advances the cursor through the cached reflective call; position above is
                    // local, so only this call moves the loop forward.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionTable.methodCache
                        var method: Any? = cache.get(819596022)
                        if (method == null) {
                            val cls = ReflectionTable.resolveClass(((ViewConfiguration.getJumpTapTimeout()
                                    shr 16) + 31181).toChar(), 44 - ExpandableListView.getPackedPositionGroup(0L),
                                    2118 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache.put(819596022, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    continue
                }
                // Keeps the first length chars. length must not exceed blocks.size * 2, or the
                // String constructor throws IndexOutOfBoundsException.
                out[0] = String(result, 0, length)
                return
            }
        }

        /**
         * Runs inside Single.fromCallable when the selfie Completable is subscribed. The
         * repository supplies a target File for a decoded name, and BitmapUtils writes the bitmap
         * into that file's parent directory under its name. The File that BitmapUtils returns is
         * passed on.
         */
        private fun saveSelfieBitmap(bitmap: Bitmap, handler: DelayedOnboardingHandler): File {
            val i = flowSeed + 31
            flowStep = i % 128
            val file: File
            if (i % 2 == 0) {
                val repository = handler.delayedOnboardingRepository
                val length = 115 - ViewConfiguration.getEdgeSlop() % 81
                val out = arrayOfNulls<Any>(1)
                decodeTableString(null, "",
                        null, length, out)
                // parentFile!! requires the path from createFile to have a parent directory.
                file = repository.createFile((out[0] as String).intern()).let { BitmapUtils.saveBitmapToFile(bitmap, it.parentFile!!, it.name) }
            } else {
                val repository = handler.delayedOnboardingRepository
                val length = 127 - (ViewConfiguration.getEdgeSlop() shr 16)
                val out = arrayOfNulls<Any>(1)
                decodeTableString(null, "",
                        null, length, out)
                file = repository.createFile((out[0] as String).intern()).let { BitmapUtils.saveBitmapToFile(bitmap, it.parentFile!!, it.name) }
            }
            return file
        }

        /**
         * Companion accessor that lets ModuleCompletableMapper call the private
         * addProcessIdModule.
         */
        @JvmStatic
        fun addProcessIdModuleOf(handler: DelayedOnboardingHandler): Completable {
            val i = flowSeed + 123
            flowStep = i % 128
            if (i % 2 != 0) {
                return handler.addProcessIdModule()
            }
            handler.addProcessIdModule()
            throw NullPointerException()
        }

        /**
         * onError adapter for setModules. It hands the Throwable to the logging lambda.
         */
        private fun forwardSetModulesError(function: (Throwable) -> Unit, value: Throwable) {
            val i = flowStep + 37
            flowSeed = i % 128
            if (i % 2 == 0) {
                function(value)
                val i1 = flowSeed + 75
                flowStep = i1 % 128
                return
            }
            function(value)
            throw NullPointerException()
        }

        /**
         * Success callback for runCompleteProcessId. It decodes a debug line and logs it.
         */
        private fun completeProcessId() {
            val i = flowStep + 33
            flowSeed = i % 128
            val logger = timber.log.Timber
            val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 127
            val out = arrayOfNulls<Any>(1)
            decodeTableString(null, "",
                    null, length, out)
            logger.d((out[0] as String).intern())
            val i3 = flowSeed + 49
            flowStep = i3 % 128
        }

        /**
         * Returns the lazy holder itself. Reading .value, as obtainInstance does, is what creates
         * the handler.
         */
        @JvmStatic
        fun getInstanceHolder(): Lazy<DelayedOnboardingHandler> {
            val i = flowSeed + 89
            flowStep = i % 128
            val holder: Lazy<DelayedOnboardingHandler>
            if (i % 2 != 0) {
                holder = instanceHolder
            } else {
                holder = instanceHolder
                throw ArithmeticException("/ by zero")
            }
            return holder
        }

        /**
         * Dispatch key 7. Returns the same read-only list instance on every call.
         */
        private fun runGetModules(args: Array<Any?>): Any? {
            val handler = args[0] as DelayedOnboardingHandler
            val i = flowSeed + 31
            flowStep = i % 128
            val i1 = flowStep
            val modules = handler.modules
            val i3 = i1 + 89
            flowSeed = i3 % 128
            if (i3 % 2 == 0) {
                return modules
            }
            throw NullPointerException()
        }

        /**
         * Dispatch key 6. This is the only place recognitionThreshold is written; the creation
         * callback and setRecognitionThresholdOf both reach it.
         */
        private fun runSetRecognitionThreshold(args: Array<Any?>): Any? {
            val handler = args[0] as DelayedOnboardingHandler
            // Reading through Number accepts the boxed Long id from onEntryCreated, or any other
            // boxed number, and converts it with toLong.
            val value = (args[1] as Number).toLong()
            val i = flowStep + 31
            flowSeed = i % 128
            val even = i % 2 == 0
            handler.recognitionThreshold = value
            if (even) {
                return null
            }
            throw NullPointerException()
        }

        /**
         * Success callback for finishDocumentScan. Both branches decode and log a debug line with
         * decodeBlockString.
         */
        private fun completeDocumentScan() {
            val i = flowSeed + 125
            flowStep = i % 128
            if (i % 2 == 0) {
                val logger = timber.log.Timber
                val blocks = intArrayOf()
                val length = View.MeasureSpec.getMode(0) * 40
                val out = arrayOfNulls<Any>(1)
                decodeBlockString(blocks, length, out)
                logger.d((out[0] as String).intern())
            } else {
                val logger = timber.log.Timber
                val blocks = intArrayOf()
                val length = View.MeasureSpec.getMode(0) + 37
                val out = arrayOfNulls<Any>(1)
                decodeBlockString(blocks, length, out)
                logger.d((out[0] as String).intern())
            }
            val i3 = flowSeed + 29
            flowStep = i3 % 128
            if (i3 % 2 != 0) {
                return
            }
            throw NullPointerException()
        }

        /**
         * Success callback for finishDelayedOnboarding. It decodes a debug line and logs it.
         */
        private fun logDelayedOnboardingCompleted() {
            val i = flowSeed + 43
            flowStep = i % 128
            if (i % 2 != 0) {
                val logger = timber.log.Timber
                val blocks = intArrayOf()
                val length = MotionEvent.axisFromString("") + 43
                val out = arrayOfNulls<Any>(1)
                decodeBlockString(blocks, length, out)
                logger.d((out[0] as String).intern())
            } else {
                val logger = timber.log.Timber
                val blocks = intArrayOf()
                val length = MotionEvent.axisFromString("") + 108
                val out = arrayOfNulls<Any>(1)
                decodeBlockString(blocks, length, out)
                logger.d((out[0] as String).intern())
            }
        }

        /**
         * onError adapter for setIdType. It passes the Throwable to the logging lambda.
         */
        private fun forwardIdTypeError(function: (Throwable) -> Unit, value: Throwable) {
            val i = flowSeed + 93
            flowStep = i % 128
            if (i % 2 == 0) {
                function(value)
                throw ArithmeticException("/ by zero")
            } else {
                function(value)
            }
            val i1 = flowSeed + 109
            flowStep = i1 % 128
        }

        /**
         * Companion accessor that lets the mapper call the private addSelfieScanModule.
         */
        @JvmStatic
        fun addSelfieScanModuleOf(handler: DelayedOnboardingHandler): Completable {
            val i = flowSeed + 89
            flowStep = i % 128
            if (i % 2 != 0) {
                val completable = handler.addSelfieScanModule()
                val i1 = flowStep + 67
                flowSeed = i1 % 128
                if (i1 % 2 == 0) {
                    return completable
                }
                throw NullPointerException()
            }
            handler.addSelfieScanModule()
            throw NullPointerException()
        }

        /**
         * Dispatch else branch, reached by a key sum of 0 from the mapper and
         * addFaceMatchModuleOf. It runs addFaceMatchModule and returns its Completable.
         */
        private fun runAddFaceMatchModule(args: Array<Any?>): Any? {
            val handler = args[0] as DelayedOnboardingHandler
            val i = flowSeed + 121
            flowStep = i % 128
            if (i % 2 != 0) {
                val completable = handler.addFaceMatchModule()
                val i1 = flowStep + 43
                flowSeed = i1 % 128
                return completable
            }
            handler.addFaceMatchModule()
            throw NullPointerException()
        }

        /**
         * Accessor that lets OnEntryCreated call the private setModules after the id is stored.
         */
        @JvmStatic
        fun setModulesOf(handler: DelayedOnboardingHandler, flowConfig: FlowConfig) {
            val i = flowSeed + 75
            flowStep = i % 128
            handler.setModules(flowConfig)
            val i2 = flowStep + 1
            flowSeed = i2 % 128
        }

        /**
         * onError adapter for runCompleteProcessId. It passes the Throwable to the logging lambda.
         */
        private fun forwardProcessIdError(function: (Throwable) -> Unit, value: Throwable) {
            val i = flowSeed + 99
            flowStep = i % 128
            if (i % 2 != 0) {
                function(value)
                val i1 = flowStep + 45
                flowSeed = i1 % 128
                if (i1 % 2 == 0) {
                    return
                }
                throw NullPointerException()
            }
            function(value)
            throw NullPointerException()
        }

        /**
         * onError adapter for finishDelayedOnboarding. doFinally in that chain still clears the
         * holder after this runs.
         */
        private fun forwardCompletionError(function: (Throwable) -> Unit, value: Throwable) {
            val i = flowStep + 61
            flowSeed = i % 128
            function(value)
            val i2 = flowStep + 95
            flowSeed = i2 % 128
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Adapter inside runSubmitSelfieScan's flatMapCompletable. It calls the given function
         * with the saved File and returns the repository source it builds.
         */
        private fun mapSelfieFile(function: (File) -> CompletableSource, value: File): CompletableSource {
            val i = flowSeed + 21
            flowStep = i % 128
            val source = function(value)
            val i2 = flowStep + 97
            flowSeed = i2 % 128
            if (i2 % 2 == 0) {
                return source
            }
            throw ArithmeticException("/ by zero")
        }

        /**
         * Public singleton access through obtainInstance and the lazy holder.
         */
        @JvmStatic
        fun getInstance(): DelayedOnboardingHandler {
            val i = flowStep + 3
            flowSeed = i % 128
            val handler = obtainInstance()
            val i2 = flowSeed + 121
            flowStep = i2 % 128
            return handler
        }

        /**
         * Reads the lazy value. The first call constructs the handler, so the repository component
         * must already exist at that point.
         */
        fun obtainInstance(): DelayedOnboardingHandler {
            val i = instanceFlowSeed + 41
            instanceFlowStep = i % 128
            if (i % 2 != 0) {
                return getInstanceHolder().value
            }
            getInstanceHolder().value
            throw NullPointerException()
        }

        /**
         * Success adapter for createDelayedOnboardingEntry. It passes the new row id to
         * OnEntryCreated.
         */
        private fun forwardEntryCreated(function: (Long) -> Unit, value: Long) {
            val i = flowStep + 29
            flowSeed = i % 128
            function(value)
            val i2 = flowSeed + 29
            flowStep = i2 % 128
            if (i2 % 2 != 0) {
                return
            }
            throw NullPointerException()
        }

        /**
         * Companion accessor that lets the mapper call the private addDocumentScanModule.
         */
        @JvmStatic
        fun addDocumentScanModuleOf(handler: DelayedOnboardingHandler): Completable {
            val i = flowStep + 103
            flowSeed = i % 128
            val completable = handler.addDocumentScanModule()
            val i2 = flowSeed + 123
            flowStep = i2 % 128
            return completable
        }

        /**
         * onError adapter for createDelayedOnboardingEntry. When storing fails, no id is set and
         * no modules are registered.
         */
        private fun forwardEntryError(function: (Throwable) -> Unit, value: Throwable) {
            val i = flowSeed + 69
            flowStep = i % 128
            function(value)
            val i2 = flowSeed + 29
            flowStep = i2 % 128
        }

        /**
         * Routes one module through dispatch key 9 (runMapModule). The module value and the mapper
         * are passed in args.
         */
        private fun mapModule(function: (BaseModule) -> CompletableSource, value: BaseModule): CompletableSource {
            return dispatch(arrayOf<Any?>(function, value), 1458524952, -1458524943,
                    System.currentTimeMillis().toInt()) as CompletableSource
        }

        /**
         * Companion accessor that lets the mapper call the private addIdScanModule with the IdScan
         * instance.
         */
        @JvmStatic
        fun addIdScanModuleOf(handler: DelayedOnboardingHandler, scan: IdScan): Completable {
            val i = flowStep + 101
            flowSeed = i % 128
            if (i % 2 == 0) {
                val completable = handler.addIdScanModule(scan)
                val i1 = flowStep + 111
                flowSeed = i1 % 128
                return completable
            }
            handler.addIdScanModule(scan)
            throw NullPointerException()
        }

        /**
         * Dispatch key 9. It applies the mapper to the module, which is where the matching
         * add*Module call and its idCounter increment happen.
         */
        @Suppress("UNCHECKED_CAST")
        private fun runMapModule(args: Array<Any?>): Any? {
            val function = args[0] as (BaseModule) -> CompletableSource
            val value = args[1] as BaseModule
            val i = flowSeed + 69
            flowStep = i % 128
            val source = function(value)
            val i2 = flowStep + 23
            flowSeed = i2 % 128
            if (i2 % 2 == 0) {
                return source
            }
            throw NullPointerException()
        }

        /**
         * Dispatch key 5. Returns the repository's cleanupSyncedFiles Completable unsubscribed.
         */
        private fun runClear(args: Array<Any?>): Any? {
            val handler = args[0] as DelayedOnboardingHandler
            val i = flowSeed + 125
            flowStep = i % 128
            val completable = handler.delayedOnboardingRepository.cleanupSyncedFiles()
            val i2 = flowSeed + 43
            flowStep = i2 % 128
            if (i2 % 2 != 0) {
                return completable
            }
            throw NullPointerException()
        }

        /**
         * Dispatch key 3. Single.fromCallable defers saving the bitmap until subscription, on
         * whatever scheduler the caller picks, and flatMapCompletable then completes the selfie
         * entry with that file.
         */
        @Suppress("UNCHECKED_CAST")
        private fun runSubmitSelfieScan(args: Array<Any?>): Any? {
            val handler = args[0] as DelayedOnboardingHandler
            val bitmap = args[1] as Bitmap
            val props = args[2] as Map<String, Float>?
            val fileSource = Single.fromCallable { saveSelfieBitmap(bitmap, handler) }
            // recognitionThreshold is read when the file has been saved, not when submitSelfieScan
            // was called. The repository receives the session id, the file's absolute path and
            // props, which may be null.
            val onFileSaved: (File) -> CompletableSource = { file ->
                selfieScanRepositoryOf(handler).completeSelfieScan(recognitionThresholdOf(handler), file.absolutePath, props)
            }
            // An error from saving the bitmap ends the Completable with that error, and
            // completeSelfieScan is not called.
            val completable = fileSource.flatMapCompletable { mapSelfieFile(onFileSaved, it) }
            val i = flowSeed + 101
            flowStep = i % 128
            if (i % 2 != 0) {
                return completable
            }
            throw NullPointerException()
        }

        /**
         * Dispatch key 8. Writes the session config on the io scheduler without waiting and
         * returns null to dispatch.
         */
        private fun runMarkDelayedOnboardingCompleted(args: Array<Any?>): Any? {
            val handler = args[0] as DelayedOnboardingHandler
            val sessionKey = args[1] as String
            val sessionEntity = args[2] as SessionConfigEntity
            val i = flowStep + 91
            flowSeed = i % 128
            // The subscription is not added to cameraFacingHolder, so clearSubscriptions does not
            // cancel it. No error callback is passed to subscribe().
            handler.delayedOnboardingRepository
                    .updateSessionConfig(sessionKey, sessionEntity)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            val i2 = flowStep + 15
            flowSeed = i2 % 128
            if (i2 % 2 == 0) {
                return null
            }
            throw NullPointerException()
        }

        /**
         * Run by finishDelayedOnboarding's doFinally. It clears every tracked subscription of the
         * handler.
         */
        private fun clearSubscriptions(handler: DelayedOnboardingHandler) {
            val i = flowStep + 67
            flowSeed = i % 128
            if (i % 2 == 0) {
                handler.cameraFacingHolder.clear()
                return
            }
            handler.cameraFacingHolder.clear()
            throw NullPointerException()
        }

        /**
         * Called from the companion init. It sets the char table, offset key, path flags and block
         * key before any string is decoded.
         */
        @JvmStatic
        fun initCipherTables() {
            charTable = charArrayOf()
            charKeyOffset = -1450188009
            decodeChars = true
            decodeBytes = true
            blockKey = intArrayOf()
        }

        /**
         * Dispatch key 1. Marks the process-id entry of the current session complete on the io
         * scheduler and logs on the main thread; the subscription is tracked in the holder.
         */
        private fun runCompleteProcessId(args: Array<Any?>): Any? {
            val handler = args[0] as DelayedOnboardingHandler
            val i = flowSeed + 65
            flowStep = i % 128
            val holder = handler.cameraFacingHolder
            val completable = handler.processIdRepository
                    .completeProcessId(handler.recognitionThreshold)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            val onError: (Throwable) -> Unit = { timber.log.Timber.e(it) }
            holder.add(completable.subscribe({ completeProcessId() }) { forwardProcessIdError(onError, it) })
            val i2 = flowSeed + 47
            flowStep = i2 % 128
            if (i2 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        /**
         * Dispatch key 2. Calls the given logging function with the face match error.
         */
        @Suppress("UNCHECKED_CAST")
        private fun runForwardFaceMatchError(args: Array<Any?>): Any? {
            val function = args[0] as (Throwable) -> Unit
            val value = args[1] as Throwable
            val i = flowStep + 23
            flowSeed = i % 128
            if (i % 2 == 0) {
                function(value)
                return null
            }
            function(value)
            throw NullPointerException()
        }

        /**
         * Public route to addFaceMatchModule through dispatch. The keys sum to 0, which hits the
         * else branch.
         */
        @JvmStatic
        fun addFaceMatchModuleOf(handler: DelayedOnboardingHandler): Completable {
            return dispatch(arrayOf<Any?>(handler), 1743826592, -1743826592, System.currentTimeMillis().toInt()) as Completable
        }

        /**
         * onError adapter for finishFaceMatch. The keys sum to 2, so dispatch runs
         * runForwardFaceMatchError.
         */
        private fun forwardFaceMatchError(function: (Throwable) -> Unit, value: Throwable) {
            dispatch(arrayOf<Any?>(function, value), -1676002263, 1676002265, System.currentTimeMillis().toInt())
        }

        /**
         * The keys sum to 6, the same worker the creation callback uses, so this overwrites the
         * session id that all later module calls use.
         */
        @JvmStatic
        fun setRecognitionThresholdOf(handler: DelayedOnboardingHandler, value: Long) {
            dispatch(arrayOf<Any?>(handler, value), -836122167, 836122173, System.currentTimeMillis().toInt())
        }

        /**
         * onError adapter for completeOrUpdateIdScan. It passes the Throwable to the logging
         * lambda.
         */
        private fun forwardIdScanError(function: (Throwable) -> Unit, value: Throwable) {
            val i = flowSeed + 99
            flowStep = i % 128
            function(value)
            val i2 = flowSeed + 79
            flowStep = i2 % 128
            if (i2 % 2 != 0) {
                return
            }
            throw NullPointerException()
        }

        /**
         * Dispatch key 4. Returns the repository's deleteAll Completable unsubscribed.
         */
        private fun runDeleteAll(args: Array<Any?>): Any? {
            val handler = args[0] as DelayedOnboardingHandler
            val i = flowStep + 43
            flowSeed = i % 128
            val completable = handler.delayedOnboardingRepository.deleteAll()
            val i2 = flowSeed + 95
            flowStep = i2 % 128
            if (i2 % 2 != 0) {
                return completable
            }
            throw NullPointerException()
        }

        // Builds a reflective method name into out[0].
        private fun decodeMethodName(count: Short, start: Int, seed: Short, out: Array<Any?>) {
            // The start byte is seed + 107. Each later byte adds the next nameBytes entry, read
            // from index 3 - start * 2 + 1 onward.
            var value = seed + 107
            val source = nameBytes
            // The name is count * 4 + 1 bytes long. Example: count 1 gives 5 bytes, and count 0
            // gives one byte without reading nameBytes.
            val size = count * 4 + 1
            var position = 3 - start * 2
            val result = ByteArray(size)
            var index = -1
            val last = size - 1
            if (source == null) {
                value = last + position
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char in 0..255, as in decodeEntryMethodName.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source!![position]
            }
        }

        /**
         * Called from the companion init. It sets nameBytes before any reflective method name is
         * built.
         */
        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 160
        }
    }
}
