package logging

/** The SDK's version, set once at start-up and sent with requests and crash reports. */
object SdkLogger {
    var sdkVersion: String = ""
        private set

    fun setVersion(version: String) {
        sdkVersion = version
    }

    fun getTeSdkFullVersionName(): String = sdkVersion
}
