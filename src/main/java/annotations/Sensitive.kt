package annotations

/**
 * Marks the SDK's security helpers (SecurityUtils) that handle keys, hashes and cipher text.
 * A marker only: nothing reads it at run time.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class Sensitive
