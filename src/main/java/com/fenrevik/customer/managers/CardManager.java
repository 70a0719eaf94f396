/*
 * Saves and reads a user's payment cards, kept as an AES-encrypted JSON array under a per-user
 * preference key, and maps card type codes and background drawables to brand names, colour names
 * and icons. The constructor loads the Android keystore, creates an RSA key pair under a fixed
 * alias if none exists, then builds the AES key from a 32-character random password. That password
 * is stored RSA-encrypted and Base64-encoded in a private SharedPreferences file, so it is made
 * once and reused. getDefaultCard and loadSecureCards both decrypt the stored string with the AES
 * key and turn its JSON objects into Card values. The static helpers need no instance and share no
 * state.
 */
package com.fenrevik.customer.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.crashlytics.Crashlytics;
import com.fenrevik.customer.models.Card;
import com.fenrevik.customer.signup.tools.ExtensionsNavKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class CardManager {

    private KeyStore mKeyStore;
    private Context mCtx;
    private SharedPreferences mSharedPreferences;
    /**
     * AES key built by generateKey from the stored password; stays null if building it throws, and
     * then every later decryptMsg call fails.
     */
    private SecretKey mSecret;
    private String mEncString;
    private String userId;
    /**
     * Prefixed to userId to form the per-user card key, e.g. userId "42" gives "Card_42".
     */
    private static final String NAME_KEY_PREF = "Card_";
    /**
     * Name of the private SharedPreferences file that holds the RSA-encrypted "cardpwd" password,
     * separate from the card store below.
     */
    private static final String SECURE_PREF = "hugoSecure";
    /**
     * Keystore alias of the RSA key pair that protects the stored password.
     */
    private static final String ALIAS = "hugoKey";
    /**
     * Store holding the encrypted card JSON, opened under the name "card_manager".
     */
    private HugoPreference mHugoPreference;

    private static final String TAG = "CardManager";

    public Crashlytics crashlytics;

    /**
     * init must run before generateKey, because getPwd reads mSharedPreferences, which init
     * assigns. If building the key throws, the error is logged and mSecret stays null, so
     * getDefaultCard returns null and loadSecureCards returns an empty list.
     */
    public CardManager(Context context, String userId) throws KeyStoreException, IOException,
            NoSuchAlgorithmException, CertificateException, NoSuchProviderException, InvalidAlgorithmParameterException {
        mKeyStore = KeyStore.getInstance("AndroidKeyStore");
        mKeyStore.load(null);
        mCtx = context;
        mSecret = null;
        this.userId = userId;
        mHugoPreference = HugoPreference.newInstance(context, "card_manager");
        crashlytics = new Crashlytics();
        init();
        try {
            mSecret = generateKey();
        } catch (Exception e) {
            ExtensionsNavKt.logV(e.getMessage());
        }

    }

    private void init() throws IOException, CertificateException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            InvalidAlgorithmParameterException {

        mKeyStore = KeyStore.getInstance("AndroidKeyStore");
        mKeyStore.load(null);
        // The key pair is made only when the alias is absent, so later runs reuse the same pair
        // and can still read the stored password.
        if (!mKeyStore.containsAlias(ALIAS)) {
            createNewKeys();
        }
        mSharedPreferences = mCtx.getSharedPreferences(SECURE_PREF, Context.MODE_PRIVATE);
    }

    private void createNewKeys() throws NoSuchAlgorithmException,
            NoSuchProviderException, InvalidAlgorithmParameterException {

        KeyPairGenerator keyGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        // The pair is limited to encrypt/decrypt with PKCS1 padding, matching the
        // "RSA/ECB/PKCS1Padding" transformation used in encryptPref and decryptPref.
        keyGenerator.initialize(new KeyGenParameterSpec.Builder(ALIAS,KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build());
        try {
            keyGenerator.generateKeyPair();

        } catch (Exception e) {

        }
    }

    /**
     * Alphabet for getRandomPwd: 10 digits and 52 letters, 62 characters, all single-byte ASCII.
     */
    private static final String AB            = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static SecureRandom rnd = new SecureRandom();

    /**
     * Base64-decodes the stored text, decrypts it with AES/ECB/PKCS5Padding under the given key
     * and reads the plain bytes as UTF-8. A wrong key normally surfaces as BadPaddingException,
     * which callers catch.
     */
    private static String decryptMsg(String encryptedMsg, SecretKey key) throws InvalidParameterSpecException,
            InvalidAlgorithmParameterException, NoSuchAlgorithmException, InvalidKeyException,
            NoSuchPaddingException, BadPaddingException, IllegalBlockSizeException, UnsupportedEncodingException {

        byte[] encrypMeg = Base64.decode(encryptedMsg, Base64.DEFAULT);

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] dectyptedMsg =   cipher.doFinal(encrypMeg);
        return new String(dectyptedMsg, "UTF-8");
    }

    /**
     * Reverses encryptPref: decodes the Base64 text and decrypts it with the RSA private key. It
     * reads the CipherInputStream one byte at a time into a list, copies that into an array and
     * decodes it as UTF-8.
     */
    private String decryptPref(String pref) throws NoSuchAlgorithmException,
            KeyStoreException, UnrecoverableEntryException, NoSuchProviderException,
            NoSuchPaddingException, InvalidKeyException, IOException {

        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) mKeyStore.getEntry(ALIAS, null);
        Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        output.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
        CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(Base64.decode(pref, Base64.DEFAULT)), output);
        ArrayList<Byte> values = new ArrayList<Byte>();
        int nextByte;
        while ((nextByte = cipherInputStream.read()) != -1) {
            values.add((byte)nextByte);
        }
        byte[] bytes = new byte[values.size()];
        for(int i = 0; i < bytes.length; i++) {
            bytes[i] = values.get(i).byteValue();
        }
        return new String(bytes, 0, bytes.length, "UTF-8");
    }

    /**
     * Encrypts with the public key from the alias's certificate and returns Base64 text, which
     * decryptPref reverses with the matching private key.
     */
    private String encryptPref(String pref) throws NoSuchAlgorithmException,
            KeyStoreException, UnrecoverableEntryException, NoSuchProviderException,
            NoSuchPaddingException, InvalidKeyException, IOException {

        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) mKeyStore.getEntry(ALIAS, null);
        // Encrypt the text
        Cipher input = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        input.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(
                outputStream, input);
        cipherOutputStream.write(pref.getBytes("UTF-8"));
        // Closing the stream runs the cipher's final step; without it the RSA block would never
        // reach outputStream and the result would be empty.
        cipherOutputStream.close();

        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * The key bytes come from the password's default-charset bytes; 32 ASCII characters give 32
     * bytes, a 256-bit AES key.
     */
    private SecretKey generateKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        String pwdStr = getPwd();
        byte[] key = (pwdStr).getBytes();
        SecretKeySpec sks = new SecretKeySpec(key, "AES");
        return sks;
    }

    /**
     * Returns the first six characters, e.g. "4111111111111111" gives "411111"; input shorter than
     * six gives "".
     */
    @NonNull
    public static String getCcStart(String ccNumber) {

        if (ccNumber.length() < 6) {
            return "";
        } else {
            return ccNumber.substring(0, 6);
        }

    }

    /**
     * Returns the last four characters, e.g. "4111111111111111" gives "1111"; input shorter than
     * four, such as "123", gives "".
     */
    @NonNull
    public static String getLastFour(String ccNumber) {

        if (ccNumber.length() < 4) {
            return "";
        } else {
            return ccNumber.substring(ccNumber.length() - 4, ccNumber.length());
        }
    }

    /**
     * getSecureKeyPref returns null both when "cardpwd" is absent and when it cannot be decrypted,
     * and either case stores a fresh password. A fresh password means a fresh AES key, so card
     * data written under the earlier key no longer decrypts.
     */
    private String getPwd() {

        String pwd = getSecureKeyPref("cardpwd");
        if (pwd != null) {
            return pwd;
        } else {
            String newPwd = getRandomPwd(32);
            setSecureKeyPref(newPwd, "cardpwd");
            return newPwd;
        }

    }

    /**
     * Each character is drawn from AB by SecureRandom, so len 32 yields 32 characters.
     */
    @NonNull
    private String getRandomPwd(int len) {
        StringBuilder sb = new StringBuilder( len );
        for( int i = 0; i < len; i++ )
            sb.append( AB.charAt( rnd.nextInt(AB.length()) ) );
        return sb.toString();
    }

    /**
     * Returns the decrypted value, or null when the key is missing or decryption throws.
     */
    private String getSecureKeyPref(String pref) {

        String val = mSharedPreferences.getString(pref, null);
        if (val != null) {
            try {
                return decryptPref(val);
            } catch (Exception e) {
                ExtensionsNavKt.logV(e.getMessage());
            }
        }
        return null;
    }

    /**
     * Takes the value first and the key second. apply() updates the in-memory preferences at once
     * and writes to disk in the background.
     */
    private void setSecureKeyPref(String val, String pref) {
        try {
            String encVal = encryptPref(val);
            mSharedPreferences.edit().putString(pref, encVal).apply();
        } catch (Exception e) {
            ExtensionsNavKt.logV(e.getMessage());
        }
    }

    /**
     * Unlike loadSecureCards, every field except id and is_enabled is required here; a missing one
     * throws JSONException and the method returns null. When no entry has is_default true, it
     * returns a blank Card rather than null.
     */
    public Card getDefaultCard() {

        Card defCard = new Card();
        try {
            String pref = NAME_KEY_PREF + userId;
            String dValue = mHugoPreference.getString(pref);
            String decrypted = decryptMsg(dValue, mSecret);
            JSONArray array = new JSONArray(decrypted);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // getBoolean throws when "is_default" is absent, so one entry without it fails the
                // whole lookup.
                if (o.getBoolean("is_default")) {
                    defCard.setName_on_card(o.getString("name_on_card"));
                    defCard.setCard_number(o.getString("card_number"));
                    defCard.setType_of_card(o.getInt("type_of_card"));
                    defCard.setCard_month_exp(o.getString("card_month_exp"));
                    defCard.setCard_year_exp(o.getString("card_year_exp"));
                    defCard.setCvc(o.getString("cvc"));
                    defCard.setIs_default(o.getBoolean("is_default"));
                    defCard.setClient_id(o.getString("client_id"));
                    // The JSON key is the plural "point_redemptions", as in loadSecureCards.
                    defCard.setPoint_redemption(o.getBoolean("point_redemptions"));
                    defCard.setType(o.getString("type"));
                    defCard.setAmount_string(o.getString("amount_string"));
                    defCard.setAmount(o.getDouble("amount"));
                    defCard.setLabel(o.getString("label"));
                    defCard.setDescription(o.getString("description"));
                    defCard.setApply_redemption(o.getBoolean("apply_redemption"));


                    if (o.has("id")) {
                        defCard.setId(o.getString("id"));
                    }

                    if (o.has("is_enabled")) {
                        defCard.setEnabled(o.getBoolean("is_enabled"));
                    } else {
                        // An entry without "is_enabled" counts as enabled.
                        defCard.setEnabled(true);
                    }

                    // Stop at the first default card
                    i = array.length();
                }

            }
            return defCard;
        } catch (Exception e) {
            Utils.reportCrashlyticsLog(userId, e, "creditCard", e.getMessage());
            return null;
        }

    }

    /**
     * Builds one Card per JSON object. Optional fields fall back to "", 0.0 or false. A missing
     * required field, such as card_number, ends parsing, and the cards already built are still
     * returned. Nothing stored, or a failed decryption, gives an empty list.
     */
    public List<Card> loadSecureCards() {

        List<Card> cards = new ArrayList<>();
        try {
            String pref = NAME_KEY_PREF + userId;
            String dValue = mHugoPreference.getString(pref);
            String decrypted = decryptMsg(dValue, mSecret);
            JSONArray array = new JSONArray(decrypted);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Card card = new Card();
                card.setName_on_card(o.getString("name_on_card"));
                card.setCard_number(o.getString("card_number"));
                card.setType_of_card(o.getInt("type_of_card"));
                card.setCard_month_exp(o.getString("card_month_exp"));
                card.setCard_year_exp(o.getString("card_year_exp"));
                card.setCvc(o.getString("cvc"));
                card.setIs_default(o.getBoolean("is_default"));
                card.setClient_id(o.getString("client_id"));

                if (o.has("point_redemptions")) {
                    card.setPoint_redemption(o.getBoolean("point_redemptions"));
                } else {
                    card.setPoint_redemption(false);
                }

                if (o.has("type")) {
                    card.setType(o.getString("type"));
                } else {
                    card.setType("");
                }

                if (o.has("amount_string")) {
                    card.setAmount_string(o.getString("amount_string"));
                } else {
                    card.setAmount_string("");
                }

                if (o.has("amount")) {
                    card.setAmount(o.getDouble("amount"));
                } else {
                    card.setAmount(0.0);
                }

                if (o.has("label")) {
                    card.setLabel(o.getString("label"));
                } else {
                    card.setLabel("");
                }

                if (o.has("description")) {
                    card.setDescription(o.getString("description"));
                } else {
                    card.setDescription("");
                }

                if (o.has("apply_redemption")) {
                    card.setApply_redemption(o.getBoolean("apply_redemption"));
                } else {
                    card.setApply_redemption(false);
                }

                if (o.has("id")) {
                    card.setId(o.getString("id"));
                }

                if (o.has("is_enabled")) {
                    card.setEnabled(o.getBoolean("is_enabled"));
                } else {
                    card.setEnabled(true);
                }

                // optInt yields 0 when "style_bg" is missing or not a number.
                card.setStyleBg(o.optInt("style_bg", 0));
                cards.add(card);
            }
            return cards;
        } catch (Exception e) {
            Utils.reportCrashlyticsLog(userId, e, "creditCard", e.getMessage());
            return cards;
        }

    }

    /**
     * Type codes 3, 4 and 5 select the Amex, Visa and Mastercard icons; any other code leaves the
     * ImageView unchanged.
     */
    public static void initCardIcon(int typeOfCard, int styleBg, ImageView imageViewIconCC) {
        switch (typeOfCard) {
            case 3:
                //AMERICAN EXPRESS
                initAmericanIcon(styleBg,imageViewIconCC);
                break;
            case 4:
                //VISA
                initVisaIcon(styleBg,imageViewIconCC);
                break;
            case 5:
                //MASTERCARD
                initMasterCardIcon(styleBg,imageViewIconCC);
                break;

            default:
                break;

        }
    }

    /**
     * The Integer is unboxed for the switch, so a null argument throws NullPointerException; codes
     * other than 3, 4 and 5 give "".
     */
    public static String getBrand (Integer typeOfCard) {
        switch (typeOfCard) {
            case 3:
                //AMERICAN EXPRESS
                return "Amex";
            case 4:
                //VISA
                return  "Visa";
            case 5:
                //MASTERCARD
                return  "Mastercard";

            default:
                break;

        }

        return "";
    }

    /**
     * Maps a card background drawable id to its colour name; ids not listed here give "purple".
     */
    public static String getColor (Integer bgColor) {
        String color = "purple";
        switch (bgColor) {
            case R.drawable.card_bg_purple:
               color = "purple";
               break;

            case R.drawable.card_bg_pink:
                color = "pink";
                break;

            case R.drawable.card_bg_orange:
                color = "orange";
                break;

            case R.drawable.card_bg_yellow:
                color = "yellow";
                break;

            case R.drawable.card_bg_white:
                color = "white";
                break;
        }

        return color;
    }

    /**
     * The same Amex icon is used on every background, so styleBg has no effect.
     */
    private static void initAmericanIcon(int styleBg, ImageView imageViewIconCC) {
        imageViewIconCC.setImageResource(R.drawable.ic_icon_amex);
    }

    /**
     * Picks the Visa icon that contrasts with the background, e.g. card_bg_white gives the blue
     * icon; unlisted backgrounds get the white icon.
     */
    private static void initVisaIcon(int styleBg, ImageView imageViewIconCC) {

        switch (styleBg) {
            case R.drawable.card_bg_purple:
            case R.drawable.card_bg_orange:
                imageViewIconCC.setImageResource(R.drawable.ic_visa_white);
                break;
            case R.drawable.card_bg_yellow:
            case R.drawable.card_bg_pink:
                imageViewIconCC.setImageResource(R.drawable.ic_visa_gray);
                break;
            case R.drawable.card_bg_white:
                imageViewIconCC.setImageResource(R.drawable.ic_visa_blue);
                break;
            default:
                imageViewIconCC.setImageResource(R.drawable.ic_visa_white);
                break;
        }

    }

    /**
     * card_bg_orange alone gets ic_mc_white; yellow, pink and white get the black icon; purple and
     * unlisted backgrounds get the normal white icon.
     */
    private static void initMasterCardIcon(int styleBg, ImageView imageViewIconCC) {

        switch (styleBg) {
            case R.drawable.card_bg_purple:
                imageViewIconCC.setImageResource(R.drawable.ic_mc_normal_white);
                break;
            case R.drawable.card_bg_yellow:
            case R.drawable.card_bg_pink:
            case R.drawable.card_bg_white:
                imageViewIconCC.setImageResource(R.drawable.ic_mc_normal_black);
                break;
            case R.drawable.card_bg_orange:
                imageViewIconCC.setImageResource(R.drawable.ic_mc_white);
                break;
            default:
                imageViewIconCC.setImageResource(R.drawable.ic_mc_normal_white);
                break;

        }

    }

    /**
     * Acts only on the card store; the encrypted password in the separate SharedPreferences file
     * and the RSA key pair stay, so cards saved later reuse the same AES key.
     */
    public void deleteLocalCards() {
        mHugoPreference.clear();
    }

    /**
     * True when any value is stored for this user's key; it does not decrypt, so an unreadable
     * value still gives true. Any exception gives false.
     */
    public boolean isCardPref() {
        String pref = NAME_KEY_PREF + userId;
        try {
            String dValue = mHugoPreference.getString(pref);
            if (dValue != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }

}
