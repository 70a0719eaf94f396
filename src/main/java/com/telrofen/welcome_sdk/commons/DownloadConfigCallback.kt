/*
 * Receives a downloaded configuration map and hands it unchanged to the wrapper's storeConfig.
 */
package com.telrofen.welcome_sdk.commons

internal class DownloadConfigCallback(private val wrapper: SardineRiskSdkWrapper) : (Map<String, Any>) -> Unit {
    override fun invoke(p1: Map<String, Any>) {
        handleConfig(p1)
    }

    private fun handleConfig(config: Map<String, Any>) {
        wrapper.storeConfig(config)
    }
}
