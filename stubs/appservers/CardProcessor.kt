// Stand-in for the card processor, a billing service that is not rebuilt here: the app's servers
// (pay services, ...) hand it each charge to a stored card, and it answers unpaid. Its answer is one
// function that a test alone may replace (the stand-in itself never answers paid).
package appservers

object CardProcessor {
    /** A charge of [amount] to the vault's card [cardId] of client [clientId], for [concept]. */
    class Charge(val cardId: String, val clientId: String, val amount: Double, val concept: String)

    /** Whether a charge is paid: unpaid, always. */
    @Volatile
    var answer: (Charge) -> Boolean = { false }

    fun charge(charge: Charge): Boolean = answer(charge)
}
