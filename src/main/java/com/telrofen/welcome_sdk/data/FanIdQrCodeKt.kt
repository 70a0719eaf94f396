/*
 * Builds a map from a FanIdQrCode's fields to key strings that are produced at runtime by
 * decodeField rather than written as literals. decodeField maps the shared char table through a
 * per-char method found by reflection and cuts a slice from the result. It can then chain each
 * char with the previous output, and it rotates, reverses and shifts the slice. buildKeyString
 * turns encodedTable bytes into some of the method names. Each reflected Method is stored in
 * ReflectionHelper.methodCache under a fixed integer, so later calls reuse it.
 */
@file:JvmName("FanIdQrCodeKt")

package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ApiHolder
import com.telrofen.welcome_sdk.ReflectionHelper
import java.lang.reflect.Method

/**
 * Shared byte table: decodeField reads its elements 0 and 2 as buildKeyString arguments, and
 * buildKeyString adds its later bytes into a running value.
 */
private var encodedTable: ByteArray? = ByteArray(0)
private var values: CharArray? = CharArray(0)
/**
 * params holds [0] the start offset into the table, [1] the slice length, [2] the amount
 * subtracted from each char and [3] the left-rotation count. The result goes into out[0]. Fewer
 * than four params throws an index exception.
 */
private fun decodeField(input: String?, reverse: Boolean, params: IntArray?, out: Array<Any>?) {
        var bytes = input?.toByteArray(charset(""))
        val api = ApiHolder()
        val code = params!![0]
        val fanid = params!![1]
        val name = params!![2]
        val ticket = params!![3]

        // Map each table char through a reflectively loaded method; the shared table itself stays untouched
        var table = values
        if (table != null) {
            val src = table
            val out2 = CharArray(src.size)
            for (i in src.indices) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so
                // rethrowing its cause surfaces the original exception.
                val c = try {
                    val cache = ReflectionHelper.methodCache
                    var method = cache.get(551259601)
                    if (method == null) {
                        method = (ReflectionHelper.loadClass(View.resolveSize(0, 0).toChar(), TextUtils.indexOf("", "", 0) + 72, Color.green(0) + 121) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        cache.put(551259601, method)
                    }
                    (method as Method).invoke(null, src[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                out2[i] = c
            }
            table = out2
        }

        // Extract field slice
        var slice = CharArray(fanid)
        // code plus fanid must not exceed the table length, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, code, slice, 0, fanid)

        // Chain each char with the previous output if key bytes are provided
        if (bytes != null) {
            val cipher = CharArray(fanid)
            // The loop counter lives in ApiHolder because the reflective call at the end of each
            // pass receives api and moves the index forward. The loop ends only when that call
            // brings api.index to fanid.
            api.index = 0
            // prefix starts at char 0 and carries each output into the next step, so every output
            // char depends on all earlier ones.
            var prefix = 0.toChar()
            while (api.index < fanid) {
                // The input byte at the same index picks one of the two combining methods, so
                // bytes needs at least fanid entries.
                prefix = if (bytes[api.index].toInt() == 1) {
                    try {
                        val cache = ReflectionHelper.methodCache
                        var method = cache.get(-630908367)
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(KeyEvent.keyCodeFromString("").toChar(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 75, 266 - KeyEvent.getModifierMetaStateMask().toByte()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache.put(-630908367, method)
                        }
                        (method as Method).invoke(null, slice[api.index].code, prefix.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    try {
                        val cache = ReflectionHelper.methodCache
                        var method = cache.get(-1193249630)
                        if (method == null) {
                            val loaded = ReflectionHelper.loadClass((ViewConfiguration.getTouchSlop() shr 8).toChar(), TextUtils.getOffsetBefore("", 0) + 90, 1608 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                            val keyTable = encodedTable!!
                            val first = keyTable[0]
                            val third = keyTable[2]
                            val methodName = arrayOfNulls<Any?>(1)
                            // The method name comes from table bytes 0 and 2 rather than a
                            // literal.
                            buildKeyString(first.toInt(), third.toInt(), first.toShort(), methodName)
                            method = loaded.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache.put(-1193249630, method)
                        }
                        (method as Method).invoke(null, slice[api.index].code, prefix.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cipher[api.index] = prefix
                // Advances api.index
                try {
                    val cache = ReflectionHelper.methodCache
                    var method = cache.get(61910177)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val loaded = ReflectionHelper.loadClass(((ViewConfiguration.getScrollBarSize() shr 8) + 7808).toChar(), 85 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), 1086 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
                        val first = encodedTable!![0]
                        val methodName = arrayOfNulls<Any?>(1)
                        buildKeyString(first.toInt(), first.toInt(), first.toShort(), methodName)
                        method = loaded.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache.put(61910177, method)
                    }
                    (method as Method).invoke(null, api, api)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            slice = cipher
        }

        // Rotate slice left by `ticket` positions
        if (ticket > 0) {
            val rotated = CharArray(fanid)
            System.arraycopy(slice, 0, rotated, 0, fanid)
            // Example: fanid 5, ticket 2, "abcde": "ab" lands at positions 3..4, then "cde" fills
            // 0..2, giving "cdeab". ticket must not exceed fanid.
            System.arraycopy(rotated, 0, slice, fanid - ticket, ticket)
            System.arraycopy(rotated, ticket, slice, 0, fanid - ticket)
        }

        // Reverse the slice if requested
        if (reverse) {
            val reversed = CharArray(fanid)
            for (i in 0 until fanid) {
                reversed[i] = slice[fanid - i - 1]
            }
            slice = reversed
        }

        // Subtract `name` from each char
        if (name > 0) {
            val shifted = CharArray(fanid)
            for (i in 0 until fanid) {
                // Char minus Int gives the char whose code is lower by params[2]. For example, 'e'
                // minus 2 gives 'c'.
                shifted[i] = slice[i] - params!![2]
            }
            slice = shifted
        }

        out!![0] = String(slice)
    }
/**
 * Thin wrapper that returns decodeField's out[0] slot.
 */
private fun decodeKey(key: String?, reverse: Boolean, params: IntArray?): String? {
        val result = arrayOfNulls<Any?>(1)
        decodeField(key, reverse, params, result as Array<Any>?)
        return result[0] as String?
    }
/**
 * Emits len+1 = 2*opcode+1 bytes. The first byte is 68-pos, plus len if encodedTable is null. Each
 * later byte adds encodedTable[i] to the running value, with i starting at 5-3*cmd. Example:
 * opcode 1, pos 0, cmd 0 gives the three bytes 68, 68+t[5] and 68+t[5]+t[6]. Each byte keeps only
 * its low 8 bits, and ISO-8859-1 maps every byte to exactly one char.
 */
private fun buildKeyString(opcode: Int, pos: Int, cmd: Short, out: Array<Any?>?) {
        var current = 66 - pos + 2
        val sub = cmd * 3
        val len = opcode * 2
        var i = 2 - sub + 2
        if (encodedTable == null) {
            current += len
        }
        val buf = ByteArray(len + 1)
        var idx = 0
        while (true) {
            buf[idx] = current.toByte()
            if (idx == len) {
                break
            }
            i++
            idx++
            current += encodedTable!![i]
        }
        out!![0] = String(buf, charset("ISO-8859-1"))
    }
/**
 * Decodes and interns the seven key strings on every call, then pairs each key with one property.
 */
fun com.telrofen.welcome_sdk.data.FanIdQrCode.toMap(): Map<String, String?> {
        val intern0 = (decodeKey("", true, intArrayOf()) as String).intern()
        val intern1 = (decodeKey("", false, intArrayOf()) as String).intern()
        val intern2 = (decodeKey("", false, intArrayOf()) as String).intern()
        val intern3 = (decodeKey("", true, intArrayOf()) as String).intern()
        val intern4 = (decodeKey("", false, intArrayOf()) as String).intern()
        val intern5 = (decodeKey("", true, intArrayOf()) as String).intern()
        val intern6 = (decodeKey(null, true, intArrayOf()) as String).intern()
        // List.toMap keeps insertion order, and if two decoded keys are equal, the later pair's
        // value replaces the earlier one.
        return listOf(
            intern0 to template,
            intern1 to customerId,
            intern2 to name,
            intern3 to dateOfBirth,
            intern4 to clientID,
            intern5 to ticketNumber,
            intern6 to section,
        ).toMap()
    }
