package prs

/** One PRS product of the join-room payload: the verification it runs and its build settings. */
data class PrsProduct(
    val verificationId: String,
    val settings: PrsProductSettings
)

/** Where the product's web step, settings and results are built (paths on the web verification host). */
data class PrsProductSettings(
    val buildConfig: PrsBuildConfig,
    val buildName: String,
    val resultsBuildUri: String,
    val settingsBuildUri: String,
    val stepBuildUri: String,
    val version: String
)

data class PrsBuildConfig(
    val step: PrsStep,
    val settings: PrsSettings
)

/** The product step's icon and translations (paths on the web verification host) and its parameters. */
data class PrsStep(
    val iconUri: String,
    val translationsUri: String,
    val params: String?
)

/** The flow inputs that the product's step covers. */
data class PrsSettings(
    val inputs: List<String>
)
