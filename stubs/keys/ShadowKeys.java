// Stand-in for the app's native library "native-lib", which the first commit does not hold: a
// Robolectric shadow of common/Keys (registered in src/test/resources/robolectric.properties, with
// Keys among the instrumented classes, so its System.loadLibrary is a no-op and each external fun
// comes here). Each function answers its line of stubs/keys/keys.properties; "{port}" in a value
// is the port on 127.0.0.1 where the app's server stand-ins listen (stubs/appservers/AppServers); a
// key that points an SDK at an outside service's stand-in starts that stand-in (KeyServers).
package keys;

import appservers.AppServers;
import com.fenrevik.customer.common.Keys;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Keys.class, isInAndroidSdk = false)
public class ShadowKeys {
    private static Properties settings;

    /** The settings' value for [name], its server paths pointed at the running stand-ins. */
    public static synchronized String value(String name) {
        if (settings == null) {
            Properties loaded = new Properties();
            try (InputStream in = ShadowKeys.class.getResourceAsStream("/keys/keys.properties")) {
                loaded.load(in);
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("stubs/keys/keys.properties is not on the class path", e);
            }
            settings = loaded;
        }
        String value = settings.getProperty(name);
        if (value == null) {
            throw new IllegalStateException("stubs/keys/keys.properties has no " + name);
        }
        return value.contains("{port}") ? value.replace("{port}", String.valueOf(AppServers.INSTANCE.getPort())) : value;
    }

    @Implementation protected String secretKey() { return value("secretKey"); }
    @Implementation protected String secret() { return value("secret"); }
    @Implementation protected String primeServer() { return value("primeServer"); }
    @Implementation protected String serverDomain() { return value("serverDomain"); }
    @Implementation protected String assetPath() { return value("assetPath"); }
    @Implementation protected String remoteConfigPath() { return value("remoteConfigPath"); }
    @Implementation protected String remoteConfigToken() { return value("remoteConfigToken"); }
    @Implementation protected String hugoFunPath() { return value("hugoFunPath"); }
    @Implementation protected String hugoFunKey() { return value("hugoFunKey"); }
    @Implementation protected String appAlgoliaId() { return value("appAlgoliaId"); }
    @Implementation protected String apiAlgoliaKey() { return value("apiAlgoliaKey"); }
    @Implementation protected String serverParsePath() { return value("serverParsePath"); }
    @Implementation protected String applicationId() { return value("applicationId"); }
    @Implementation protected String datadogToken() { return value("datadogToken"); }
    @Implementation protected String datadogId() { return value("datadogId"); }
    @Implementation protected String geoServer() { return value("geoServer"); }
    @Implementation protected String serverCreditPath() { return value("serverCreditPath"); }
    @Implementation protected String creditKey() { return value("creditKey"); }
    @Implementation protected String serverNominatim() { return value("serverNominatim"); }
    @Implementation protected String checkCert() { return value("checkCert"); }
    @Implementation protected String checkCertP() { return value("checkCertP"); }
    @Implementation protected String trackingService() { return value("trackingService"); }
    @Implementation protected String trackingKey() { return value("trackingKey"); }
    @Implementation protected String trackingSecret() { return value("trackingSecret"); }
    @Implementation protected String userServiceToken() { return value("userServiceToken"); }
    @Implementation protected String serverServicesPath() { return value("serverServicesPath"); }
    @Implementation protected String vgsEnvironment() { return value("vgsEnvironment"); }
    @Implementation protected String vgsRegister() { return value("vgsRegister"); }
    @Implementation protected String vgsVaultId() { return value("vgsVaultId"); }
    @Implementation protected String vgsToken() { return value("vgsToken"); }
    @Implementation protected String apiCvc() { return value("apiCvc"); }
    @Implementation protected String serverVgsPath() { return value("serverVgsPath"); }
    @Implementation protected String vgsUpdate() { return value("vgsUpdate"); }
    @Implementation protected String indexName() { return value("indexName"); }
    @Implementation protected String hugoPayFullPath() { return value("hugoPayFullPath"); }
    @Implementation protected String hugoPayFullToken() { return value("hugoPayFullToken"); }
    @Implementation protected String hugoPayFullCvvSecret() { return value("hugoPayFullCvvSecret"); }
    @Implementation protected String hugoPayFullCvvIV() { return value("hugoPayFullCvvIV"); }
    @Implementation protected String hugoPayFullUserPath() { return value("hugoPayFullUserPath"); }
    @Implementation protected String hugoPayFullUserToken() { return value("hugoPayFullUserToken"); }
    @Implementation protected String hugoPayPartnerPath() { return value("hugoPayPartnerPath"); }
    @Implementation protected String hugoPayServicePath() { return value("hugoPayServicePath"); }
    @Implementation protected String hugoPayToken() { return value("hugoPayToken"); }
    @Implementation protected String instanceKey() { return KeyServers.getChat().getApiKey(); }
    @Implementation protected String userKey() { return value("userKey"); }
    @Implementation protected String claimsUrlPE() { return value("claimsUrlPE"); }
    @Implementation protected String hugoPayUserPath() { return value("hugoPayUserPath"); }
    @Implementation protected String indexNameYummy() { return value("indexNameYummy"); }
    @Implementation protected String engineKey() { return value("engineKey"); }
    @Implementation protected String factoryKey() { return value("factoryKey"); }
    @Implementation protected String garsatiaKey() { return KeyServers.getGarsatia().getApiKey(); }
    @Implementation protected String payServicesKey() { return value("payServicesKey"); }
    @Implementation protected String clientKey() { return value("clientKey"); }
    @Implementation protected String conscrypt() { return value("conscrypt"); }
    @Implementation protected String visaPrimeToken() { return value("visaPrimeToken"); }
}
