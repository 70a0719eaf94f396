/*
 * Uploads the captured front and back images of one stored ID scan and then saves the server
 * responses locally. syncFunction runs syncPair, which picks the sides to send from the entity's
 * idType and scanMode. Each side goes through uploadIdScan, which checks that the image file
 * exists, builds an UploadIdScanRequest and hands it to a repository call. saveFunction later
 * receives the resulting front/back pair and saves each non-null response through
 * IdScanModuleRepository, tagged with its ScanStep. The companion object holds string-decoding
 * helpers that produce the constants compared against idType and scanMode; their keys are set once
 * when the class loads.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecryptState
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError
import com.telrofen.welcome_sdk.modules.IdScan
import java.io.File
import java.lang.reflect.Method
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Synchronizes a single IdScanEntity; the unchecked-cast suppression covers the generic Pair cast
 * in saveFunction.
 */
@Suppress("UNCHECKED_CAST")
class IdScanSynchronizer(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val repository: IdScanModuleRepository,
    private val entity: IdScanEntity
) : EntitySynchronizer {

    /**
     * Read once at construction, so a later change to entity.isSynced does not change what
     * isSynced() reports for this instance.
     */
    private val synced: Boolean = entity.isSynced

    /**
     * The cast checks only that data is a Pair; the element types are not checked here, so callers
     * must pass the pair shaped as syncFunction emits it.
     */
    override fun saveFunction(data: Any): Completable =
        completableFromPair(data as Pair<ResponseIdScan?, ResponseIdScan?>)

    override fun isSynced(): Boolean = synced

    /**
     * Wraps syncPair() in Single.e, so the branch choice below is made inside that call rather
     * than when syncFunction is invoked.
     */
    override fun syncFunction(): Single<out Pair<ResponseIdScan?, ResponseIdScan?>> =
        Single.e {
            syncPair()
        }

    /**
     * Both sides are handed to Completable.i inside Completable.k, the front first and the back
     * second; a side that has no response contributes Completable.g() instead of a save.
     */
    private fun completableFromPair(pair: Pair<ResponseIdScan?, ResponseIdScan?>): Completable =
        Completable.k {
            Completable.i(
                completableFromResponse(pair.first, IdScan.ScanStep.FRONT),
                completableFromResponse(pair.second, IdScan.ScanStep.BACK)
            )
        }

    private fun completableFromResponse(uploadIdScanResponse: ResponseIdScan?, side: IdScan.ScanStep): Completable =
        uploadIdScanResponse?.let {
            // The response is stored under a value obtained from IdScanEntity.dispatch on this
            // entity and cast to Long, together with the side it came from.
            repository.saveScanResponse(
                it,
                IdScanEntity.dispatch(arrayOf<Any>(entity), 1605294992, -1605294992, System.identityHashCode(entity)) as Long,
                side
            )
        } ?: Completable.g()

    /**
     * The first element of the pair is always the front response and the second the back; a side
     * that was not uploaded is null.
     */
    private fun syncPair(): Single<Pair<ResponseIdScan?, ResponseIdScan?>> =
        if (entity.idType == decryptShifted(null, "", null, -16777089 - Color.rgb(0, 0, 0)).intern()) {
            syncFrontIdSingle().y { Pair<ResponseIdScan?, ResponseIdScan?>(it, null) }
        } else {
            // Otherwise scanMode picks the sides: one decoded constant means front only, another
            // means back only, and any other value uploads the front and then possibly the back.
            when (entity.scanMode) {
                // The front-only mode constant; its arguments are computed from platform calls
                // with fixed inputs, so they are the same on every call.
                decryptPairs(
                    (120 - ExpandableListView.getPackedPositionGroup(0L)).toByte(),
                    "",
                    6 - SystemClock.elapsedRealtime().compareTo(0L)
                ).intern() -> syncFrontIdSingle().y { Pair<ResponseIdScan?, ResponseIdScan?>(it, null) }
                // The back-only mode constant; a match uploads only the back image and leaves the
                // front slot null.
                decryptPairs(
                    (103 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                    "",
                    Color.argb(0, 0, 0, 0) + 4
                ).intern() -> syncBackIdSingle().y { Pair<ResponseIdScan?, ResponseIdScan?>(null, it) }
                else -> syncFrontIdSingle().q { front ->
                    // The back side is only uploaded when a back image was captured
                    if (entity.backFilePath.isNullOrEmpty()) {
                        // No back image path, or an empty one, means the front response is
                        // returned alone and no back upload is attempted.
                        Single.just(Pair<ResponseIdScan?, ResponseIdScan?>(front, null))
                    } else {
                        // The back upload starts only after the front upload has produced a
                        // response, and both results are combined into one pair.
                        syncBackIdSingle().y { Pair<ResponseIdScan?, ResponseIdScan?>(front, it) }
                    }
                }
            }
        }

    /**
     * Sends the front image; the entity's frontFilePath is read when the Single.e block runs.
     */
    private fun syncFrontIdSingle(): Single<ResponseIdScan> = Single.e {
        uploadIdScan(entity.frontFilePath) { repo, request ->
            repo.sendFrontIdScan(request).firstOrError().A { error ->
                if (error is ScanFacesNotFoundServerError)
                    // A faces-not-found server error is turned into a response built from the
                    // error and the entity's idType, so the sync continues with that result
                    // instead of failing.
                    Single.just(ResponseIdScan(error, entity.idType))
                else
                    Single.o(error)
            }
        }
    }

    /**
     * Sends the back image; unlike the front upload, any server error is passed on unchanged.
     */
    private fun syncBackIdSingle(): Single<ResponseIdScan> = Single.e {
        uploadIdScan(entity.backFilePath) { repo, request ->
            repo.sendBackIdScan(request).firstOrError()
        }
    }

    /**
     * The caller supplies the actual repository call, so front and back share the file check and
     * request building.
     */
    private fun uploadIdScan(
        filePath: String?,
        function: (IncodeWelcomeRepository, UploadIdScanRequest) -> Single<ResponseIdScan>
    ): Single<ResponseIdScan> =
        if (filePath == null || !File(filePath).exists())
            /**
             * A null path or a file that no longer exists yields MissingFileException without
             * calling function.
             */
            Single.o(MissingFileException())
        else
            function(welcomeRepository, UploadIdScanRequest(
                File(filePath),
                when (entity.isSecondId) {
                    // Only a value of true selects the SECOND category; every other value falls
                    // through to FIRST.
                    true -> IdCategory.SECOND
                    else -> IdCategory.FIRST
                },
                entity.scanOptions,
                0
            ))

    /**
     * Decoding state shared by every instance; all the fields below are reassigned by the two init
     * functions.
     */
    companion object {
        // Source bytes read by methodName; methodNameKeySize is assigned alongside it but is not
        // read by the code here.
        private var methodNameKey: ByteArray? = null
        private var methodNameKeySize = 0
        // Lookup table for decryptShifted, together with its key and the two flags that choose
        // which input decryptShifted decodes.
        private var shiftTable: CharArray? = null
        private var shiftKey = 0
        private var bytesReversed = false
        private var charsReversed = false
        // Square lookup table for decryptPairs; pairTableWidth is mapped through a reflective call
        // to give the row width.
        private var pairTable: CharArray? = null
        private var pairTableWidth = '\u0000'

        // Runs when the class is initialized, so the keys are in place before any call into
        // syncPair decodes a constant.
        init {
            initMethodNameKey()
            initCipherKeys()
        }

        @JvmStatic
        fun initMethodNameKey() {
            methodNameKey = byteArrayOf()
            methodNameKeySize = 201
        }

        @JvmStatic
        fun initCipherKeys() {
            shiftTable = charArrayOf()
            shiftKey = -1450188091
            charsReversed = true
            bytesReversed = true
            pairTable = charArrayOf()
            pairTableWidth = '\uec64'
        }

        /** Decodes a hidden string by reading it backwards and shifting through [shiftTable]. */
        private fun decryptShifted(chars: String?, bytes: String?, codes: IntArray?, offset: Int): String {
            // ISO-8859-1 turns each char into one byte; as Kotlin bytes are signed, values above
            // 127 become negative before offset is added.
            val byteData = bytes?.toByteArray(charset("ISO-8859-1"))
            val charData = chars?.toCharArray()
            val state = DecryptState()
            var table = shiftTable
            try {
                // Each table entry is first mapped through a reflective helper, so lookups below
                // use the mapped copy, never the raw field.
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (position in table.indices) {
                        // The looked-up Method is cached in ReflectionCache under this number, so
                        // the class lookup and getMethod run only while that slot is empty.
                        var mapMethod = ReflectionCache.methods[-985690610]
                        if (mapMethod == null) {
                            val holder = ReflectionCache.loadClass(
                                (42105 - View.MeasureSpec.getMode(0)).toChar(),
                                51 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                                2845 - Color.blue(0)
                            ) as Class<*>
                            mapMethod = holder.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-985690610] = mapMethod
                        }
                        mapped[position] = (mapMethod as Method).invoke(null, table[position].code) as Char
                    }
                    table = mapped
                }
                var keyMethod = ReflectionCache.methods[-353107609]
                if (keyMethod == null) {
                    val holder = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        KeyEvent.keyCodeFromString("") + 31,
                        2244 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>
                    keyMethod = holder.getMethod(methodName(0, 2, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-353107609] = keyMethod
                }
                // The working key comes from a reflective call on shiftKey, not from shiftKey
                // itself.
                val key = (keyMethod as Method).invoke(null, shiftKey) as Int
                if (bytesReversed) {
                    state.length = byteData!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Input is read from the end: for a length of 3, out[0] comes from
                        // byteData[2] and out[2] from byteData[0]; each byte plus offset indexes
                        // the table and key is subtracted from the entry.
                        out[state.index] = (table!![byteData[state.length - 1 - state.index] + offset].code - key).toChar()
                        var advanceMethod = ReflectionCache.methods[1051675494]
                        if (advanceMethod == null) {
                            val holder = ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 34,
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1836
                            ) as Class<*>
                            advanceMethod = holder.getMethod(methodName(0, 8, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods[1051675494] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    return String(out)
                }
                if (charsReversed) {
                    state.length = charData!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Same reversed reading as the byte branch, except that offset is
                        // subtracted from each char code instead of added.
                        out[state.index] = (table!![charData[state.length - 1 - state.index].code - offset].code - key).toChar()
                        var advanceMethod = ReflectionCache.methods[1051675494]
                        if (advanceMethod == null) {
                            val holder = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 34,
                                1835 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            advanceMethod = holder.getMethod(methodName(0, 8, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods[1051675494] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    return String(out)
                }
                // Final fallback: codes is required here, and this loop advances state.index
                // directly instead of through a reflective call.
                state.length = codes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                return String(out)
            } catch (e: Throwable) {
                // Reflective invoke wraps exceptions thrown by the helper, so the underlying cause
                // is rethrown when there is one.
                throw e.cause ?: e
            }
        }

        /** Decodes a hidden string two characters at a time through the square [pairTable]. */
        private fun decryptPairs(shift: Byte, chars: String?, length: Int): String {
            // Only the first length chars are decoded; chars must hold at least that many or
            // indexing fails.
            val charData = chars?.toCharArray()
            val state = PairCipherState()
            var table = pairTable
            try {
                if (table != null) {
                    val mapped = CharArray(table.size)
                    for (position in table.indices) {
                        var mapMethod = ReflectionCache.methods[1371610146]
                        if (mapMethod == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val holder = ReflectionCache.loadClass(
                                (TextUtils.getCapsMode("", 0, 0) + 31181).toChar(),
                                44 - Color.red(0),
                                2119 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            ) as Class<*>
                            mapMethod = holder.getMethod(methodName(0, 14, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1371610146] = mapMethod
                        }
                        mapped[position] = (mapMethod as Method).invoke(null, table[position].code) as Char
                    }
                    table = mapped
                }
                // This shares the cache slot used for the table mapping above, so whichever lookup
                // runs first stores the Method for the other.
                var widthMethod = ReflectionCache.methods[1371610146]
                if (widthMethod == null) {
                    val holder = ReflectionCache.loadClass(
                        (31180 - MotionEvent.axisFromString("")).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 44,
                        TextUtils.indexOf("", "", 0) + 2118
                    ) as Class<*>
                    widthMethod = holder.getMethod(methodName(0, 14, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1371610146] = widthMethod
                }
                val width = (widthMethod as Method).invoke(null, pairTableWidth.code) as Char
                val out = CharArray(length)
                val end: Int
                // With an odd length the last char has no partner, so it is decoded alone by
                // subtracting shift before the pairs are processed.
                if (length % 2 != 0) {
                    end = length - 1
                    out[end] = (charData!![end].code - shift).toChar()
                } else {
                    end = length
                }
                if (end > 1) {
                    state.position = 0
                    while (state.position < end) {
                        val position = state.position
                        val first = charData!![position]
                        state.first = first
                        val second = charData[position + 1]
                        state.second = second
                        // A pair of identical chars skips the table and is decoded by subtracting
                        // shift from each.
                        if (first != second) {
                            var locateMethod = ReflectionCache.methods[473933083]
                            if (locateMethod == null) {
                                val holder = ReflectionCache.loadClass(
                                    (42136 - KeyEvent.normalizeMetaState(0)).toChar(),
                                    32 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    1954 - View.combineMeasuredStates(0, 0)
                                ) as Class<*>
                                val intType = Int::class.javaPrimitiveType
                                locateMethod = holder.getMethod(
                                    methodName(0, 13, 0),
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[473933083] = locateMethod
                            }
                            // The reflective helper is given the state and the width; it returns
                            // the first column, and the second column is read back from state
                            // afterwards.
                            val firstColumn = (locateMethod as Method).invoke(
                                null,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state, state, width.code,
                                state
                            ) as Int
                            val secondColumn = state.secondColumn
                            // Same column: the first char's table index comes from another
                            // reflective call, and the second is row times width plus column.
                            if (firstColumn == secondColumn) {
                                var columnMethod = ReflectionCache.methods[1379583643]
                                if (columnMethod == null) {
                                    val holder = ReflectionCache.loadClass(
                                        KeyEvent.normalizeMetaState(0).toChar(),
                                        TextUtils.getOffsetBefore("", 0) + 37,
                                        3422 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                    ) as Class<*>
                                    val intType = Int::class.javaPrimitiveType
                                    columnMethod = holder.getMethod(
                                        methodName(0, 10, 0),
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    ReflectionCache.methods[1379583643] = columnMethod
                                }
                                val firstIndex = (columnMethod as Method).invoke(
                                    null,
                                    state, state, width.code, width.code,
                                    state, state, width.code, width.code,
                                    state, width.code, state
                                ) as Int
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                out[state.position] = table!![firstIndex]
                                out[state.position + 1] = table[secondIndex]
                            } else {
                                val firstRow = state.firstRow
                                val secondRow = state.secondRow
                                if (firstRow == secondRow) {
                                    // Same row: each column moves one step left and wraps, so with
                                    // width 5 column 0 becomes 4 and column 3 becomes 2.
                                    state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                    state.secondColumn = (secondColumn + width.code - 1) % width.code
                                    out[state.position] = table!![firstRow * width.code + state.firstColumn]
                                    out[state.position + 1] = table[secondRow * width.code + state.secondColumn]
                                } else {
                                    // Different row and column: each char keeps its own row and
                                    // takes the other char's column.
                                    val secondIndex = secondRow * width.code + state.firstColumn
                                    out[state.position] = table!![firstRow * width.code + secondColumn]
                                    out[state.position + 1] = table[secondIndex]
                                }
                            }
                        } else {
                            out[position] = (first.code - shift).toChar()
                            out[position + 1] = (second.code - shift).toChar()
                        }
                        // Positions advance two at a time, and the loop stops before end, so an
                        // odd last char is not read as part of a pair.
                        state.position += 2
                    }
                }
                // Every output char, including the odd last one and any shifted pairs, is finally
                // XORed with the same fixed mask.
                for (position in 0 until length) {
                    out[position] = (out[position].code xor 0x359a).toChar()
                }
                return String(out)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Builds the name of a reflectively called helper from [methodNameKey]. */
        private fun methodName(start: Short, seed: Int, count: Short): String {
            // Reading starts three positions past start for each unit of start, and the output
            // holds one byte minus three per unit of count.
            var source = 3 - start * 3
            val size = 1 - count * 3
            var value = seed + 107
            val key = methodNameKey
            val out = ByteArray(size)
            val last = size - 1
            if (key == null) {
                // With no key array, the starting value is lowered by the last index.
                value += -last
            }
            var position = 0
            while (true) {
                // Each byte after the first is the previous value minus the next key byte, and the
                // source index advances before each read; the bytes are turned back into a String
                // as ISO-8859-1.
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                source++
                position++
                value += -key!![source]
            }
        }
    }
}
