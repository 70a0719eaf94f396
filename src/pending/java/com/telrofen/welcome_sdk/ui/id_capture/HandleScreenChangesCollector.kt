/*
 * Runs the screen-change collection for IdCaptureActivity as a two-argument suspend lambda. invoke
 * builds a fresh instance through create and starts invokeSuspend, which wraps the activity's
 * screen-name StateFlow in ScreenNameFilterFlow and collects it into
 * HandleScreenChangesCollector2, sharing one ObjectRef with that collector. The state field
 * records whether collection has started, so a resumed call only rethrows a failure or returns
 * Unit. The companion's decodeString maps a string through two cipher methods that are found by
 * reflection and cached by integer key in ReflectionCache, and decodeBytes builds those methods'
 * names from a byte table.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.SchemeParams
import com.telrofen.welcome_sdk.ScreenName
import java.lang.reflect.Method
import kotlin.ResultKt
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref.ObjectRef
import p00.a_2
import r00.d_2
import r30.d0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Coroutine body bound to one activity; each run goes through create, so every collection gets its
 * own state and its own ObjectRef.
 */
@d_2(c = "com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity\$handleScreenChanges\$1\$1", f = "IdCaptureActivity.kt", l = [90], m = "invokeSuspend")
internal class HandleScreenChangesCollector(
    private var activity: IdCaptureActivity,
    continuation: a_2<in HandleScreenChangesCollector>?
) : SuspendLambda(
    2,
    continuation as a_2<Any?>?
), Function2<Any?, Any?, Any?> {

    /**
     * State-machine label: 0 means collection has not started, 1 means it is suspended inside
     * collect, and any other value makes invokeSuspend throw IllegalStateException.
     */
    private var state: Int = 0

    override fun create(
        o: Any?,
        continuation: a_2<*>
    ): a_2<Unit> {
        // A new instance copies only the activity and the given continuation, and its state starts
        // at 0, so it always begins a fresh collection.
        val handleScreenChangesCollector: HandleScreenChangesCollector = HandleScreenChangesCollector(
            activity,
            continuation as a_2<in HandleScreenChangesCollector>
        )
        val round = callOffset + 81
        // Both counters are kept in 0..127 by the modulo, and their parity picks branches
        // elsewhere in this class.
        callCounter = round % 128
        return handleScreenChangesCollector as a_2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val round = callOffset + 65
        callCounter = round % 128
        // Narrows the untyped arguments to a scope and a continuation, so a caller passing other
        // types gets a ClassCastException.
        val any: Any? = invoke(p1 as d0_2, p2 as a_2<in Unit>)
        if (round % 2 != 0) {
            val unreachable = 31 / 0
        }
        val next = callCounter + 61
        callOffset = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return any
    }

    override fun invokeSuspend(o: Any): Any? {
        val round = callCounter + 85
        callOffset = round % 128
        if (round % 2 == 0) {
            q00.a_2.f()
            throw NullPointerException()
        }
        val coroutineSuspended: Any = q00.a_2.f()
        // Reads the field into a local so the branch below is chosen from the label as it stood on
        // entry.
        val state: Int = state
        if (state != 0) {
            if (state != 1) {
                val seed = 14946 - TextUtils.lastIndexOf("", '0')
                val decoded = arrayOfNulls<Any>(1)
                decodeString("", seed, decoded)
                throw IllegalStateException((decoded[0] as String).intern())
            }
            // Resumed after suspending in collect: a failed result is rethrown here, otherwise
            // execution falls through to return Unit.
            ResultKt.throwOnFailure(o)
        } else {
            ResultKt.throwOnFailure(o)
            // Created once per collection and handed only to the collector, so whatever the
            // collector stores in it persists across emissions of this one collection.
            val screenNameRef: ObjectRef<ScreenName> = ObjectRef<ScreenName>()
            val screenNames: StateFlow<ScreenName> = activity.screenNameHolder.screenNameFlow()
            // The collector sees the wrapped flow's emissions, not the raw StateFlow values.
            val filteredScreenNames: Flow<ScreenName> = ScreenNameFilterFlow(
                screenNames,
                activity
            )
            val collector: HandleScreenChangesCollector2 = HandleScreenChangesCollector2(
                screenNameRef,
                activity
            )
            // Set before collect so that, if collect suspends, the next invokeSuspend call takes
            // the resumed branch instead of starting a second collection.
            this.state = 1
            if (filteredScreenNames.collect(collector, this) === coroutineSuspended) {
                val next = callOffset + 67
                callCounter = next % 128
                if (next % 2 == 0) {
                    return coroutineSuspended
                }
                throw NullPointerException()
            }
        }
        // Reached when collect completes without suspending, or after a successful resume.
        return Unit
    }

    fun invoke(scope: d0_2, continuation: a_2<in Unit>): Any? {
        val round = callCounter + 97
        callOffset = round % 128
        // Unit is passed as the initial result so the state-0 throwOnFailure check passes.
        val any: Any? = (create(scope, continuation) as HandleScreenChangesCollector).invokeSuspend(Unit)
        val next = callOffset + 27
        callCounter = next % 128
        if (next % 2 != 0) {
            val unreachable = 77 / 0
        }
        return any
    }

    companion object {
        /**
         * Byte table that decodeBytes reads names from; filled by initDecodeTable during companion
         * init.
         */
        private var decodeTable: ByteArray? = null
        private var tableSeed: Int = 0
        private var decodeCounter: Int = 0
        private var decodeOffset: Int = 0
        private var callCounter: Int = 0
        private var callOffset: Int = 0
        /**
         * Mask source for decodeString; each encoded character code is XORed with a value derived
         * from this key.
         */
        private var key: Long = 0L

        /**
         * Runs initDecodeTable before the counters and key are set, so the table exists before any
         * decode call.
         */
        init {
            initDecodeTable()
            decodeCounter = 0
            decodeOffset = 1
            callCounter = 0
            callOffset = 1
            key = -985300284173737092L
        }

        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            tableSeed = 111
        }

        // Builds a method name from the decode table.
        private fun decodeBytes(b: Byte, b2: Byte, b3: Int, objects: Array<Any?>) {
            // Output length is 1 - 4*b2 and the table read starts at 3 - 4*b; for example b2 = -1
            // gives five bytes.
            val length: Int = 1 - b2 * 4
            var position: Int = 3 - b * 4
            var current: Int = 119 - b3
            val table: ByteArray? = decodeTable
            val array: ByteArray = ByteArray(length)
            val last: Int = length - 1
            var setIndex: Int
            // With no table, the start value becomes last minus position instead of 119 - b3.
            if (table == null) {
                current = last + -position
                setIndex = 0
            } else {
                setIndex = 0
            }
            // Writes the running value, then subtracts the next table byte from it; the loop stops
            // once the last slot is filled and returns the bytes as an ISO-8859-1 string in
            // objects[0].
            while (true) {
                position++
                array[setIndex] = current.toByte()
                if (setIndex == last) {
                    objects[0] = String(array, Charsets.ISO_8859_1)
                    return
                }
                val next: Byte = table!![position]
                setIndex++
                current += -next
            }
        }

        // Decodes a string through cipher methods resolved by reflection.
        private fun decodeString(
            s: String,
            seed: Int,
            objects: Array<Any?>
        ) {
            val round = decodeOffset + 83
            decodeCounter = round % 128
            val charArray: CharArray = s.toCharArray()
            if (round % 2 != 0) {
                val unreachable = 27 / 0
            }
            val schemeParams: SchemeParams = SchemeParams()
            // SchemeParams carries the seed and the loop index into the reflected methods, which
            // receive it as both object arguments.
            schemeParams.key = seed
            val length = charArray.size
            val list: LongArray = LongArray(length)
            schemeParams.index = 0
            // Nothing in this loop increments schemeParams.index, so the loop ends only if the
            // second reflected call advances it.
            while (schemeParams.index < charArray.size) {
                val position = schemeParams.index
                val step = decodeOffset + 71
                decodeCounter = step % 128
                val c: Char = charArray[position]
                // The parity of step picks the branch; the branches differ only in how the
                // class-loading arguments are written and in how key is combined with the constant
                // mask.
                if (step % 2 != 0) {
                    val code: Long = try {
                        // On a cache hit the class load and name decode are skipped; both branches
                        // use the same cache key, so whichever branch runs first fills the cache
                        // for the other.
                        var method: Any? = ReflectionCache.methodCache.get(-1904888598)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                (17617 - Color.argb(0, 0, 0, 0)).toChar(),
                                33 - Color.red(0),
                                KeyEvent.getDeadChar(0, 0) + 3459
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 1, names)
                            // Resolves a static method taking (int, Object, Object); it is called
                            // with the character code and returns the encoded value as a Long.
                            method = cipherClass.getMethod(names[0] as String, Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1904888598, method)
                        }
                        (method as Method).invoke(null, c.code, schemeParams, schemeParams) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                        // cause gives callers the original exception.
                        throw e.cause ?: e
                    }
                    // The mask here is key OR the constant, whereas the other branch uses key XOR
                    // the constant, so the same code can be masked differently depending on the
                    // step parity.
                    list[position] = code xor (key or 0x6ba7f17f6f12e72aL)
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1274062438)
                        if (method == null) {
                            val c1 = (59077 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cipherClass = ReflectionCache.loadClass(
                                c1,
                                79 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                Process.getGidForName("") + 1357
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, names)
                            method = cipherClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1274062438, method)
                        }
                        (method as Method).invoke(null, schemeParams, schemeParams)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val code: Long = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1904888598)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                (17617 - Drawable.resolveOpacity(0, 0)).toChar(),
                                81 - AndroidCharacter.getMirror('0').code,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3459
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 1, names)
                            method = cipherClass.getMethod(names[0] as String, Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1904888598, method)
                        }
                        (method as Method).invoke(null, c.code, schemeParams, schemeParams) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // XOR variant of the mask, used when step is even.
                    list[position] = code xor (key xor 0x6ba7f17f6f12e72aL)
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1274062438)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cipherClass = ReflectionCache.loadClass(
                                (59076 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 79,
                                ExpandableListView.getPackedPositionChild(0L) + 1357
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, names)
                            method = cipherClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1274062438, method)
                        }
                        (method as Method).invoke(null, schemeParams, schemeParams)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: the index is reset to 0 and every masked value is turned back into a
            // character.
            val charArray2: CharArray = CharArray(length)
            schemeParams.index = 0
            while (true) {
                val n2: Int = schemeParams.index
                if (n2 >= charArray.size) {
                    val result = String(charArray2)
                    val step = decodeCounter + 7
                    decodeOffset = step % 128
                    objects[0] = result
                    return
                }
                val step = decodeOffset + 37
                decodeCounter = step % 128
                // toInt() then toChar() keeps only the low 16 bits of each masked long.
                charArray2[n2] = list[n2].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1274062438)
                    if (method == null) {
                        val c = (59076 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val classIndex = KeyEvent.normalizeMetaState(0) + 79
                        val minVolume = AudioTrack.getMinVolume()
                        val cipherClass = ReflectionCache.loadClass(
                            c,
                            classIndex,
                            1356 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, names)
                        method = cipherClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1274062438, method)
                    }
                    (method as Method).invoke(null, schemeParams, schemeParams)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
