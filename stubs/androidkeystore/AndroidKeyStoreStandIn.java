// Stand-in for the phone's "AndroidKeyStore" (its hardware-backed key store), which a JVM host does
// not have: a JCA provider of that name with a KeyStore kept in this process and an RSA
// KeyPairGenerator that takes the KeyGenParameterSpec's alias and keeps the pair there, its public
// key in a plain certificate. The host's phone (src/test/java/.../start/Phone) installs it.
package androidkeystore;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AndroidKeyStoreStandIn extends Provider {
    private static final Map<String, Object[]> ENTRIES = new ConcurrentHashMap<>();

    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "the phone's key store on this host");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", RsaPairs.class.getName());
    }

    /** Puts the phone's key store among the providers (replacing one left by an earlier run). */
    public static void install() {
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    /** A certificate that only carries its public key (the device's self-signed one). */
    static final class PlainCertificate extends Certificate {
        private final PublicKey key;

        PlainCertificate(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override public byte[] getEncoded() { return key.getEncoded(); }
        /**
         * Both verify methods accept any key and never throw, unlike the X.509 certificate the
         * phone's key store returns, whose verify checks the signature.
         */
        @Override public void verify(PublicKey publicKey) { }
        @Override public void verify(PublicKey publicKey, String provider) { }
        @Override public String toString() { return "certificate of " + key.getAlgorithm() + " key"; }
        @Override public PublicKey getPublicKey() { return key; }
    }

    /** The key store: alias to {private key, certificate chain, date}. */
    public static final class Store extends KeyStoreSpi {
        /**
         * The stored private key is a plain SunRsaSign key, so its getEncoded gives its bytes. On
         * the phone, AndroidKeyStore private keys cannot be exported and getEncoded returns null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { Object[] e = ENTRIES.get(alias); return e == null ? null : (Key) e[0]; }
        @Override public Certificate[] engineGetCertificateChain(String alias) { Object[] e = ENTRIES.get(alias); return e == null ? null : (Certificate[]) e[1]; }
        @Override public Certificate engineGetCertificate(String alias) { Certificate[] chain = engineGetCertificateChain(alias); return chain == null ? null : chain[0]; }
        @Override public Date engineGetCreationDate(String alias) { Object[] e = ENTRIES.get(alias); return e == null ? null : (Date) e[2]; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { ENTRIES.put(alias, new Object[] {key, chain, new Date()}); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException("encoded keys"); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { ENTRIES.put(alias, new Object[] {null, new Certificate[] {cert}, new Date()}); }
        @Override public void engineDeleteEntry(String alias) { ENTRIES.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(ENTRIES.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return ENTRIES.containsKey(alias); }
        @Override public int engineSize() { return ENTRIES.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { Object[] e = ENTRIES.get(alias); return e != null && e[0] != null; }
        @Override public boolean engineIsCertificateEntry(String alias) { Object[] e = ENTRIES.get(alias); return e != null && e[0] == null; }
        @Override public String engineGetCertificateAlias(Certificate cert) {
            return ENTRIES.entrySet().stream().filter(e -> ((Certificate[]) e.getValue()[1])[0].equals(cert)).map(Map.Entry::getKey).findFirst().orElse(null);
        }
        /**
         * Both methods ignore their arguments. The phone's key store instead throws on
         * engineStore, and on engineLoad when given a stream, because it cannot be serialised.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /** RSA pairs made for the spec's alias and kept in the store. */
    public static final class RsaPairs extends KeyPairGeneratorSpi {
        private String alias;
        private int size = 2048;

        @Override public void initialize(int keysize, SecureRandom random) { size = keysize; }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) {
                size = spec.getKeySize();
            }
        }

        @Override public KeyPair generateKeyPair() {
            try {
                java.security.KeyPairGenerator rsa = java.security.KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                rsa.initialize(size);
                KeyPair pair = rsa.generateKeyPair();
                if (alias != null) {
                    ENTRIES.put(alias, new Object[] {pair.getPrivate(), new Certificate[] {new PlainCertificate(pair.getPublic())}, new Date()});
                }
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
