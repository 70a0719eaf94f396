// What each part of the app adds to the stand-ins of its servers: the Parse cloud functions its jobs
// call, the Parse seed files (parse-<part>.json: {"<Class>": [objects]}) and its other backends.
// Each part keeps its own object; AppServers and ParseServer take them all from this list.
package appservers

interface StandInPart {
    /** Cloud functions by name. */
    val functions: Map<String, (CloudCall) -> Any?> get() = emptyMap()

    /** Parse seed files beside this one. */
    val parseSeeds: List<String> get() = emptyList()

    /** Servers of the part other than Parse, each under its prefix. */
    val backends: List<Backend> get() = emptyList()
}

val standInParts: List<StandInPart> by lazy { listOf(StartPart, AccountPart, CommercePart, WalletPart, ServicesPart, ChatPart, PrimePart) }
