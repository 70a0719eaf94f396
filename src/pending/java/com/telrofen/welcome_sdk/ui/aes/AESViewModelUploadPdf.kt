/*
 * Sends a request body to a URL with the view model's OkHttp client, sets the screen state to
 * success or failure, and retries socket timeouts after a growing delay. Log text comes from
 * decryptString. It splits packed ints into 16-bit halves, runs each two-int block through rounds
 * keyed by transformKeyWords, and writes four chars per block. Round and bookkeeping steps are
 * static methods found by name through decryptBytes and stored in ReflectionAccess.methodCache, so
 * later calls reuse the cached Method.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherContext
import com.telrofen.welcome_sdk.ReflectionAccess
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import kotlin.math.sign
import kotlinx.coroutines.delay
import logging.Logger
import okhttp3.Request
import okhttp3.RequestBody

private val encryptedBytes = byteArrayOf()
private val byteSeed = 119

// Builds a reflectively looked-up method name from encryptedBytes.
private fun decryptBytes(offset: Short, scale: Int, sample: Byte, output: Array<Any?>) {
    // Produces sample*4+1 chars and reads encryptedBytes from index scale*4+4 onward. Each char is
    // the running value after subtracting the previous byte, so with sample 1 and scale 0 the loop
    // emits 5 chars and reads indices 4 to 7.
    val size = sample * 4 + 1
    var source = scale * 4 + 4
    var value = offset + 108
    val bytes = ByteArray(size)
    var position = 0
    while (true) {
        bytes[position] = value.toByte()
        position++
        if (position == size) {
            // Each byte is masked with 0xff before it becomes a char, so a byte of -1 turns into
            // char 255 rather than a negative code.
            output[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        value = -encryptedBytes[source] + value
        source++
    }
}

private val choices: IntArray = intArrayOf()

// Maps every key word through a reflectively resolved method; failures rethrow their cause.
private fun transformKeyWords(key: IntArray, owner: () -> Class<*>): IntArray {
    // The lookup and the owner lambda run only when methodCache has no entry for this key, and the
    // found Method is stored for every later word and call.
    val result = IntArray(key.size)
    for (i in key.indices) {
        result[i] = try {
            var method = ReflectionAccess.methodCache[-2048914987]
            if (method == null) {
                val ownerClass = owner()
                // 119 and 0xa gives 2, so nameLength is 0 and decryptBytes yields a one-char name.
                val nameSeed = (byteSeed and 0xa).toByte()
                val nameLength = (nameSeed - 2).toByte()
                val name = arrayOfNulls<Any>(1)
                decryptBytes(nameSeed.toShort(), nameLength.toInt(), nameLength, name)
                method = ownerClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionAccess.methodCache[-2048914987] = method
            }
            (method as Method).invoke(null, key[i]) as Int
        } catch (e: Throwable) {
            // Method.invoke wraps the callee's exception in InvocationTargetException, so
            // rethrowing the cause lets callers see the callee's own exception.
            throw e.cause ?: e
        }
    }
    return result
}

// Decodes an obfuscated string with a 16-round Feistel cipher whose round steps are resolved reflectively.
private fun decryptString(encrypted: IntArray, length: Int, output: Array<Any?>) {
    val context = CipherContext()
    val block = CharArray(4)
    val decrypted = CharArray(encrypted.size * 2)
    // This first call is used only for its length, which equals choices.size; the second call
    // supplies the words copied into key.
    val keyLength = transformKeyWords(choices) {
        ReflectionAccess.loadClass(
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 46,
            ViewConfiguration.getGlobalActionKeyTimeout().sign + 2071
        ) as Class<*>
    }.size
    val key = IntArray(keyLength)
    val transformed = transformKeyWords(choices) {
        ReflectionAccess.loadClass(
            (TextUtils.indexOf("", '0') + 1).toChar(),
            (Process.myPid() shr 22) + 46,
            Color.green(0) + 2072
        ) as Class<*>
    }
    // The rounds read key[0] through key[15] and the final step reads key[16] and key[17], so key
    // needs at least 18 words.
    System.arraycopy(transformed, 0, key, 0, keyLength)
    context.index = 0
    // No statement in this function changes context.index, so the loop depends on the reflective
    // calls, which receive context, to move it forward.
    while (context.index < encrypted.size) {
        var position = context.index
        val first = encrypted[position]
        // Each int packs two 16-bit chars: shr 16 gives the high half and toChar truncation gives
        // the low half, so 0x00410042 yields chars 0x41 and 0x42.
        block[0] = (first shr 16).toChar()
        block[1] = first.toChar()
        block[2] = (encrypted[position + 1] shr 16).toChar()
        position++
        block[3] = encrypted[position].toChar()
        context.left = (block[0].code shl 16) + block[1].code
        context.right = (block[2].code shl 16) + block[3].code
        // mixKey runs on key before and after every block, so key changes from one block to the
        // next.
        CipherContext.mixKey(key)
        for (round in 0 until 16) {
            context.left = context.left xor key[round]
            val mixed = CipherContext.roundFunction(context.left)
            val next = try {
                var method = ReflectionAccess.methodCache[-488173847]
                if (method == null) {
                    val ownerClass = ReflectionAccess.loadClass(
                        (Color.blue(0) + 60168).toChar(),
                        51 - (Process.myPid() shr 22),
                        802 - ViewConfiguration.getZoomControlsTimeout().sign
                    ) as Class<*>
                    val nameSeed = encryptedBytes[2]
                    val nameLength = (nameSeed - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptBytes(nameSeed.toShort(), nameLength.toInt(), nameLength, name)
                    method = ownerClass.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionAccess.methodCache[-488173847] = method
                }
                (method as Method).invoke(null, context, mixed, context, context) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The halves swap after each round, and the reflective result becomes the new right
            // half.
            context.left = context.right
            context.right = next
        }
        val left = context.left
        val right = context.right
        // After the rounds the halves are swapped back, and each is xored with one of the two last
        // key words.
        val newRight = left xor key[16]
        context.right = newRight
        val newLeft = right xor key[17]
        context.left = newLeft
        // ushr fills with zeros and toChar keeps only the low 16 bits, which reverses the packing
        // done on input.
        block[0] = (newLeft ushr 16).toChar()
        block[1] = newLeft.toChar()
        block[2] = (newRight ushr 16).toChar()
        block[3] = newRight.toChar()
        CipherContext.mixKey(key)
        // Each encrypted int holds two chars, so the block at index i lands at char offset 2i; a
        // block at index 4 fills chars 8 to 11.
        val offset = context.index * 2
        decrypted[offset] = block[0]
        decrypted[offset + 1] = block[1]
        decrypted[offset + 2] = block[2]
        decrypted[offset + 3] = block[3]
        try {
            var method = ReflectionAccess.methodCache[819596022]
            if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val ownerClass = ReflectionAccess.loadClass(
                    (Gravity.getAbsoluteGravity(0, 0) + 31181).toChar(),
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 44,
                    ExpandableListView.getPackedPositionForChild(0, 0).sign + 2119
                ) as Class<*>
                val nameSeed: Byte = 0
                val nameLength: Byte = nameSeed
                val name = arrayOfNulls<Any>(1)
                decryptBytes(nameSeed.toShort(), nameLength.toInt(), nameLength, name)
                method = ownerClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionAccess.methodCache[819596022] = method
            }
            (method as Method).invoke(null, context, context)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Chars past length are dropped, and length must not exceed twice encrypted.size or the String
    // constructor throws.
    output[0] = String(decrypted, 0, length)
}

// Uploads the PDF, retrying on socket timeouts with a growing delay.
internal suspend fun AESViewModel.uploadPdf(urlString: String, body: RequestBody) {
    // There are at most three attempts, and backoff is never reset, so each retry doubles on top
    // of earlier doublings.
    var attempt = 0
    var backoff = 1
    while (attempt < 3) {
        // runCatching is inline, so the returns inside use leave uploadPdf itself, and use closes
        // the response on every path; exceptions from execute and from the state updates are both
        // caught here.
        val result = runCatching {
            val request = Request.Builder().url(urlString).i(body).build()
            okHttpClient.newCall(request).execute().use {
                if (it.isSuccessful) {
                    updateScreenState(AESScreenState.UploadingSuccess)
                    startDownloadingDocuments()
                    return
                }
                // A non-success response ends the upload at once without a retry and logs the
                // response message.
                updateScreenState(AESScreenState.UploadingFailed)
                val message = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), 23 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), message)
                Logger.e((message[0] as String).intern() + it.message)
                return
            }
        }
        val thrown = result.exceptionOrNull()
        if (thrown != null) {
            if (thrown is SocketTimeoutException && attempt < 2) {
                val message = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 37, message)
                Logger.e(thrown, (message[0] as String).intern() + attempt)
                // After the first timeout attempt becomes 1 and no shift happens, so the wait is 1
                // s. After the second, attempt becomes 2 and one shift makes backoff 2, so the
                // wait is 2 s. A third timeout fails because attempt is no longer below 2.
                repeat(++attempt - 1) {
                    backoff = backoff shl 1
                }
                delay(backoff * 1000L)
                continue
            }
            // Any other exception, or a timeout on the final attempt, marks the upload failed and
            // stops.
            updateScreenState(AESScreenState.UploadingFailed)
            val message = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), 28 - Color.red(0), message)
            Logger.e(thrown, (message[0] as String).intern())
            return
        }
    }
}
