/*
 * Shows a bottom sheet offering three document sources (take a photo, the photo library, or
 * browsing), reports the chosen one to a DocumentScanOptionsListener, then dismisses itself.
 * newInstance stores a browse-visibility flag in the fragment arguments under a key built by
 * decryptWriteKey. onCreate reads the flag back under a key built by decryptReadKey, and
 * onViewCreated uses it to show or hide the browse button. Both key routines look up static helper
 * methods by reflection through MethodCache, cache each Method in the shared MethodCache.methods
 * map, and build the helper names from the companion byte tables. A photo-library click goes
 * through the static dispatch function, while the other two buttons act directly.
 */
package com.telrofen.welcome_sdk.ui.document_scan

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.BottomSheetDialogFragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding
import java.lang.reflect.Method

/**
 * Android calls onCreate before onCreateView, so showBrowseOption is set by the time onViewCreated
 * applies it to the inflated button.
 */
class BottomSheetDocumentValidationOptions : BottomSheetDialogFragmentWithListener<DocumentScanOptionsListener>() {

    /**
     * Holds a value only between onCreateView and onDestroyView; binding() throws a
     * NullPointerException outside that window.
     */
    private var binding: OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding? = null
    /**
     * Stays false when the fragment has no arguments, so the browse button is hidden unless
     * newInstance passed true.
     */
    private var showBrowseOption: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment made without newInstance has no arguments, so the method returns early and
        // the flag keeps its false default.
        val b = arguments ?: return
        // decryptReadKey XORs xorChar into the first seed char and adds offset to the third table
        // char, so both values change the key it produces.
        val xorChar = ((KeyEvent.getMaxKeyCode() shr 16) + 60466).toChar()
        val offset = TextUtils.indexOf("", "", 0, 0)
        val key = arrayOfNulls<Any>(1)
        decryptReadKey("", "", xorChar, "\u0000\u0000\u0000\u0000", offset, key)
        // The decoded key must equal the one putBoolean used in newInstance; getBoolean returns
        // false when that key is absent.
        showBrowseOption = b.getBoolean((key[0] as java.lang.String).intern())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkBottomSheetSelectDocumentSourceOptionsBinding.inflate(inflater, container)
        return binding().root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so dropping the binding here releases the view tree;
        // a later binding() call will throw.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GONE also removes the button's space from the layout, not just its drawing.
        binding().btnBrowse.visibility = if (showBrowseOption) View.VISIBLE else View.GONE
        // Each handler follows the same order: preventDoubleClick on the button, notify the
        // listener, then dismiss the sheet.
        binding().btnTakePhoto.setOnClickListener { takePhoto() }
        binding().btnPhotoLibrary.setOnClickListener { openPhotoLibraryDispatch() }
        binding().btnBrowse.setOnClickListener { browse() }
    }

    /**
     * Click handlers only fire while the view exists, so the non-null assertion holds for them.
     */
    private fun binding() = binding!!

    private fun takePhoto() {
        binding().btnTakePhoto.preventDoubleClick()
        listener.onBtnTakePhoto()
        dismiss()
    }

    private fun openPhotoLibraryDispatch() {
        // openPhotoLibrary casts args[0] back to this fragment, so the array must hold the
        // fragment at index 0.
        dispatch(arrayOf<Any?>(this), 413465695, -413465695, System.identityHashCode(this))
    }

    private fun browse() {
        binding().btnBrowse.preventDoubleClick()
        listener.onBtnBrowse()
        dismiss()
    }

    companion object {
        /**
         * Byte table read by readKeyMethodName; a null value sends that function down its separate
         * starting branch.
         */
        private var readKeyBytes: ByteArray? = byteArrayOf()
        /**
         * The read masks start at zero and get their values only in initReadMasks, which the
         * companion init block runs when the class loads.
         */
        private var readLongMask: Long = 0L
        private var readIntMask: Int = 0
        private var readCharMask: Char = '\u0000'

        private var writeKeyBytes: ByteArray? = byteArrayOf()
        /**
         * Unlike the read masks, the write masks get their values inline, with no separate init
         * step.
         */
        private var writeLongMask: Long = 4676060209648423530L
        private var writeIntMask: Int = 1617875562
        private var writeCharMask: Char = '\u2d67'

        init {
            initReadMasks()
        }

        @JvmStatic
        fun initReadMasks() {
            readLongMask = 4676060209648423530L
            readIntMask = 1617875562
            readCharMask = '\u66ba'
        }

        // The routing arguments are ignored; the photo library action always runs.
        @JvmStatic
        fun dispatch(args: Array<Any?>, id: Int, key: Int, hash: Int): Any? {
            return openPhotoLibrary(args)
        }

        /**
         * Performs the same three steps as takePhoto and browse, reaching the fragment through the
         * argument array instead of this.
         */
        private fun openPhotoLibrary(args: Array<Any?>): Any? {
            val options = args[0] as BottomSheetDocumentValidationOptions
            options.binding().btnPhotoLibrary.preventDoubleClick()
            options.listener.onBtnPhotoLibrary()
            options.dismiss()
            return null
        }

        fun newInstance(showBrowseOption: Boolean): BottomSheetDocumentValidationOptions =
            BottomSheetDocumentValidationOptions().apply {
                arguments = Bundle().apply {
                    val uptime = SystemClock.uptimeMillis()
                    // uptimeMillis is never negative, so the sign term is 0 or 1, and xorChar is
                    // 10203 or 10204 as a char.
                    val xorChar = ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 10203).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    // PointF.length(0f, 0f) is 0, so offset is 0 and decryptWriteKey leaves the
                    // third table char as it is.
                    val offset = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                    val key = arrayOfNulls<Any>(1)
                    decryptWriteKey("", "", xorChar, "\u0000\u0000\u0000\u0000", offset, key)
                    // This key has to match the one onCreate decodes with decryptReadKey, or the
                    // flag reads back as false.
                    putBoolean((key[0] as java.lang.String).intern(), showBrowseOption)
                }
            }

        // Decodes the argument key read in onCreate through the reflective cipher helpers.
        private fun decryptReadKey(seed: String, data: String, xorChar: Char, table: String, offset: Int, result: Array<Any?>) {
            val tableChars = table.toCharArray()
            val dataChars = data.toCharArray()
            val seedChars = seed.toCharArray()
            val state = CipherState()
            val seedCopy = CharArray(seedChars.size)
            val tableCopy = CharArray(tableChars.size)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedChars.size)
            // The loop overwrites entries of seedCopy and tableCopy in place, so it works on these
            // copies rather than on the arrays from toCharArray.
            System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
            seedCopy[0] = (seedCopy[0].code xor xorChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val output = CharArray(dataChars.size)
            // state carries the loop position; each pass fills output[state.index] and then moves
            // it forward by one, while the reflective helpers read and update state.
            state.index = 0
            while (state.index < dataChars.size) {
                try {
                    // Each Method is resolved once and cached under a fixed int key.
                    // decryptWriteKey uses the same four keys, so whichever routine runs first
                    // fills the cache and the other skips its lookup.
                    val methods = MethodCache.methods
                    var tableIndexMethod = methods[-1061146696]
                    if (tableIndexMethod == null) {
                        // The arguments work out to char 0, 46 and 2072, since Color.green(0),
                        // Color.blue(0) and MeasureSpec.getMode(0) are all 0.
                        val type = MethodCache.loadClass(
                            Color.green(0).toChar(),
                            Color.blue(0) + 46,
                            2072 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // readKeyMethodName(0, 0, 2) starts its value at 104 − 2 = 102, the same
                        // start as writeKeyMethodName(0, 0, 0) in decryptWriteKey, so both request
                        // the same name for this cache key.
                        readKeyMethodName(0, 0, 2, name)
                        tableIndexMethod = type.getMethod(name[0] as String, Any::class.java)
                        methods[-1061146696] = tableIndexMethod
                    }
                    // invoke is given a null receiver, so the resolved method must be static; its
                    // Int result indexes tableCopy.
                    val tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int
                    var seedIndexMethod = methods[-245091717]
                    if (seedIndexMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        // getPackedPositionForGroup(0) is 0, giving char 0. With a positive thread
                        // time the middle argument is 39, which matches what decryptWriteKey
                        // computes for the same key.
                        val type = MethodCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            40 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            2533 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        readKeyMethodName(0, 0, 1, name)
                        seedIndexMethod = type.getMethod(name[0] as String, Any::class.java)
                        methods[-245091717] = seedIndexMethod
                    }
                    val seedIndex = (seedIndexMethod as Method).invoke(null, state) as Int
                    // The char code is multiplied as an Int, so the product can exceed the char
                    // range; the step helper receives it as an int.
                    val mixed = seedCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var stepMethod = methods[-1807552047]
                    if (stepMethod == null) {
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is −16777216, so typeChar is
                        // char 20213, the same value decryptWriteKey gets from a zero edge-slop
                        // shift.
                        val typeChar = (Color.rgb(0, 0, 0) + 16797429).toChar()
                        val elapsed = SystemClock.elapsedRealtime()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = MethodCache.loadClass(
                            typeChar,
                            75 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 192
                        ) as Class<*>
                        stepMethod = type.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[-1807552047] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, mixed, tableChar.code)
                    // Reads seedCopy and tableCopy after the step call, so any change the helper
                    // made to state is reflected in seedIndex and tableIndex usage here.
                    val mixedSeed = seedCopy[seedIndex].code * 32718
                    val nextTableChar = tableCopy[tableIndex]
                    var charMethod = methods[1613469844]
                    if (charMethod == null) {
                        // The arguments work out to 42105, 52 and 2845 as long as the fading edge
                        // length is below 65536.
                        val type = MethodCache.loadClass(
                            (42105 - View.MeasureSpec.getSize(0)).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 52,
                            2845 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        readKeyMethodName(0, 0, 0, name)
                        charMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[1613469844] = charMethod
                    }
                    val nextChar = (charMethod as Method).invoke(null, mixedSeed, nextTableChar.code) as Char
                    // The helper's result replaces tableCopy[seedIndex], and state.currentChar
                    // replaces seedCopy[seedIndex], so later passes work on the updated arrays.
                    tableCopy[seedIndex] = nextChar
                    val current = state.currentChar
                    seedCopy[seedIndex] = current
                    val position = state.index
                    // The output char is the XOR of the current state char, the data char, and
                    // three mask terms, cut back to 16 bits through toInt().toChar().
                    output[position] = (current.code.toLong() xor
                            dataChars[position].code.toLong() xor
                            (readLongMask xor 0x40e4b3fc606ed26aL) xor
                            (readIntMask.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong() xor
                            (readCharMask.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index = position + 1
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original, and e itself is rethrown when
                    // there is no cause.
                    throw e.cause ?: e
                }
            }
            // The result goes back through the one-element array, which the caller casts to
            // java.lang.String.
            result[0] = String(output)
        }

        // Builds a reflective method name from the byte table; each byte becomes one char.
        private fun readKeyMethodName(startFactor: Byte, lengthFactor: Byte, valueOffset: Short, result: Array<Any?>) {
            // Every call passes lengthFactor 0, so length is 1; the loop stores one byte and
            // returns on its first pass without reading source.
            val length = 1 - lengthFactor * 2
            var position = 4 - startFactor * 4
            var value = 104 - valueOffset
            val source = readKeyBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            if (source == null) {
                // When there is no table, the start value is replaced by position − value, and
                // position moves one step forward.
                value = position++ + -value
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // don't become negative char codes.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // On longer names, each later byte is the previous value minus the next table
                // byte, read from position onward.
                val delta = source!![position]
                position++
                index = next
                value += -delta
            }
        }

        // Decodes the argument key written in newInstance through the reflective cipher helpers.
        private fun decryptWriteKey(seed: String, data: String, xorChar: Char, table: String, offset: Int, result: Array<Any?>) {
            val tableChars = table.toCharArray()
            val dataChars = data.toCharArray()
            val seedChars = seed.toCharArray()
            val state = CipherState()
            val seedCopy = CharArray(seedChars.size)
            val tableCopy = CharArray(tableChars.size)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedChars.size)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
            // Mirrors decryptReadKey, but combines the write masks at the output step and builds
            // helper names with writeKeyMethodName.
            seedCopy[0] = (seedCopy[0].code xor xorChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val output = CharArray(dataChars.size)
            state.index = 0
            while (state.index < dataChars.size) {
                try {
                    val methods = MethodCache.methods
                    var tableIndexMethod = methods[-1061146696]
                    if (tableIndexMethod == null) {
                        // For touch values below these shift widths, the arguments work out to
                        // char 0, 46 and 2072, the same ones decryptReadKey uses for this cache
                        // key.
                        val type = MethodCache.loadClass(
                            View.resolveSize(0, 0).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 46,
                            2072 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        writeKeyMethodName(0, 0, 0, name)
                        tableIndexMethod = type.getMethod(name[0] as String, Any::class.java)
                        methods[-1061146696] = tableIndexMethod
                    }
                    val tableIndex = (tableIndexMethod as Method).invoke(null, state) as Int
                    var seedIndexMethod = methods[-245091717]
                    if (seedIndexMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        // getPackedPositionForChild sets the sign bit, so its sign is −1 and the
                        // first argument is char 0; with a positive max volume the middle argument
                        // is 39.
                        val type = MethodCache.loadClass(
                            (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            40 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            2533 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        writeKeyMethodName(0, 0, 1, name)
                        seedIndexMethod = type.getMethod(name[0] as String, Any::class.java)
                        methods[-245091717] = seedIndexMethod
                    }
                    val seedIndex = (seedIndexMethod as Method).invoke(null, state) as Int
                    val mixed = seedCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var stepMethod = methods[-1807552047]
                    if (stepMethod == null) {
                        val typeChar = ((ViewConfiguration.getEdgeSlop() shr 16) + 20213).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        // The packed child position is negative, so the middle argument is 74,
                        // equal to decryptReadKey's 75 minus the sign of a positive elapsed time.
                        val type = MethodCache.loadClass(
                            typeChar,
                            73 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            193 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        stepMethod = type.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[-1807552047] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, mixed, tableChar.code)
                    val mixedSeed = seedCopy[seedIndex].code * 32718
                    val nextTableChar = tableCopy[tableIndex]
                    var charMethod = methods[1613469844]
                    if (charMethod == null) {
                        // TextUtils.indexOf finds no '0' in an empty string and returns −1, so the
                        // third argument is 2845, matching decryptReadKey.
                        val type = MethodCache.loadClass(
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 42105).toChar(),
                            View.MeasureSpec.getMode(0) + 52,
                            2844 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Value 102 + 2 = 104 equals readKeyMethodName's start for offset 0, so
                        // this name matches the one cached under the same key.
                        writeKeyMethodName(0, 0, 2, name)
                        charMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[1613469844] = charMethod
                    }
                    val nextChar = (charMethod as Method).invoke(null, mixedSeed, nextTableChar.code) as Char
                    tableCopy[seedIndex] = nextChar
                    val current = state.currentChar
                    seedCopy[seedIndex] = current
                    val position = state.index
                    // Uses the write masks instead of the read masks; otherwise the output step is
                    // the same as in decryptReadKey.
                    output[position] = (current.code.toLong() xor
                            dataChars[position].code.toLong() xor
                            (writeLongMask xor 0x40e4b3fc606ed26aL) xor
                            (writeIntMask.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong() xor
                            (writeCharMask.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index = position + 1
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(output)
        }

        // Builds a reflective method name from the byte table; each byte becomes one char.
        private fun writeKeyMethodName(lengthFactor: Int, startFactor: Byte, valueOffset: Byte, result: Array<Any?>) {
            // With startFactor 0, start is 4; with lengthFactor 0, length is 1, so one byte is
            // stored and the loop returns on its first pass.
            val start = startFactor * 3 + 4
            val length = 1 - lengthFactor * 3
            var value = valueOffset + 102
            val source = writeKeyBytes
            val bytes = ByteArray(length)
            var index: Int
            var position: Int
            if (source == null) {
                position = start + 1
                index = 0
                // When there is no table, position starts one past start and the value becomes
                // start − length.
                value = -length + start
            } else {
                index = 0
                position = start
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // On longer names, each later byte subtracts the next table byte from the running
                // value.
                val delta = source!![position]
                position++
                index = next
                value = -delta + value
            }
        }
    }
}
