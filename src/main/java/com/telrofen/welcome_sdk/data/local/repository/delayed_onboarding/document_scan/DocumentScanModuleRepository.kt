/*
 * Persists document-scan state for a delayed onboarding flow session through the DAOs of
 * DelayedOnboardingDatabase, returning each operation as an RxJava Completable or Maybe. Creating
 * an entry zips three database queries and passes their results as a Triple to
 * EmptyDocumentScanEntryMapper. Saving a result builds a DocumentScanResultEntity from the wrapped
 * response, inserts it, then reloads the scan for the session and passes it to
 * SaveDocumentScanResultAction. Marking completion chains lookups of the config id, the module id
 * and the scan before running MarkDocumentScanCompletedAction. The OCR map keys are produced at
 * runtime by the companion's decoding helpers, which look up methods by reflection and cache them
 * in ReflectionCache.methods.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import java.lang.reflect.Method
import kotlin.math.sign
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function3

/**
 * Keeps no mutable state of its own; every method reads or writes through database, and the
 * mappers and actions it builds receive either this repository or the database.
 */
class DocumentScanModuleRepository(
    val database: DelayedOnboardingDatabase
) {

    /**
     * Produces a Completable that fails if any of the three zipped queries fails, because
     * Single.zip stops at the first error; inputId is bound into the mapper rather than the zipped
     * values.
     */
    fun createEmptyDocumentScanEntry(flowSessionId: Long, inputId: Int): Completable {
        // The new row is given id 0L and null or false fields; the id that insertDocumentScan
        // returns becomes the first element of the Triple.
        val emptyScan = DocumentScanEntity(0L, null, null, null, false, false)

        // zip waits for the inserted scan id, the module type name and the flow config id, and
        // emits them in that order as (scanId, moduleName, configId).
        return Single.zip(
            database.documentScanDao().insertDocumentScan(emptyScan),
            getModuleTypeName(ModuleTypeTables.DOCUMENT_SCAN.tableName),
            database.delayedOnboardingDao().getFlowConfigId(flowSessionId),
            Function3<Long, String, Long, Triple<Long, String, Long>> { scanId, moduleName, configId ->
            Triple(scanId, moduleName, configId)
        }).flatMapCompletable(EmptyDocumentScanEntryMapper(inputId, this)::invoke)
    }

    /**
     * Builds one of two result shapes: with a pair present, the success flag and typed OCR maps
     * are stored; without one, the error's message is stored, or an empty string when there is no
     * error or message.
     */
    fun saveDocumentScanResult(flowSessionId: Long, documentType: DocumentType?, result: WrappedResponseDocumentScan): Completable {
        val documentScanResultEntity = when {
            result.getPair() != null -> {
                // getPair is called a second time here, so the !! relies on it returning the same
                // non-null value it returned in the check above.
                val pair = result.getPair()!!
                val success = pair.first
                val responseData = pair.second
                var mainOcrData: Map<String, String?> = emptyMap()
                var extendedOcrData: Map<String, String> = emptyMap()

                // A failed scan stores ScanClassificationError's simple class name and leaves both
                // maps empty; a successful one stores an empty message and fills the maps by
                // document type. For example, success with ADDRESS_STATEMENT fills both maps,
                // MEDICAL_DOC fills only the main map, and any other or null type leaves both
                // empty.
                val errorMessage = if (!success.isSuccess) {
                    ScanClassificationError::class.java.simpleName
                } else {
                    when (documentType) {
                        DocumentType.ADDRESS_STATEMENT -> {
                            // Precondition: for ADDRESS_STATEMENT the response data must be a
                            // ResponseOCRData, otherwise the cast throws while the entity is being
                            // built, before any Completable is returned.
                            val data = responseData as ResponseOCRData
                            extendedOcrData = mapExtendedOcrData(data)
                            mainOcrData = mapOcrData(data)
                        }

                        // Precondition: for MEDICAL_DOC the response data must be a
                        // ResponseMedicalDoc, for the same reason as the cast above.
                        DocumentType.MEDICAL_DOC -> mainOcrData = mapMedicalDocData(responseData as ResponseMedicalDoc)
                        else -> mainOcrData = emptyMap()
                    }

                    ""
                }

                // Id 0L is passed for the new result row; the session id, type, maps and message
                // are taken from the branch above.
                DocumentScanResultEntity(
                    0L,
                    flowSessionId,
                    success.isSuccess,
                    documentType,
                    mainOcrData,
                    extendedOcrData,
                    errorMessage
                )
            }

            else -> DocumentScanResultEntity(
                flowSessionId,
                documentType,
                result.getError()?.message ?: ""
            )

        }

        // The scan is loaded only after the result insert succeeds. If getDocumentScanById emits
        // no scan, Maybe.flatMapCompletable completes without running
        // SaveDocumentScanResultAction.
        return database.documentScanResultDao()
            .insertDocumentScanResult(documentScanResultEntity)
            .flatMapCompletable { _ ->
                database.documentScanDao()
                    .getDocumentScanById(flowSessionId)
                    .flatMapCompletable(SaveDocumentScanResultAction(this))
            }
    }

    /**
     * Internal visibility limits callers to the same module; the Completable comes straight from
     * flowModulesDao().setFlowModules.
     */
    internal fun updateFlowModules(entity: FlowModulesEntity): Completable {
        return database.flowModulesDao().setFlowModules(entity)
    }

    fun getDocumentScanById(flowSessionId: Long): Maybe<DocumentScanEntity> {
        return database.documentScanDao().getDocumentScanById(flowSessionId)
    }

    /**
     * Inside with(database), this refers to the database, so every mapper and the action get the
     * database rather than the repository. If either Maybe step emits nothing, the chain completes
     * without running MarkDocumentScanCompletedAction.
     */
    fun markDocumentScanCompleted(flowSessionId: Long, document: File, documentType: DocumentType, deviceOrientation: String): Completable {
        return with(database) {
            delayedOnboardingDao()
                .getFlowConfigId(flowSessionId)
                .flatMapMaybe(ModuleIdQueryMapper(this)::invoke)
                .flatMap(DocumentScanByIdMapper(this)::invoke)
                .flatMapCompletable(MarkDocumentScanCompletedAction(this, document, documentType, deviceOrientation))
        }
    }

    /**
     * Maybe.toSingle turns an empty lookup into a NoSuchElementException, which makes the zip in
     * createEmptyDocumentScanEntry fail.
     */
    private fun getModuleTypeName(moduleName: String): Single<String> {
        return database.moduleTypeDao()
            .getModuleTypeName(moduleName)
            .toSingle()
    }

    /**
     * Builds eight entries whose keys come from the decoding helpers and are interned; values are
     * passed as the response returns them and may be null. If two keys decode to the same string,
     * mapOf keeps the later value.
     */
    private fun mapMedicalDocData(responseData: ResponseMedicalDoc): Map<String, String?> {
        return mapOf(
            decodeBlocks(intArrayOf(), 7 - View.combineMeasuredStates(0, 0)).intern() to responseData.getRawData(),
            decodeBlocks(intArrayOf(), 6 - ExpandableListView.getPackedPositionGroup(0L)).intern() to responseData.getMember(),
            decodeBlocks(intArrayOf(), 7 - android.os.Process.getGidForName("")).intern() to responseData.getMemberId(),
            decodeChars(true, intArrayOf(), "").intern() to responseData.getProvider(),
            decodeBlocks(intArrayOf(), 7 - Color.green(0)).intern() to responseData.getCopayEr(),
            decodeChars(true, intArrayOf(), "").intern() to responseData.getCopayOv(),
            decodeChars(true, intArrayOf(), null).intern() to responseData.getRxBin(),
            decodeChars(false, intArrayOf(), "").intern() to responseData.getRxPcn(),
        )
    }

    /**
     * A null extended map gives an empty map. Each value is turned into text with toString, and a
     * null value becomes an empty string through orEmpty, so the result never holds null values.
     */
    private fun mapExtendedOcrData(responseData: ResponseOCRData): Map<String, String> {
        return responseData.getExtendedOcrJsonData()?.mapValues { (_, currentValue) ->
            currentValue?.toString().orEmpty()
        } ?: emptyMap()
    }

    /**
     * Builds the main OCR map from the identity fields and from two address groups, one from
     * getAddressFields and one from getAddressFieldsFromStatement. Registration, issue and
     * expiration dates and the not-extracted value go through toString; the rest are passed as
     * returned. Duplicate decoded keys keep the later entry.
     */
    private fun mapOcrData(responseData: ResponseOCRData): Map<String, String?> {
        return mapOf(
            decodeBlocks(intArrayOf(), 9 - View.getDefaultSize(0, 0)).intern() to responseData.getBirthDate(),
            decodeBlocks(intArrayOf(), 8 - Color.blue(0)).intern() to responseData.getFullName(),
            decodeChars(true, intArrayOf(), "").intern() to responseData.getFirstName(),
            decodeChars(false, intArrayOf(), "").intern() to responseData.getMiddleName(),
            decodeChars(true, intArrayOf(), "").intern() to responseData.getLastName(),
            decodeBlocks(intArrayOf(), 7 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern() to responseData.getAddress(),
            decodeChars(false, intArrayOf(), "").intern() to responseData.getGender(),
            decodeChars(true, intArrayOf(), "").intern() to responseData.getRegistrationDate().toString(),
            decodeBlocks(intArrayOf(), 10 - android.os.Process.getElapsedCpuTime().sign).intern() to responseData.getIssueDate().toString(),
            decodeBlocks(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 14).intern() to responseData.getExpirationDate().toString(),
            decodeBlocks(intArrayOf(), Color.rgb(0, 0, 0) + 16777230).intern() to responseData.getClaveDeElector(),
            decodeChars(true, intArrayOf(), "").intern() to responseData.getCurp(),
            decodeBlocks(intArrayOf(), android.os.Process.getElapsedCpuTime().sign + 22).intern() to responseData.getNumeroEmisionCredencial(),
            decodeChars(true, intArrayOf(), "").intern() to responseData.getCic(),
            decodeBlocks(intArrayOf(-1415735705, -356555382), KeyEvent.normalizeMetaState(0) + 3).intern() to responseData.getOcr(),
            decodeChars(true, intArrayOf(), null).intern() to responseData.getNotExtracted().toString(),
            decodeBlocks(intArrayOf(), SystemClock.elapsedRealtimeNanos().sign + 13).intern() to responseData.getIssuingCountry(),
            run {
                // The degrees value is used only for its sign in the next line.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                // The three-way comparison turns the double into -1, 0 or 1, and 6 is added to
                // give decodeBlocks its output length.
                decodeBlocks(intArrayOf(), (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 6).intern()
            } to responseData.getAddressFields().street,
            decodeBlocks(intArrayOf(), 6 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern() to responseData.getAddressFields().colony,
            decodeChars(true, intArrayOf(), "").intern() to responseData.getAddressFields().postalCode,
            run {
                // As above, the sign of the computed length (-1, 0 or 1) is subtracted from 4 to
                // form the output length.
                val length = PointF.length(0.0f, 0.0f)
                decodeBlocks(
                    intArrayOf(-1676635245, -1012813647),
                    4 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                ).intern()
            } to responseData.getAddressFields().city,
            decodeChars(true, intArrayOf(), "").intern() to responseData.getAddressFields().state,
            decodeBlocks(intArrayOf(), 19 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern() to responseData.getAddressFieldsFromStatement().street,
            decodeBlocks(intArrayOf(), Color.blue(0) + 19).intern() to responseData.getAddressFieldsFromStatement().colony,
            decodeChars(true, intArrayOf(), "").intern() to responseData.getAddressFieldsFromStatement().postalCode,
            decodeBlocks(intArrayOf(), 17 - (ViewConfiguration.getEdgeSlop() shr 16)).intern() to responseData.getAddressFieldsFromStatement().city,
            decodeBlocks(intArrayOf(), 18 - (ViewConfiguration.getTouchSlop() shr 8)).intern() to responseData.getAddressFieldsFromStatement().state,
        )
    }

    /**
     * The three tables are shared by every call to the decoding helpers; each helper checks the
     * table for null before transforming it.
     */
    companion object {
        private val cipherKeys: IntArray? = intArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Reflective calls report failures wrapped; the original cause is rethrown when present.
        private inline fun <T> unwrapInvocation(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Every Throwable that has a cause is replaced by that cause, including ones
                // thrown directly by block rather than by a reflective call; one without a cause
                // is rethrown as is.
                throw e.cause ?: e
            }

        /**
         * Returns an array of the same size with each key mapped through a static int method. An
         * empty input returns an empty array without any reflective lookup.
         */
        private fun transformKeys(keys: IntArray): IntArray {
            val result = IntArray(keys.size)
            for (index in keys.indices) {
                result[index] = unwrapInvocation {
                    // The method is resolved once, on the first call, and stored under this fixed
                    // id; later calls and later keys reuse the cached Method.
                    var method = ReflectionCache.methods[-2048914987]
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            (1 - uptimeMillis.sign).toChar(),
                            46 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2072
                        ) as Class<*>
                        // The name comes from methodName, and the method takes one primitive int;
                        // invoke with a null receiver requires it to be static.
                        method = owner.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-2048914987] = method
                    }
                    (method as Method).invoke(null, keys[index]) as Int
                }
            }
            return result
        }

        // Decodes a string stored as packed int blocks with a 16-round Feistel cipher.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                keys = transformKeys(keys)
            }
            // Precondition: cipherKeys must be non-null, or the !! throws. The key schedule needs
            // at least 18 entries, because the rounds use schedule[0..15] and the final step uses
            // schedule[16] and schedule[17].
            val count = keys!!.size
            val schedule = IntArray(count)
            // cipherKeys is transformed a second time here, and this copy fills the schedule; the
            // first transform only provided its size.
            var source = cipherKeys
            if (source != null) {
                source = transformKeys(source)
            }
            System.arraycopy(source, 0, schedule, 0, count)
            state.index = 0
            // The loop body never changes state.index directly; progress depends on the method
            // invoked with state at the end of each block.
            while (state.index < data.size) {
                var position = state.index
                val word = data[position]
                block[0] = (word shr 16).toChar()
                block[1] = word.toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                position++
                block[3] = data[position].toChar()
                // The four chars are put back together into two 32-bit halves, left from the first
                // int and right from the second.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys is called on the shared schedule before the rounds of every block
                // and again after the block's output is formed.
                CipherState.prepareKeys(schedule)
                // In each of the 16 rounds, left is XORed with that round's key and passed through
                // roundFunction, the result is combined by the cached reflective method, and then
                // the halves swap so that the combined value becomes the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = unwrapInvocation {
                        var method = ReflectionCache.methods[-488173847]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (60168 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                51 - KeyEvent.getDeadChar(0, 0),
                                800 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>
                            method = owner.getMethod(
                                methodName(0, 0, 0),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods[-488173847] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // After the rounds, the halves are swapped back and whitened with the last two
                // schedule entries: right is left XOR schedule[16], and left is right XOR
                // schedule[17].
                val newRight = left xor schedule[16]
                state.right = newRight
                val newLeft = right xor schedule[17]
                state.left = newLeft
                // ushr and toChar take the unsigned top and bottom 16 bits of each half as chars.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.prepareKeys(schedule)
                // Each block writes four chars starting at index * 2; chars holds data.size * 2
                // entries, which fits when blocks start at even indexes.
                val offset = state.index * 2
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                unwrapInvocation {
                    var method = ReflectionCache.methods[819596022]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (KeyEvent.keyCodeFromString("") + 31181).toChar(),
                            44 - View.getDefaultSize(0, 0),
                            2118 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 3), Any::class.java, Any::class.java)
                        ReflectionCache.methods[819596022] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // length cuts the decoded chars down to the real string; it must not be larger than
            // data.size * 2, or the String constructor throws an index exception.
            return String(chars, 0, length)
        }

        // Decodes a string taken from the shared char table, optionally masked, rotated, reversed and shifted.
        private fun decodeChars(reverse: Boolean, params: IntArray, mask: String?): String {
            val maskBytes = if (mask != null) (mask as java.lang.String).getBytes("") else null
            val cursor = DecodeCursor()
            val offset = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Every call maps the whole shared table char by char through a cached static method,
            // not only the slice it uses; charTable itself is never changed.
            var table = charTable
            if (table != null) {
                val source = table
                val mapped = CharArray(source.size)
                for (index in source.indices) {
                    mapped[index] = unwrapInvocation {
                        var method = ReflectionCache.methods[551259601]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.getSize(0).toChar(),
                                71 - TextUtils.lastIndexOf("", '0'),
                                View.getDefaultSize(0, 0) + 121
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[551259601] = method
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    }
                }
                table = mapped
            }
            var chars = CharArray(count)
            // Takes count chars starting at offset from the mapped table; offset + count must lie
            // within the table.
            System.arraycopy(table, offset, chars, 0, count)
            if (maskBytes != null) {
                val source = chars
                val decoded = CharArray(count)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < count) {
                    val position = cursor.position
                    val previousCode = previous.code
                    if (maskBytes[position].toInt() == 1) {
                        decoded[position] = unwrapInvocation {
                            var method = ReflectionCache.methods[-630908367]
                            if (method == null) {
                                val packedType = ExpandableListView.getPackedPositionType(0L).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val owner = ReflectionCache.loadClass(
                                    packedType,
                                    75 - KeyEvent.getDeadChar(0, 0),
                                    267 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                                ) as Class<*>
                                method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-630908367] = method
                            }
                            (method as Method).invoke(null, source[position].code, previousCode) as Char
                        }
                    } else {
                        decoded[position] = unwrapInvocation {
                            var method = ReflectionCache.methods[-1193249630]
                            if (method == null) {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = ReflectionCache.loadClass(
                                    (timeout.sign - 1).toChar(),
                                    90 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    1608 - ExpandableListView.getPackedPositionGroup(0L)
                                ) as Class<*>
                                method = owner.getMethod(
                                    methodName(0, 0, 0x2c),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods[-1193249630] = method
                            }
                            (method as Method).invoke(null, source[position].code, previousCode) as Char
                        }
                    }
                    // The decoded char feeds the next position, and the cursor is advanced only
                    // through the reflective call below, which receives the cursor.
                    previous = decoded[cursor.position]
                    unwrapInvocation {
                        var method = ReflectionCache.methods[61910177]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 7809).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 84,
                                MotionEvent.axisFromString("") + 1087
                            ) as Class<*>
                            method = owner.getMethod(methodName(0, 0, 0x2b), Any::class.java, Any::class.java)
                            ReflectionCache.methods[61910177] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation, which must not be larger than count. For example, "abcde"
            // with rotation 2 gives split 3: "ab" moves to the end and "cde" to the front, giving
            // "cdeab".
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the working chars in place of the rotated ones; continuing the example,
            // "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(count)
                cursor.position = 0
                while (cursor.position < count) {
                    reversed[cursor.position] = chars[count - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts shift from every char code; for example, 'd' with shift 3 becomes 'a'. A
            // shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < count) {
                    chars[cursor.position] = chars[cursor.position] - shift
                    cursor.position++
                }
            }
            return String(chars)
        }

        // Builds a reflective method name from the shared byte table.
        private fun methodName(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
            val source = methodNameBytes
            val length = 1 - lengthSeed * 3
            var index = 3 - indexSeed * 2
            var value = 111 - valueSeed
            val bytes = ByteArray(length)
            var position = 0
            // A null table only moves the starting value by index; the table is read only when
            // more than one byte is needed.
            if (source == null) {
                value += index
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so every byte of the name
                    // gives one char; toByte keeps only the low 8 bits of value.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += source!![index]
                position = next
            }
        }
    }

}
