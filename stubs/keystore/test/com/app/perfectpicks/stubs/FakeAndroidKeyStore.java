/*
 * Adds the provider only when none named AndroidKeyStore is registered yet; its KeyStore reads and
 * writes the one static map that the AES generator also fills under the spec's alias.
 */
package com.app.perfectpicks.stubs;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * A software stand-in for Android's hardware-backed "AndroidKeyStore" JCA provider, which Robolectric does not have.
 * It offers just what androidx.security.crypto.MasterKey and Tink's AndroidKeystoreKmsClient use: KeyStore
 * "AndroidKeyStore" (an in-memory map of secret keys) and KeyGenerator "AES" initialised with a
 * KeyGenParameterSpec (the key is stored under its keystore alias). Encryption itself runs in the JDK's own
 * AES/GCM. Keys live only as long as the JVM. It stands in for a device part: the tests and the start install it,
 * the app itself never does.
 */
public final class FakeAndroidKeyStore {
    public static final String NAME = "AndroidKeyStore";
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private FakeAndroidKeyStore() {}

    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new FakeProvider());
        }
    }

    public static final class FakeProvider extends Provider {
        FakeProvider() {
            super(NAME, "1.0", "In-memory stand-in for AndroidKeyStore (tests only)");
            put("KeyStore." + NAME, Store.class.getName());
            put("KeyGenerator.AES", AesKeyGenerator.class.getName());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * Gives the current time on each call, not the time the key was made, which the real
         * AndroidKeyStore reports.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
        @Override public void engineLoad(KeyStore.LoadStoreParameter param) {}
    }

    public static final class AesKeyGenerator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) { if (random != null) this.random = random; }

        @Override protected void engineInit(int keySize, SecureRandom random) {
            bits = keySize;
            engineInit(random);
        }

        /** Takes android.security.keystore.KeyGenParameterSpec, read by reflection so no Android class is needed here. */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                if (size > 0) bits = size;
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException("expected a KeyGenParameterSpec, got " + params, e);
            }
            engineInit(random);
        }

        @Override protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[bits / 8];
            random.nextBytes(bytes);
            // This key holds its raw bytes, so getEncoded returns them; real AndroidKeyStore keys
            // keep their material in the keystore and give null from getEncoded.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }
}
