/*
 * Turns plain or markdown-style text into a SpannableString whose link texts run click handlers.
 * fromResource and fromMarkdown both end in buildSpannable, which finds each Item's text in the
 * full string and attaches that Item's ClickableSpan at the matched range. The regex pattern, the
 * intent action and the log message pieces are not stored as literals; they are rebuilt at run
 * time by the decode methods. Those decoders read shared mutable seeds and tables that the init
 * block sets up. Several of them call helper methods found by reflection and cached in
 * ReflectionLookup.methodCache.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ReflectionLookup
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.LongDecodeState
import java.lang.reflect.Method
import kotlin.text.Regex
import logging.Logger

/**
 * Singleton holding the decoder state, so all callers share the seeds and tables set up once in
 * init.
 */
object ClickableString {

    /**
     * XOR masks: SEGMENT_MASK undoes the masking of decodeSegment's seeds and table entries, and
     * TEXT_MASK is combined with textKey in decodeText.
     */
    private const val SEGMENT_MASK = -0x31bfa15d8c06fb83L
    private const val TEXT_MASK = 0x6ba7f17f6f12e72aL

    /**
     * Byte table that decodeName walks to build helper method names; initTable assigns it.
     */
    private var encodedBytesA: ByteArray? = null

    /**
     * decodeSegment reads its low bits (keyOffset and 7, keyOffset and 0xc) as decodeName seeds,
     * so it must be set before any segment is decoded.
     */
    private var keyOffset = 0

    // Seeds and tables used by the string decoders
    private var indexSeed = 0
    /**
     * Passed with lookupIndex to the first reflected helper, and combined with SEGMENT_MASK when a
     * length is read from a table.
     */
    private var lengthSeed = 0
    /**
     * Passed to the reflected helper that yields the first character of a segment.
     */
    private var charSeed = 0
    /**
     * Non-null means decodeSegment reads from bytes; if null, it reads from segmentShorts.
     */
    private var segmentBytes: ByteArray? = null
    private var textKey = 0L
    private val segmentShorts: ShortArray? = null

    // Tables used when decoding the link action
    private var linkNameTable: ByteArray? = byteArrayOf()
    /**
     * Only its lowest bit is used, as the start value for one decodeLinkName call.
     */
    private var linkNameOffset = 175
    private var linkCharTable: CharArray? = charArrayOf()
    /**
     * Fed to a reflected helper whose result becomes the column count of decodeLinkText's
     * character grid.
     */
    private var linkCharKey = '\uec63'

    /**
     * Order matters: keyOffset is reset, then initTable sets the name table and keyOffset, then
     * initSeeds sets the segment and text seeds. A decoder called before these steps would read
     * the default values.
     */
    init {
        keyOffset = 0
        initTable()
        initSeeds()
    }

    /**
     * Replaces every markdown link with its text and collects the link texts with their URLs.
     */
    private fun extractMarkdownLinks(text: String): Pair<String, Map<String, String>> {
        // The regex source comes from decodeText through a one-element out array and is interned
        // before it is compiled.
        val patternOut = arrayOfNulls<Any>(1)
        decodeText("", ViewConfiguration.getScrollFriction().compareTo(0.0f) + 30306, patternOut)
        val pattern = (patternOut[0] as String).intern()
        val regex = Regex(pattern)
        val links = mutableMapOf<String, String>()

        // Each match is replaced by capture group 1 (the link text), and group 2 is stored as its
        // URL. A repeated link text keeps only the last URL, because the map is keyed by text.
        val cleanText = regex.replace(text) { matchResult ->
            val linkText = matchResult.groupValues[1]
            val url = matchResult.groupValues[2]
            links[linkText] = url
            linkText
        }
        return cleanText to links
    }

    /**
     * One clickable fragment. It pairs the text to find with a click handler, an optional paint
     * styler and the span flags; start and end stay -1 until setUpSpanIndices runs.
     */
    class Item private constructor(
        private val text: String,
        private val onClick: (View) -> Unit,
        private val stylePaint: ((TextPaint) -> Unit)?,
        private val flags: Int,
    ) {
        /**
         * The only public constructor: it gives no paint styler and uses SPAN_EXCLUSIVE_EXCLUSIVE,
         * so the span does not widen when text is inserted at its edges.
         */
        constructor(text: String, onClick: (View) -> Unit) : this(
            text,
            onClick,
            null,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        /**
         * Set only by setUpSpanIndices and read by buildSpannable right after the call.
         */
        private var length = 0
        private var start = -1
        private var end = -1
        private val span: ClickableSpan

        init {
            // The span is made once per Item and reads the handler and styler through the getters
            // at event time.
            span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Pending input events on the widget are dropped before the handler runs, so
                    // queued events do not reach the view once the click handler has started.
                    widget.cancelPendingInputEvents()
                    getOnClick().invoke(widget)
                }

                // A styler replaces ClickableSpan's default link drawing rather than adding to it,
                // so a styler that sets nothing leaves the text unstyled as a link.
                override fun updateDrawState(ds: TextPaint) {
                    val paintStyle = getStylePaint()
                    if (paintStyle != null) {
                        paintStyle.invoke(ds)
                    } else {
                        super.updateDrawState(ds)
                    }
                }
            }
        }

        /**
         * Uses the first occurrence only. For "Read terms" and item "terms", start=5 and end=10.
         * If the text is absent, start=-1 and end=length-1, which buildSpannable treats as not
         * found.
         */
        fun setUpSpanIndices(original: String) {
            length = text.length
            start = original.indexOf(text)
            end = start + length
        }

        fun getText(): String {
            return text
        }

        fun getSpan(): ClickableSpan {
            return span
        }

        fun getStylePaint(): ((TextPaint) -> Unit)? {
            return stylePaint
        }

        fun getOnClick(): (View) -> Unit {
            return onClick
        }

        fun getStart(): Int {
            return start
        }

        fun getFlags(): Int {
            return flags
        }

        fun getEnd(): Int {
            return end
        }
    }

    /**
     * Loads the string resource through context.getString and builds the spans on it.
     */
    @JvmStatic
    fun fromResource(
        context: Context,
        resId: Int,
        items: Array<Item>,
    ): SpannableString {
        return buildSpannable(context.getString(resId), items)
    }

    /**
     * Items are handled in array order, and each one is matched against the unchanged source text,
     * so overlapping items can each get a span.
     */
    private fun buildSpannable(
        text: String,
        items: Array<Item>,
    ): SpannableString {
        val spannableString = SpannableString(text)

        for (item in items) {
            item.setUpSpanIndices(text)
            // A negative start means indexOf found nothing; such an item gets no span.
            if (item.getStart() >= 0) {
                spannableString.setSpan(
                    item.getSpan(),
                    item.getStart(),
                    item.getEnd(),
                    item.getFlags(),
                )
            } else {
                // Not-found path: it logs an error made of four decoded pieces around the item
                // text and its start and end (start is -1 here), then goes on to the next item.
                val linkText = item.getText()
                val start = item.getStart()
                val end = item.getEnd()
                val prefixOut = arrayOfNulls<Any>(1)
                decodeSegment(
                    -31 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                    -284147798 - View.resolveSizeAndState(0, 0, 0),
                    (TextUtils.lastIndexOf("", '0', 0) - 63).toShort(),
                    68646405 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 115).toByte(),
                    prefixOut,
                )
                val startOut = arrayOfNulls<Any>(1)
                decodeSegment(
                    TextUtils.getTrimmedLength("") - 32,
                    (ViewConfiguration.getLongPressTimeout() shr 16) - 284147779,
                    (79 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toShort(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 68646415,
                    (Color.argb(0, 0, 0, 0) - 5).toByte(),
                    startOut,
                )
                val endOut = arrayOfNulls<Any>(1)
                decodeText("", 21893 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), endOut)
                val suffixOut = arrayOfNulls<Any>(1)
                decodeText("", TextUtils.getOffsetBefore("", 0) + 2039, suffixOut)
                // The decoded pieces are interned and joined in a fixed order: prefix, link text,
                // piece, start, piece, end, suffix.
                Logger.e(
                    StringBuilder(80)
                        .append((prefixOut[0] as String).intern())
                        .append(linkText)
                        .append((startOut[0] as String).intern())
                        .append(start)
                        .append((endOut[0] as String).intern())
                        .append(end)
                        .append((suffixOut[0] as String).intern())
                        .toString(),
                )
            }
        }
        return spannableString
    }

    @JvmStatic
    fun fromMarkdown(
        context: Context,
        markdownText: String,
    ): SpannableString {
        // The spans are placed in the cleaned text, where the markdown markup has already been
        // replaced by the bare link text.
        val (cleanText, links) = extractMarkdownLinks(markdownText)

        // One Item per distinct link text; because of the map, each text is bound to a single URL.
        val items =
            links.map { (linkText, url) ->
                Item(linkText) {
                    // The intent action is decoded on every click rather than when the spans are
                    // built.
                    val actionOut = arrayOfNulls<Any>(1)
                    decodeLinkText(
                        Gravity.getAbsoluteGravity(0, 0) + 26,
                        ((android.os.Process.myTid() shr 22) + 114).toByte(),
                        "",
                        actionOut,
                    )
                    val action = (actionOut[0] as String).intern()
                    // Starts an activity for the decoded action with the link's URL as data.
                    context.startActivity(
                        Intent(
                            action,
                            Uri.parse(url),
                        ),
                    )
                }
            }.toTypedArray()
        return buildSpannable(cleanText, items)
    }

    /**
     * Sets the fixed seeds used by decodeSegment and decodeText. It is public, so calling it again
     * resets them to these values.
     */
    @JvmStatic
    fun initSeeds() {
        indexSeed = 1662436395
        lengthSeed = 1945699426
        charSeed = -2012115405
        segmentBytes = byteArrayOf()
        textKey = 115997204175277462L
    }

    /**
     * Sets the name table for decodeName and the keyOffset that decodeSegment uses for name seeds.
     */
    @JvmStatic
    fun initTable() {
        encodedBytesA = byteArrayOf()
        keyOffset = 250
    }

    // Decodes an encoded string segment into out[0]; helper methods are resolved by reflection.
    private fun decodeSegment(
        lookupIndex: Int,
        offset: Int,
        shift: Short,
        builderKey: Int,
        mask: Byte,
        out: Array<Any?>,
    ) {
        // A fresh DecodeState per call carries index, current and previous characters, and
        // position between this method and the reflected helpers.
        val state = DecodeState()
        val builder = StringBuilder()
        val lengthSeed = this.lengthSeed
        // The first helper maps (lookupIndex, lengthSeed) to a segment length. Its Method is
        // resolved once, cached under a fixed key and then reused.
        var length: Int = try {
            val cache = ReflectionLookup.methodCache
            var method = cache[518462785]
            if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val lookupClass = ReflectionLookup.loadClass(
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                    AndroidCharacter.getMirror('0').code - 3,
                    1869 - packedPositionForChild.compareTo(0L),
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, nameOut)
                method = lookupClass.getMethod(
                    nameOut[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
                cache[518462785] = method
            }
            (method as Method).invoke(null, lookupIndex, lengthSeed) as Int
        } catch (e: Throwable) {
            // Reflection wraps helper exceptions in InvocationTargetException; the cause is
            // rethrown so callers see the helper's own exception.
            throw e.cause ?: e
        }
        // A -1 result is a sentinel: the length is read from a table entry instead, and the start
        // index is moved by one further.
        val useTable = length == -1
        if (useTable) {
            var bytes = segmentBytes
            if (bytes != null) {
                val size = bytes.size
                val decodedBytes = ByteArray(size)
                for (k in 0 until size) {
                    decodedBytes[k] = try {
                        val cache = ReflectionLookup.methodCache
                        var method = cache[-532552691]
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val lookupClass = ReflectionLookup.loadClass(
                                (6322 - TextUtils.lastIndexOf("", '0')).toChar(),
                                77 - packedPositionForGroup.compareTo(0L),
                                1531 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            ) as Class<*>
                            // The name seed comes from keyOffset's low three bits, and the name
                            // offset is that seed minus 2.
                            val seed = (keyOffset and 7).toByte()
                            val nameOffset = (seed - 2).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed, nameOffset.toInt(), nameOffset.toInt(), nameOut)
                            method = lookupClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[-532552691] = method
                        }
                        (method as Method).invoke(null, bytes[k].toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                bytes = decodedBytes
            }
            // Table-derived length: the entry at the helper-computed position is unmasked with
            // SEGMENT_MASK, and the unmasked lengthSeed is added, truncated to a byte. The short
            // branch does the same with shorts.
            length = if (bytes != null) {
                val source = segmentBytes
                val position: Int = try {
                    val cache = ReflectionLookup.methodCache
                    var method = cache[518462785]
                    if (method == null) {
                        val lookupClass = ReflectionLookup.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            45 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            1870 - TextUtils.getOffsetBefore("", 0),
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = lookupClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        cache[518462785] = method
                    }
                    (method as Method).invoke(null, offset, indexSeed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ((source!![position].toLong() xor SEGMENT_MASK).toInt().toByte() +
                    (this.lengthSeed.toLong() xor SEGMENT_MASK).toInt()).toByte().toInt()
            } else {
                ((segmentShorts!![offset + (indexSeed.toLong() xor SEGMENT_MASK).toInt()].toLong() xor SEGMENT_MASK)
                    .toInt().toShort() + (this.lengthSeed.toLong() xor SEGMENT_MASK).toInt()).toShort().toInt()
            }
        }
        // If the length is zero or negative, no characters are produced and out[0] gets the empty
        // builder.
        if (length > 0) {
            // Decoding starts at the end of the segment and walks backwards, which is why the
            // index is offset + length - 2 plus the unmasked indexSeed.
            state.index = offset + length - 2 + (indexSeed.toLong() xor SEGMENT_MASK).toInt() + (if (useTable) 1 else 0)
            val charSeed = this.charSeed
            // This helper gets the state and the builder and returns a StringBuilder;
            // state.current after the call is the first character, which is appended to the
            // returned builder.
            val target: Any? = try {
                val cache = ReflectionLookup.methodCache
                var method = cache[-566690819]
                if (method == null) {
                    val lookupClass = ReflectionLookup.loadClass(
                        (TextUtils.getTrimmedLength("") + 44414).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 47,
                        1789 - KeyEvent.getDeadChar(0, 0),
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName((keyOffset and 0xc).toByte(), 0, 0, nameOut)
                    method = lookupClass.getMethod(
                        nameOut[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                    cache[-566690819] = method
                }
                (method as Method).invoke(null, state, builderKey, charSeed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = segmentBytes
            if (bytes != null) {
                val size = bytes.size
                val decodedBytes = ByteArray(size)
                var k = 0
                while (k < size) {
                    decodedBytes[k] = (bytes[k].toLong() xor SEGMENT_MASK).toInt().toByte()
                    k++
                }
                bytes = decodedBytes
            }
            val fromBytes = bytes != null
            // Position 1 because the first character is already in the builder; the loop adds
            // length-1 more characters.
            state.position = 1
            while (state.position < length) {
                if (fromBytes) {
                    // Each entry is unmasked, shifted, truncated to a byte, XORed with mask and
                    // added to the previous character. The output is a running sum, so one wrong
                    // character also skews every one after it.
                    val encoded = (segmentBytes!![state.index--].toLong() xor SEGMENT_MASK).toInt().toByte()
                    state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val encoded = (segmentShorts!![state.index--].toLong() xor SEGMENT_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        // The result is handed back through the one-element out array, as in the other decoders.
        out[0] = builder.toString()
    }

    // Decodes the name of a reflectively resolved helper method into out[0].
    private fun decodeName(
        seed: Byte,
        offset: Int,
        count: Int,
        out: Array<Any?>,
    ) {
        // Builds count*4+1 bytes: the first is seed+98, and each later one subtracts the next
        // table byte. With count 0, only the first byte is written and the table is never read.
        val table = encodedBytesA
        val size = count * 4 + 1
        var position = offset * 3 + 4
        var value = seed + 98
        val bytes = ByteArray(size)
        // With no table, the start value is lowered by the position and the position moves by one.
        if (table == null) {
            value -= position
            position++
        }
        var index = 0
        while (true) {
            bytes[index] = value.toByte()
            if (++index == size) {
                // Bytes become chars through ISO-8859-1, one char per byte, so the method name can
                // contain only code points up to 255.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value -= table!![position]
            position++
        }
    }

    // Decodes an encoded string into out[0]; the reflected helpers advance state.index.
    private fun decodeText(
        text: String,
        seed: Int,
        out: Array<Any?>,
    ) {
        // Two passes over the input: the first turns each char into a masked long, and the second
        // narrows the longs back to chars.
        val chars = text.toCharArray()
        val state = LongDecodeState()
        state.seed = seed
        val length = chars.size
        val decoded = LongArray(length)
        state.index = 0
        // The loop does not increment the index; the second helper is expected to advance
        // state.index, and the loop would not end if it did not.
        while (state.index < chars.size) {
            val index = state.index
            val c = chars[index]
            val value: Long = try {
                val cache = ReflectionLookup.methodCache
                var method = cache[-1904888598]
                if (method == null) {
                    val lookupClass = ReflectionLookup.loadClass(
                        (17617 - Color.argb(0, 0, 0, 0)).toChar(),
                        32 - ExpandableListView.getPackedPositionChild(0L),
                        TextUtils.indexOf("", "", 0, 0) + 3459,
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(20, 0, 0, nameOut)
                    method = lookupClass.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java,
                    )
                    cache[-1904888598] = method
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The helper's long is XORed with textKey combined with TEXT_MASK. Changing either
            // constant changes every decoded char.
            decoded[index] = value xor (textKey xor TEXT_MASK)
            try {
                val cache = ReflectionLookup.methodCache
                var method = cache[-1274062438]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val lookupClass = ReflectionLookup.loadClass(
                        (degrees.compareTo(0.0) + 59077).toChar(),
                        79 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        1356 - TextUtils.getCapsMode("", 0, 0),
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(21, 0, 0, nameOut)
                    method = lookupClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache[-1274062438] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // state.index is reset so the same advancing helper can drive the second pass over the
        // decoded values.
        val charsOut = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            // toInt().toChar() keeps only the low 16 bits of each decoded long.
            charsOut[index] = decoded[index].toInt().toChar()
            try {
                val cache = ReflectionLookup.methodCache
                var method = cache[-1274062438]
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val lookupClass = ReflectionLookup.loadClass(
                        (59078 - threadTime.compareTo(-1L)).toChar(),
                        packedPositionForGroup.compareTo(0L) + 79,
                        1355 - TextUtils.lastIndexOf("", '0', 0),
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(21, 0, 0, nameOut)
                    method = lookupClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    cache[-1274062438] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(charsOut)
    }

    // Decodes the link action string into out[0] using a pairwise table cipher.
    private fun decodeLinkText(
        length: Int,
        key: Byte,
        text: String,
        out: Array<Any?>,
    ) {
        // Rebuilds the string from the input text chars using a square character grid. Each
        // character pair is replaced according to where its two characters sit in the grid.
        val chars = text.toCharArray()
        val state = CharDecodeState()
        // If present, every grid char is first passed through a reflected char helper; a null
        // table skips that step, and a null table is dereferenced later.
        var table = linkCharTable
        if (table != null) {
            val size = table.size
            val decodedTable = CharArray(size)
            for (k in 0 until size) {
                decodedTable[k] = try {
                    val cache = ReflectionLookup.methodCache
                    var method = cache[1371610146]
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val lookupClass = ReflectionLookup.loadClass(
                            (MotionEvent.axisFromString("") + 31182).toChar(),
                            45 - elapsed.compareTo(0L),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 2118,
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLinkName(0, 0, -1, nameOut)
                        method = lookupClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache[1371610146] = method
                    }
                    (method as Method).invoke(null, table[k].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = decodedTable
        }
        // The same cached helper turns linkCharKey into the grid's column count; all row and
        // column math below uses it.
        val columns: Int = try {
            val cache = ReflectionLookup.methodCache
            var method = cache[1371610146]
            if (method == null) {
                val lookupClass = ReflectionLookup.loadClass(
                    (31180 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                    Drawable.resolveOpacity(0, 0) + 44,
                    2118 - TextUtils.getOffsetAfter("", 0),
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeLinkName(0, 0, -1, nameOut)
                method = lookupClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                cache[1371610146] = method
            }
            ((method as Method).invoke(null, linkCharKey.code) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        val pairedLength: Int
        // An odd length leaves one char without a partner; it is shifted down by key alone. For
        // length 5, indexes 0 to 3 form two pairs and index 4 is shifted.
        if (length % 2 != 0) {
            pairedLength = length - 1
            result[pairedLength] = (chars[pairedLength].code - key).toChar()
        } else {
            pairedLength = length
        }
        // Only whole pairs are processed; with fewer than two chars, only the odd tail shift above
        // applies.
        if (pairedLength > 1) {
            state.index = 0
            while (state.index < pairedLength) {
                val index = state.index
                val first = chars[index]
                state.first = first
                val second = chars[index + 1]
                state.second = second
                // Two equal chars are not looked up in the grid; each is shifted down by key.
                if (first == second) {
                    result[index] = (first.code - key).toChar()
                    result[index + 1] = (second.code - key).toChar()
                } else {
                    // This helper receives the state and columns and returns an index. It also
                    // fills the rows and columns of both chars in state, which the branches below
                    // read.
                    val firstIndex: Int = try {
                        val cache = ReflectionLookup.methodCache
                        var method = cache[473933083]
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val lookupClass = ReflectionLookup.loadClass(
                                (42137 - threadTime.compareTo(-1L)).toChar(),
                                android.os.Process.getGidForName("") + 34,
                                1954 - (ViewConfiguration.getTouchSlop() shr 8),
                            ) as Class<*>
                            val nameStart = (linkNameOffset and 1).toByte()
                            val nameCount = (nameStart - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLinkName(nameStart.toInt(), nameCount, (nameCount - 1).toByte().toInt(), nameOut)
                            val intType = Int::class.javaPrimitiveType
                            val types = arrayOf<Class<*>?>(
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType,
                                Any::class.java,
                            )
                            method = lookupClass.getMethod(nameOut[0] as String, *types)
                            cache[473933083] = method
                        }
                        (method as Method).invoke(
                            null,
                            state, state, columns,
                            state, state, columns,
                            state, state, columns,
                            state, state, columns,
                            state,
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondColumn = state.secondColumn
                    // When the returned index equals the second column, a further helper gives the
                    // first grid index. The second char comes from secondRow*columns+secondColumn.
                    if (firstIndex == secondColumn) {
                        val tableIndex: Int = try {
                            val cache = ReflectionLookup.methodCache
                            var method = cache[1379583643]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val lookupClass = ReflectionLookup.loadClass(
                                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                    View.MeasureSpec.getSize(0) + 37,
                                    maxVolume.compareTo(0.0f) + 3421,
                                ) as Class<*>
                                val nameStart = linkNameTable!!.size.toByte()
                                val nameCount = (nameStart - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeLinkName(nameStart.toInt(), nameCount, (nameCount - 1).toByte().toInt(), nameOut)
                                val intType = Int::class.javaPrimitiveType
                                val types = arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, intType, intType,
                                    Any::class.java, Any::class.java, intType, intType,
                                    Any::class.java, intType, Any::class.java,
                                )
                                method = lookupClass.getMethod(nameOut[0] as String, *types)
                                cache[1379583643] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, columns, columns,
                                state, state, columns, columns,
                                state, columns, state,
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Row-major grid index: with columns=5, row 2 and column 3 give 13.
                        val secondIndex = state.secondRow * columns + state.secondColumn
                        val target = state.index
                        result[target] = table!![tableIndex]
                        result[target + 1] = table[secondIndex]
                    } else {
                        val firstRow = state.firstRow
                        val secondRow = state.secondRow
                        // Same row: both columns move one left and wrap around; with columns=5,
                        // column 0 becomes (0+5-1)%5 = 4.
                        if (firstRow == secondRow) {
                            state.firstColumn = (state.firstColumn + columns - 1) % columns
                            state.secondColumn = (secondColumn + columns - 1) % columns
                            val target = state.index
                            result[target] = table!![firstRow * columns + state.firstColumn]
                            result[target + 1] = table[secondRow * columns + state.secondColumn]
                        } else {
                            // Different rows and columns: the chars swap columns, so the first
                            // takes (firstRow, secondColumn) and the second takes (secondRow,
                            // firstColumn).
                            val secondIndex = secondRow * columns + state.firstColumn
                            val target = state.index
                            result[target] = table!![firstRow * columns + secondColumn]
                            result[target + 1] = table[secondIndex]
                        }
                    }
                }
                state.index += 2
            }
        }
        // Each output char is finally XORed with a constant, after the pair processing and the
        // odd-tail shift.
        for (k in 0 until length) {
            result[k] = (result[k].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    // Decodes the name of a reflectively resolved helper used by decodeLinkText into out[0].
    private fun decodeLinkName(
        start: Int,
        count: Byte,
        offset: Int,
        out: Array<Any?>,
    ) {
        // Builds 1-count*2 bytes, so count must be zero or negative; count -1 gives 3 bytes. The
        // first byte is 121-start, and each next byte adds the following table entry.
        val table = linkNameTable
        var position = offset + 4
        var value = 121 - start
        val size = 1 - count * 2
        val bytes = ByteArray(size)
        var index = -1
        val last = size - 1
        // With no table, the start value becomes last+position; a null table is then dereferenced
        // if more than one byte is needed.
        if (table == null) {
            value = last + position
            index = -1
        }
        // The index is increased before each write because it starts at -1; the loop returns as
        // soon as the last slot is filled.
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            position++
            value += table!![position]
        }
    }
}
