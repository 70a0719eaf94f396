package location

/**
 * Location state of the running verification; one per repository module.
 */
internal class LocationUpdateRuntimeRepo
