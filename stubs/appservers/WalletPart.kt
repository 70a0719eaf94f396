// What the stand-ins of the app's servers serve for the wallet (HugoPay and HugoPay Full):
// its Parse cloud functions, seed data and other backends (see StandInParts).
package appservers

object WalletPart : StandInPart {
    /** The wallet's own users (parse-wallet.json): clients whose accounts its jobs change. */
    override val parseSeeds = listOf("parse-wallet.json")

    /** The vault's check of the cards that pay the physical card's order. */
    override val functions: Map<String, (CloudCall) -> Any?> = mapOf("checkcardlist" to VgsServer::checkCardList)

    /** The wallet's server (WalletServer, with its absolute "/api/" paths) under its prefixes. */
    override val backends: List<Backend> = listOf(WalletServer, WalletPath("payfull"), WalletPath("payfulluser"))
}
