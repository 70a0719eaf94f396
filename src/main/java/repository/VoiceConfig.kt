package repository

import kotlin.random.Random

/**
 * The digits that the voice-liveness step asks the user to say: drawn once per verification (the
 * repository module holds one), so the hint and the recording screens show the same ones.
 */
internal class VoiceConfig(random: Random = Random.Default) {
    val prompt: String = (1..DIGIT_COUNT).joinToString("") { random.nextInt(10).toString() }

    private companion object {
        const val DIGIT_COUNT = 6
    }
}
