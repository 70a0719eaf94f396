// Certificates of the stand-ins that speak TLS on this machine (the HTTPS proxies of HttpsStandIn
// and the app's servers, stubs/appservers), and the one trust store of this process that holds them
// all: each certificate is made once by the JDK's keytool, added to that store, and the process's
// javax.net.ssl.trustStore points at it, so a client trusts every stand-in started before it was built.
package httpsstandin

import java.io.File
import java.security.KeyStore
import java.security.cert.Certificate
import java.util.concurrent.ConcurrentHashMap

object StandInTrust {
    val password = "standin".toCharArray()
    private val keyStores = ConcurrentHashMap<String, KeyStore>()
    private val trusted = KeyStore.getInstance("PKCS12").apply { load(null, password) }
    private val trustFile = File.createTempFile("standin-trust", ".p12").apply { deleteOnExit() }

    /** The key store of stand-in [name] for [names] (keytool SAN entries: "dns:host", "ip:127.0.0.1"), trusted from now on. */
    @Synchronized
    fun keyStore(name: String, names: List<String>): KeyStore = keyStores.getOrPut("$name $names") {
        val file = File.createTempFile(name, ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", name, "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "2", "-dname", "CN=${names.first().substringAfter(':')}", "-ext", names.joinToString(",", "SAN="),
            "-keystore", file.path, "-storetype", "PKCS12",
            "-storepass", String(password), "-keypass", String(password)
        ).redirectErrorStream(true).start()
        val output = process.inputStream.readBytes().decodeToString()
        check(process.waitFor() == 0) { "keytool failed: $output" }
        KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
            .also { trust("$name $names", it.getCertificate(name)) }
    }

    /** Trusts [certificate] under its own [alias]: two stand-ins of one kind on other hosts are both trusted. */
    private fun trust(alias: String, certificate: Certificate) {
        trusted.setCertificateEntry(alias, certificate)
        trustFile.outputStream().use { trusted.store(it, password) }
        System.setProperty("javax.net.ssl.trustStore", trustFile.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", String(password))
    }
}
