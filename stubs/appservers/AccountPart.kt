// What the stand-ins of the app's servers serve for account and home (sign-up, log-in, profile, addresses, billing data, help, referrals, prizes):
// its Parse cloud functions, seed data (parse-account.json) and other backends (see StandInParts).
package appservers

object AccountPart : StandInPart {
    override val parseSeeds = listOf("parse-account.json")

    override val backends: List<Backend> = listOf(NominatimServer)

    override val functions: Map<String, (CloudCall) -> Any?> = AccountHome.functions + AccountSignup.functions + AccountAddresses.functions +
        AccountPassword.functions
}
