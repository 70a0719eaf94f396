/*
 * Holds the process-wide SDK modules and a verification-started callback. init builds the four
 * modules in dependency order inside one synchronized block: tools first, then network from tools,
 * app from both, then repository from all three. release stops the network and socket resources
 * and nulls every reference.
 */
package sdk.init

import android.app.Application
import com.bravirex.sdk_components.di.ApiModuleImpl
import com.bravirex.sdk_components.di.AppModuleImpl
import com.bravirex.sdk_components.di.RepoModuleImpl
import com.bravirex.sdk_components.di.ToolsModuleImpl
import metamap.sdk.di.AppComponent
import metamap.sdk.di.CoreComponent
import metamap.sdk.di.NetworkComponent
import metamap.sdk.di.RepositoryComponent
import prefetch2.PrefetchDataHolder

internal object SdkModules {

    @Volatile
    private var toolsModule: CoreComponent? = null
    /**
     * Created once with the object and never replaced; release only clears it, so a later init
     * passes the same instance to the new tools module.
     */
    private val registry = PrefetchDataHolder()

    @Volatile
    private var apiModule: NetworkComponent? = null

    @Volatile
    private var appModule: AppComponent? = null

    @Volatile
    private var repoModule: RepositoryComponent? = null

    private var verificationStartedListener: ((String, String) -> Unit)? = null

    fun getVerificationStartedListener(): ((String, String) -> Unit)? {
        return verificationStartedListener
    }

    fun setVerificationStartedListener(verificationStartedListener: (String, String) -> Unit) {
        this.verificationStartedListener = verificationStartedListener
    }

    /**
     * Non-null asserted, so it throws if init has not run or release has cleared the field; the
     * other three getters behave the same way.
     */
    fun getApiModule() = apiModule!!

    fun getAppModule() = appModule!!

    fun getRepoModule() = repoModule!!

    fun getToolsModule() = toolsModule!!

    fun init(application: Application) {
        synchronized(this) {
            toolsModule = ToolsModuleImpl(application, registry)
            apiModule = ApiModuleImpl(application, getToolsModule())
            appModule = AppModuleImpl(application, getToolsModule(), getApiModule())
            repoModule =
                RepoModuleImpl(application, getToolsModule(), getAppModule(), getApiModule())
        }
    }

    /**
     * Closes the HTTP client and disconnects the socket before dropping the references; the safe
     * calls let a second release, or one before init, skip them.
     */
    fun release() {
        synchronized(this) {
            apiModule?.httpClient?.close()
            appModule?.socketManager?.disconnect()
            registry.clear()
            verificationStartedListener = null
            toolsModule = null
            apiModule = null
            appModule = null
            repoModule = null
        }
    }
}
