/*
 * Shows a consent screen with one checkbox for each IntroChecks entry received through the
 * launching Intent, and reports the outcome on the shared introBus. The companion's start stores
 * the list under an extra name built by decipherString, and safeOnCreate reads it back under a
 * name built by decryptString, so the list only arrives if both produce the same string. Checkbox
 * state lives in checkedItems, indexed by adapter position, and toggleItem recomputes the continue
 * button after each flip. Continue emits SUCCESS and onCloseConfirmed emits USER_CANCELLED, and
 * each then calls finish().
 */
package com.telrofen.welcome_sdk.ui.intro

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecryptState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.checkbox.CheckboxRecyclerViewAdapter
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIntroBinding
import com.telrofen.welcome_sdk.modules.IntroChecks
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays

/**
 * This screen serves to let the users know that their consent is required in order to proceed
 * with the SDK:
 *
 * - The method [safeOnCreate] reads the [IntroChecks] passed to [start]
 *   and shows a checkbox for each of them.
 *
 * - The user's decisions are handled by the method [toggleItem]. The continue button is enabled
 *   when all the boxes are checked, or always if continuing without consent is allowed.
 *
 * - When the user presses the continue button,
 *   the [finishWithSuccess] method is called to return the flow to the integrator.
 * - If the user confirms leaving the screen, the [onCloseConfirmed] method is called and
 *   the flow is finished returning [ResultCode.USER_CANCELLED].
 */
class IntroActivity : BaseActivity() {
    /**
     * Set in safeOnCreate before any view access; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardSdkActivityIntroBinding

    /**
     * Read from the internal config in safeOnCreate; when true, the continue button stays enabled
     * whatever the checkboxes say.
     */
    private var allowContinueWithoutConsent = false

    /**
     * Holds one flag per intro check in the same order as the labels, so the adapter position
     * indexes it directly.
     */
    private lateinit var checkedItems: BooleanArray

    /**
     * Pixel value applied as top padding to every row and as bottom padding to the last row; it is
     * read once so the decoration does not query resources on each layout pass.
     */
    private var itemPadding = 0

    override val screenName = ScreenName.INTRO

    override val module = Modules.INTRO

    override fun onBackPressed() {
        // onCloseConfirmed is only passed as a callback, so cancellation is reported only if
        // handleExit invokes it.
        handleExit(::onCloseConfirmed)
    }

    /**
     * Initializes the list of intro items.
     *
     *
     * Unchecks all the items.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reports Event.INTRO once for each creation of the activity.
        EventUtils.sendEvent(repo, Event.INTRO, module)

        val intent = intent
        // The resolveSize term is zero for these arguments, so the seed equals the constant.
        val keySeed = 31121 - View.resolveSize(0, 0)
        val extraKey = arrayOfNulls<Any>(1)
        decryptString("", keySeed, extraKey)
        // The decoded name is interned before the lookup; the result is cast to a nullable list
        // because the extra may be absent.
        var introChecks =
            intent.getSerializableExtra(
                (extraKey[0] as String).intern()
            ) as ArrayList<IntroChecks>?

        if (introChecks == null) {
            // With no extra the list is empty, so no checkbox exists, toggleItem never runs, and
            // the button keeps the state set from allowContinueWithoutConsent.
            introChecks = ArrayList<IntroChecks>()
        }
        checkedItems = BooleanArray(introChecks.size)
        Arrays.fill(checkedItems, false)

        val introItemsLabels = arrayOfNulls<String>(introChecks.size)
        for (i in 0..<introChecks.size) {
            // Labels are resolved in list order, so label i and checkedItems[i] describe the same
            // check.
            introItemsLabels[i] = resources.getString(introChecks[i].introCheckResId)
        }

        itemPadding =
            resources.getDimensionPixelSize(R.dimen.onboard_sdk_user_consent_list_item_top_padding)
        // Tells the RecyclerView that adapter content changes do not change its own size.
        binding.rvIntroModulesItems.setHasFixedSize(true)
        binding.rvIntroModulesItems.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Example: with three items, every row gets the top padding and position 2
                    // also gets it at the bottom, so the list ends with the same gap it starts
                    // with.
                    outRect.top = itemPadding
                    if (parent.getChildAdapterPosition(view) == introItemsLabels.size - 1) {
                        outRect.bottom = itemPadding
                    }
                }
            })
        // The adapter calls toggleItem with the clicked position, which must stay within the label
        // array that checkedItems mirrors.
        binding.rvIntroModulesItems.setAdapter(
            CheckboxRecyclerViewAdapter(introItemsLabels, ::toggleItem)
        )

        allowContinueWithoutConsent =
            IncodeWelcome.getInstance().internalConfig.isIntroAllowContinueWithoutConsent()

        // All items start unchecked, so only the config flag can enable the button at this point.
        binding.btnContinue.isEnabled = allowContinueWithoutConsent
        binding.btnContinue.setOnClickListener { onContinue() }
    }

    /**
     * Returns whether all the checkboxes are checked.
     */
    private fun areAllItemsChecked(): Boolean {
        // An empty array yields true, because the loop never finds an unchecked item.
        for (checkedItem in checkedItems) {
            if (!checkedItem) {
                return false
            }
        }
        return true
    }

    private fun finishWithSuccess() {
        // Publishes SUCCESS and then closes the screen; onCloseConfirmed keeps the same order with
        // USER_CANCELLED.
        IncodeWelcome.getInstance().introBus.onNext(ResultCode.SUCCESS)
        finish()
    }

    /**
     * Sends the continue event and finishes the flow successfully.
     */
    private fun onContinue() {
        binding.btnContinue.preventDoubleClick()
        // The continue event is sent before the success result is published.
        EventUtils.sendContinueEvent(repo, this)
        finishWithSuccess()
    }

    /**
     * Each time the user marks/unmarks an item, this method gets called.
     *
     *
     * There is a state to keep track of each option.
     *
     * @param view     The [View] in which the action has happened.
     * @param position The position of the item clicked.
     */
    private fun toggleItem(view: View?, position: Int) {
        // Example: with two items, toggling 0 gives [true, false] and the button stays disabled;
        // toggling 1 enables it; toggling 0 again disables it unless continuing without consent is
        // allowed.
        checkedItems[position] = !checkedItems[position]
        binding.btnContinue.isEnabled =
            allowContinueWithoutConsent || areAllItemsChecked()
    }

    private fun onCloseConfirmed(dialogInterface: DialogInterface?, which: Int) {
        // The close event is sent before the cancellation result is published.
        EventUtils.sendEvent(repo, Event.CLOSE_INTRO, module)
        IncodeWelcome.getInstance().introBus.onNext(ResultCode.USER_CANCELLED)
        finish()
    }

    companion object {
        /** Key mixed into the characters decoded by [decryptString]. */
        private val decodeKey = -2125544722903424521L

        /** Table used to decode the reflected method names of [decryptString]. */
        private var decodeTable: ByteArray? = byteArrayOf()

        /** Table used to decode the reflected method names of [decipherString]. */
        private var methodNameTable: ByteArray? = byteArrayOf()

        /**
         * Four char constants used by decipherString: keyA and keyC feed the additive mixing terms
         * for the left and right halves, and keyB and keyD are passed to the reflected step
         * method.
         */
        private val keyA = '\u4bc6'
        private val keyB = '\uf00d'
        private val keyC = '\u500f'
        private val keyD = '\u8e87'

        /**
         * Creates the [android.content.Intent] and starts the [IntroActivity].
         *
         * @param context The [Context] used to start this activity.
         * @param list    The [IntroChecks] to show.
         */
        @JvmStatic
        fun start(context: Context, list: ArrayList<IntroChecks>) {
            val i = Intent(context, IntroActivity::class.java)
            // The shift discards any timeout below 65536, in which case the length is 16;
            // decipherString keeps only this many characters of its output.
            val keyLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16
            val extraKey = arrayOfNulls<Any>(1)
            decipherString("", keyLength, extraKey)
            // The list travels as a Serializable ArrayList under the interned name.
            i.putExtra((extraKey[0] as String).intern(), list)
            context.startActivity(i)
        }

        /**
         * Decodes a string in two passes over a DecryptState. The first pass sends each char code
         * through a reflected transform, masks the result and stores it as a Long; the second pass
         * narrows each Long to a Char. Reflected methods are looked up once and kept in
         * ReflectionCache under fixed ids, and the result is returned through cachedCall[0].
         */
        private fun decryptString(it: String, seed: Int, cachedCall: Array<Any?>) {
            val intArray = it.toCharArray()
            val decryptState = DecryptState()
            decryptState.key = seed
            val length = intArray.size
            val decodedChars = LongArray(length)
            decryptState.index = 0
            try {
                while (decryptState.index < intArray.size) {
                    val index = decryptState.index
                    val char = intArray[index]
                    val cache = ReflectionCache.cache
                    // After the first lookup, later characters and later calls reuse the cached
                    // Method instead of resolving it again.
                    var transform = cache[-1904888598]
                    if (transform == null) {
                        val owner = ReflectionCache.loadClass(
                            (17616 - TextUtils.indexOf("", '0', 0)).toChar(),
                            TextUtils.getTrimmedLength("") + 33,
                            (ViewConfiguration.getTapTimeout() shr 16) + 3459
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The method name comes from decodeString; with these arguments it yields
                        // a single character.
                        decodeString(0, 1, 0, name)
                        transform = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache.put(-1904888598, transform)
                    }
                    // The same DecryptState is passed as both Object arguments, so the transform
                    // reads and updates one shared state.
                    val value = (transform as Method).invoke(null, char.code, decryptState, decryptState) as Long
                    // The stored value is the transform's result XORed with decodeKey XOR the
                    // constant.
                    decodedChars[index] = value xor (decodeKey xor 0x6ba7f17f6f12e72aL)

                    // The loop only ends if the reflected advance method moves decryptState.index
                    // forward.
                    var advance = cache[-1274062438]
                    if (advance == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val first = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 59077).toChar()
                        val second = 78 - TextUtils.indexOf("", '0', 0, 0)
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            first,
                            second,
                            1357 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1274062438, advance)
                    }
                    (advance as Method).invoke(null, decryptState, decryptState)
                }
                // The index is reset so the second pass walks the same positions from zero.
                val output = CharArray(length)
                decryptState.index = 0
                while (decryptState.index < intArray.size) {
                    val index = decryptState.index
                    // toInt().toChar() keeps only the low 16 bits of the Long.
                    output[index] = decodedChars[index].toInt().toChar()
                    val cache = ReflectionCache.cache
                    // This uses the same cache id as the first pass, so after that pass the Method
                    // is normally found and the lookup below is skipped.
                    var advance = cache[-1274062438]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass(
                            (59077 - View.MeasureSpec.getSize(0)).toChar(),
                            79 - View.getDefaultSize(0, 0),
                            Color.argb(0, 0, 0, 0) + 1356
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1274062438, advance)
                    }
                    (advance as Method).invoke(null, decryptState, decryptState)
                }
                cachedCall[0] = String(output)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the invoked method in
                // InvocationTargetException; rethrowing the cause surfaces the original exception.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a byte string: the first byte comes from sum, each further byte adds the next
         * decodeTable entry to the previous value, and ISO-8859-1 maps each byte to exactly one
         * character.
         */
        private fun decodeString(index: Byte, sum: Short, length: Int, cachedCall: Array<Any?>) {
            val byteArray = decodeTable
            // With length 0 the array holds one byte, so the loop breaks after the first write and
            // decodeTable is never read.
            val result = ByteArray(1 - (length * 4))
            val last = result.size - 1
            var delta = 0
            var input2 = 4 - (index * 4)
            var sum2 = 119 - sum
            // When the table is null the starting value comes from the index and the last position
            // instead of from sum.
            if (byteArray == null) {
                sum2 = input2 + last
                input2++
            }
            while (true) {
                result[delta] = sum2.toByte()
                if (delta == last) break
                delta += 1
                sum2 += byteArray!![input2++]
            }
            cachedCall[0] = String(result, Charsets.ISO_8859_1)
        }

        /**
         * Processes the input two chars at a time, running 16 rounds per pair. In each round it
         * updates the right half and then the left half through a reflected step method, and sum
         * decreases by 40503 after every round. Each finished pair is written back at the cursor
         * position, and a reflected advance method moves the cursor. The input length must be
         * even, since chars[start + 1] is read for every pair.
         */
        private fun decipherString(encrypted: String, length: Int, cachedCall: Array<Any?>) {
            val chars = encrypted.toCharArray()
            val cursor = DecodeCursor()
            val output = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            try {
                while (cursor.position < chars.size) {
                    val start = cursor.position
                    pair[0] = chars[start]
                    pair[1] = chars[start + 1]
                    // sum is reset for every pair, so each pair goes through the same sequence of
                    // 16 sum values.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val right = pair[1]
                        val left = pair[0]
                        val mixedLeft = (left.code + sum) xor
                            ((left.code shl 4) + (keyA.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        val cache = ReflectionCache.cache
                        var step = cache[1571858007]
                        if (step == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                36 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 3422
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(-1, 0, 1, name)
                            val intType = Int::class.javaPrimitiveType
                            step = owner.getMethod(name[0] as String, intType, intType, intType, intType)
                            cache.put(1571858007, step)
                        }
                        // The step result is cast to Char, so its return type must be char.
                        val newRight = (step as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyB.code) as Char
                        pair[1] = newRight

                        val currentLeft = pair[0]
                        val mixedRight = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (keyC.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        // The left-half update reuses the Method cached during the right-half
                        // update.
                        step = cache[1571858007]
                        if (step == null) {
                            val owner = ReflectionCache.loadClass(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                -16777179 - Color.rgb(0, 0, 0),
                                3421 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(-1, 0, 1, name)
                            val intType = Int::class.javaPrimitiveType
                            step = owner.getMethod(name[0] as String, intType, intType, intType, intType)
                            cache.put(1571858007, step)
                        }
                        val newLeft = (step as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, keyD.code) as Char
                        pair[0] = newLeft
                        sum -= 40503
                    }
                    val position = cursor.position
                    output[position] = pair[0]
                    output[position + 1] = pair[1]
                    val cache = ReflectionCache.cache
                    var advance = cache[-1973798904]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass(
                            View.resolveSize(0, 0).toChar(),
                            46 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 2072
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(-1, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1973798904, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // length must not exceed the output size, otherwise the String constructor throws
            // IndexOutOfBoundsException.
            cachedCall[0] = String(output, 0, length)
        }

        /**
         * Like decodeString, but each further byte subtracts the next methodNameTable entry. The
         * size is count * 3 + 1, so count 0 gives a single byte, built from the seed, and returns
         * before the table is read.
         */
        private fun decodeMethodName(offset: Byte, count: Short, seed: Byte, cachedCall: Array<Any?>) {
            var position = offset + 4
            var current = 70 - seed * 4
            val table = methodNameTable
            val size = count * 3 + 1
            val result = ByteArray(size)
            var written = -1
            val last = size - 1
            // With a null table the starting value is derived from the position and the last index
            // instead of from the seed.
            if (table == null) {
                current = position - last
            }
            while (true) {
                position++
                written++
                result[written] = current.toByte()
                if (written == last) {
                    cachedCall[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current += -table!![position]
            }
        }
    }
}
