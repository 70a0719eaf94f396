// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition), which is not served.
// The on-device recognition engine is not rebuilt: the recognizer of this stand-in reads no text.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage

class Text(val text: String)

class TextRecognizerOptions private constructor() {
    companion object {
        val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}

class TextRecognizer internal constructor() : java.io.Closeable {
    fun process(image: InputImage): Task<Text> = Tasks.forResult(Text(""))

    override fun close() {}
}

object TextRecognition {
    fun getClient(options: TextRecognizerOptions) = TextRecognizer()
}
