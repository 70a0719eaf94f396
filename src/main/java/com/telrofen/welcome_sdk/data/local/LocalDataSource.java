/*
 * Keeps the SDK's state for one onboarding run in three places: string and boolean values in
 * SharedPreferences under fixed key names, objects of the current run (ID scan results, ID types,
 * the three configs) in plain fields that live only as long as this instance, and faces and
 * templates behind the database's DAOs. A getter returns what its setter last wrote, or null,
 * false or an empty result when nothing was written. clear() resets the preferences and the ID
 * fields but leaves the configs and the database alone. dispatch reaches a subset of the accessors
 * by number.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The SDK's local store, written from what IncodeWelcomeRepository reads and writes through it
 * (no file of the first commit held it): the onboarding session's values (token, interview id and
 * code, the fields read from the ID) and the screen settings in the SDK's SharedPreferences, the
 * captured faces and the templates in the WelcomeDatabase, the configs of the session and the ID
 * results of this run in memory, and the directories the captured images go to.
 * {@link #dispatch} serves the repository's packed calls: the case is key + salt.
 */
public class LocalDataSource {
    /**
     * Separates feature flags from the other preference keys: persistFeatureConfig adds this
     * prefix and getPersistedFeatureConfig strips it, so a flag "x" is stored under
     * "feature_config.x" and read back as "x".
     */
    private static final String FEATURE_PREFIX = "feature_config.";

    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;

    /**
     * These fields exist in memory only, because nothing writes them to preferences. They are null
     * or empty again after a process restart, and clear() resets only the four ID fields among
     * them, not the three configs.
     */
    private IdScanResult idFrontResult;
    private IdScanResult idBackResult;
    /**
     * Holds one ID type per category. Persisting a second type for the same category replaces the
     * first, and getIdType returns null for a category that was never set.
     */
    private final Map<IdCategory, IdScan.IdType> idTypes = new HashMap<>();
    private IdScan.IdType nfcIdType;
    private CommonConfig commonConfig;
    private SessionConfig sessionConfig;
    private ResponseOnboardingStart serverConfig;

    public LocalDataSource(Application application, SharedPreferences sharedPreferences, WelcomeDatabase welcomeDatabase) {
        this.application = application;
        this.preferences = sharedPreferences;
        this.database = welcomeDatabase;
    }

    /**
     * Runs one accessor on args[0], which must be a LocalDataSource, or the cast throws
     * ClassCastException. A setter takes its value from args[1], and setter cases return null.
     * Only the sum matters, so key 3 with salt 4 and key 0 with salt 7 both reach case 7,
     * setCustomerUUID. A sum with no case, such as 12, 13 or 20, throws IllegalArgumentException
     * whose message is that sum.
     */
    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        LocalDataSource source = (LocalDataSource) args[0];
        switch (key + salt) {
            case 0:
                source.persistServerConfig((ResponseOnboardingStart) args[1]);
                return null;
            case 1:
                return source.getExternalId();
            case 2:
                source.setExpireAtSecondId((String) args[1]);
                return null;
            case 3:
                return source.getModelAndLibsPath();
            case 4:
                source.setMiddleName((String) args[1]);
                return null;
            case 5:
                source.setGivenNameMrz((String) args[1]);
                return null;
            case 6:
                return source.getCustomerUUID();
            case 7:
                source.setCustomerUUID((String) args[1]);
                return null;
            case 8:
                return source.getNfcIdType();
            case 9:
                return source.getInterviewCode();
            case 10:
                source.clear();
                return null;
            case 11:
                // The Boolean in args[1] is unboxed for the primitive parameter, so a null there
                // throws NullPointerException. Case 21 behaves the same way.
                source.persistShowNfcSymbolConfirmationScreen((Boolean) args[1]);
                return null;
            case 14:
                source.setPostalCode((String) args[1]);
                return null;
            case 15:
                return source.getHouseNumber();
            case 16:
                source.setCurp((String) args[1]);
                return null;
            case 17:
                source.setIssuingCountry((String) args[1]);
                return null;
            case 18:
                return source.getIdCic();
            case 19:
                return source.getAddress();
            case 21:
                source.persistExternalTokenUsage((Boolean) args[1]);
                return null;
            case 25:
                return source.getInterviewSessionId();
            case 26:
                source.setCity((String) args[1]);
                return null;
            case 27:
                source.setLastNameMrz((String) args[1]);
                return null;
            case 28:
                // Reads the in-memory map, not preferences, so the answer depends on persistIdType
                // having been called on this same instance during this run.
                return source.getIdType((IdCategory) args[1]);
            default:
                throw new IllegalArgumentException(String.valueOf(key + salt));
        }
    }

    /**
     * Each string field reads as null when its key was never written or after clear(). Callers
     * have to handle null, not an empty string.
     */
    private String getString(String name) {
        return preferences.getString(name, null);
    }

    private void putString(String name, String value) {
        // apply() updates the in-memory preference map at once, so a getString right after sees
        // the new value. The disk write happens in the background, and a failure there is not
        // reported.
        preferences.edit().putString(name, value).apply();
    }

    private void putBoolean(String name, boolean value) {
        preferences.edit().putBoolean(name, value).apply();
    }

    // Drops the stored session values and this run's results.
    public void clear() {
        // Removes every preference key, including the boolean screen flags and all feature_config.
        // entries, not just the session strings. After this, each is... call reports false and
        // getPersistedFeatureConfig yields an empty map.
        preferences.edit().clear().apply();
        idFrontResult = null;
        idBackResult = null;
        idTypes.clear();
        nfcIdType = null;
    }

    public String getAddress() {
        return getString("address");
    }

    public void setAddress(String address) {
        putString("address", address);
    }

    public String getBirthDate() {
        return getString("birthDate");
    }

    public void setBirthDate(String birthDate) {
        putString("birthDate", birthDate);
    }

    /**
     * The ...SecondId keys keep a second set of birth date, document number, expiry and full name
     * beside the plain keys. Each key of a pair is written and read on its own, so one never
     * overwrites the other.
     */
    public String getBirthDateSecondId() {
        return getString("birthDateSecondId");
    }

    public void setBirthDateSecondId(String birthDateSecondId) {
        putString("birthDateSecondId", birthDateSecondId);
    }

    public String getCity() {
        return getString("city");
    }

    public void setCity(String city) {
        putString("city", city);
    }

    public String getCurp() {
        return getString("curp");
    }

    public void setCurp(String curp) {
        putString("curp", curp);
    }

    public String getCurrentLocation() {
        return getString("currentLocation");
    }

    public void setCurrentLocation(String currentLocation) {
        putString("currentLocation", currentLocation);
    }

    public String getCustomerToken() {
        return getString("customerToken");
    }

    public void setCustomerToken(String customerToken) {
        putString("customerToken", customerToken);
    }

    public String getCustomerUUID() {
        return getString("customerUUID");
    }

    public void setCustomerUUID(String customerUUID) {
        putString("customerUUID", customerUUID);
    }

    public String getDocumentNumber() {
        return getString("documentNumber");
    }

    public void setDocumentNumber(String documentNumber) {
        putString("documentNumber", documentNumber);
    }

    public String getDocumentNumberSecondId() {
        return getString("documentNumberSecondId");
    }

    public void setDocumentNumberSecondId(String documentNumberSecondId) {
        putString("documentNumberSecondId", documentNumberSecondId);
    }

    public String getExpireAt() {
        return getString("expireAt");
    }

    public void setExpireAt(String expireAt) {
        putString("expireAt", expireAt);
    }

    public String getExpireAtSecondId() {
        return getString("expireAtSecondId");
    }

    public void setExpireAtSecondId(String expireAtSecondId) {
        putString("expireAtSecondId", expireAtSecondId);
    }

    public String getExternalCustomerId() {
        return getString("externalCustomerId");
    }

    public void setExternalCustomerId(String externalCustomerId) {
        putString("externalCustomerId", externalCustomerId);
    }

    public String getExternalId() {
        return getString("externalId");
    }

    public void setExternalId(String externalId) {
        putString("externalId", externalId);
    }

    public String getFirstName() {
        return getString("firstName");
    }

    public void setFirstName(String firstName) {
        putString("firstName", firstName);
    }

    public String getFullName() {
        return getString("fullName");
    }

    public void setFullName(String fullName) {
        putString("fullName", fullName);
    }

    public String getFullNameSecondId() {
        return getString("fullNameSecondId");
    }

    public void setFullNameSecondId(String fullNameSecondId) {
        putString("fullNameSecondId", fullNameSecondId);
    }

    public String getGender() {
        return getString("gender");
    }

    public void setGender(String gender) {
        putString("gender", gender);
    }

    public String getGivenNameMrz() {
        return getString("givenNameMrz");
    }

    public void setGivenNameMrz(String givenNameMrz) {
        putString("givenNameMrz", givenNameMrz);
    }

    public String getHouseNumber() {
        return getString("houseNumber");
    }

    public void setHouseNumber(String houseNumber) {
        putString("houseNumber", houseNumber);
    }

    public String getIdCic() {
        return getString("idCic");
    }

    public void setIdCic(String idCic) {
        putString("idCic", idCic);
    }

    public String getInterviewCode() {
        return getString("interviewCode");
    }

    public void setInterviewCode(String interviewCode) {
        putString("interviewCode", interviewCode);
    }

    public String getInterviewId() {
        return getString("interviewId");
    }

    public void setInterviewId(String interviewId) {
        putString("interviewId", interviewId);
    }

    public String getInterviewSessionId() {
        return getString("interviewSessionId");
    }

    public void setInterviewSessionId(String interviewSessionId) {
        putString("interviewSessionId", interviewSessionId);
    }

    public String getInterviewToken() {
        return getString("interviewToken");
    }

    public void setInterviewToken(String interviewToken) {
        putString("interviewToken", interviewToken);
    }

    public String getIssuingCountry() {
        return getString("issuingCountry");
    }

    public void setIssuingCountry(String issuingCountry) {
        putString("issuingCountry", issuingCountry);
    }

    public String getLastName() {
        return getString("lastName");
    }

    public void setLastName(String lastName) {
        putString("lastName", lastName);
    }

    public String getLastNameMrz() {
        return getString("lastNameMrz");
    }

    public void setLastNameMrz(String lastNameMrz) {
        putString("lastNameMrz", lastNameMrz);
    }

    public String getMiddleName() {
        return getString("middleName");
    }

    public void setMiddleName(String middleName) {
        putString("middleName", middleName);
    }

    public String getModelAndLibsPath() {
        return getString("modelAndLibsPath");
    }

    public void setModelAndLibsPath(String modelAndLibsPath) {
        putString("modelAndLibsPath", modelAndLibsPath);
    }

    /**
     * The poa-prefixed keys are separate from street, city, state and postalCode, so writing one
     * address leaves the other intact.
     */
    public String getPoaCity() {
        return getString("poaCity");
    }

    public void setPoaCity(String poaCity) {
        putString("poaCity", poaCity);
    }

    public String getPoaPostalCode() {
        return getString("poaPostalCode");
    }

    public void setPoaPostalCode(String poaPostalCode) {
        putString("poaPostalCode", poaPostalCode);
    }

    public String getPoaState() {
        return getString("poaState");
    }

    public void setPoaState(String poaState) {
        putString("poaState", poaState);
    }

    public String getPoaStreet() {
        return getString("poaStreet");
    }

    public void setPoaStreet(String poaStreet) {
        putString("poaStreet", poaStreet);
    }

    public String getPostalCode() {
        return getString("postalCode");
    }

    public void setPostalCode(String postalCode) {
        putString("postalCode", postalCode);
    }

    public String getState() {
        return getString("state");
    }

    public void setState(String state) {
        putString("state", state);
    }

    public String getStreet() {
        return getString("street");
    }

    public void setStreet(String street) {
        putString("street", street);
    }

    public String getToken() {
        return getString("token");
    }

    public void setToken(String token) {
        putString("token", token);
    }

    public boolean isProcessNfcData() {
        // An unset boolean reads as false, so each screen flag stays off until its persist method
        // has stored true.
        return preferences.getBoolean("processNfcData", false);
    }

    public void persistProcessNfcData(boolean value) {
        putBoolean("processNfcData", value);
    }

    public boolean isShowNfcSymbolConfirmationScreen() {
        return preferences.getBoolean("showNfcSymbolConfirmationScreen", false);
    }

    public void persistShowNfcSymbolConfirmationScreen(boolean value) {
        putBoolean("showNfcSymbolConfirmationScreen", value);
    }

    public boolean isShowRetakeScreenForAutoCapture() {
        return preferences.getBoolean("showRetakeScreenForAutoCapture", false);
    }

    public void persistShowRetakeScreenForAutoCapture(boolean value) {
        putBoolean("showRetakeScreenForAutoCapture", value);
    }

    public boolean isShowRetakeScreenForManualCapture() {
        return preferences.getBoolean("showRetakeScreenForManualCapture", false);
    }

    public void persistShowRetakeScreenForManualCapture(boolean value) {
        putBoolean("showRetakeScreenForManualCapture", value);
    }

    public boolean isEnabledRotationOnRetakeScreen() {
        return preferences.getBoolean("enabledRotationOnRetakeScreen", false);
    }

    public void persistEnableRotationOnRetakeScreen(boolean value) {
        putBoolean("enabledRotationOnRetakeScreen", value);
    }

    public boolean isExternalTokenUsed() {
        return preferences.getBoolean("externalTokenUsed", false);
    }

    public void persistExternalTokenUsage(boolean value) {
        putBoolean("externalTokenUsed", value);
    }

    public IdScanResult getIdFrontResult() {
        return idFrontResult;
    }

    public void persistIdFrontResult(IdScanResult idScanResult) {
        idFrontResult = idScanResult;
    }

    public IdScanResult getIdBackResult() {
        return idBackResult;
    }

    public void persistIdBackResult(IdScanResult idScanResult) {
        idBackResult = idScanResult;
    }

    public IdScan.IdType getIdType(IdCategory idCategory) {
        return idTypes.get(idCategory);
    }

    public void persistIdType(IdScan.IdType idType, IdCategory idCategory) {
        idTypes.put(idCategory, idType);
    }

    public IdScan.IdType getNfcIdType() {
        return nfcIdType;
    }

    public void persistNfcIdType(IdScan.IdType idType) {
        nfcIdType = idType;
    }

    public CommonConfig getPersistedCommonConfig() {
        return commonConfig;
    }

    public void persistCommonConfig(CommonConfig commonConfig) {
        this.commonConfig = commonConfig;
    }

    public SessionConfig getPersistedSessionConfig() {
        return sessionConfig;
    }

    public void persistSessionConfig(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    public ResponseOnboardingStart getPersistedServerConfig() {
        return serverConfig;
    }

    public void persistServerConfig(ResponseOnboardingStart start) {
        serverConfig = start;
    }

    public Single<Map<String, Boolean>> getPersistedFeatureConfig() {
        // The callable runs at each subscription, not when this method is called. A subscriber
        // therefore sees the flags persisted up to the moment it subscribes, and an empty map
        // means no flag has been stored.
        return Single.fromCallable(() -> {
            Map<String, Boolean> features = new HashMap<>();
            for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
                // A key that has the prefix but holds a non-Boolean value is skipped, not cast, so
                // a stray string under the prefix cannot fail the Single.
                if (entry.getKey().startsWith(FEATURE_PREFIX) && entry.getValue() instanceof Boolean) {
                    features.put(entry.getKey().substring(FEATURE_PREFIX.length()), (Boolean) entry.getValue());
                }
            }
            return features;
        });
    }

    public void persistFeatureConfig(Map<String, Boolean> features) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Boolean> entry : features.entrySet()) {
            // A null value in the map is stored as false, not removed. Flags absent from the map
            // keep their earlier stored value, because nothing is cleared here.
            editor.putBoolean(FEATURE_PREFIX + entry.getKey(), Boolean.TRUE.equals(entry.getValue()));
        }
        // A single apply() commits every flag of the batch together, so a later reader sees either
        // none or all of them.
        editor.apply();
    }

    public Maybe<List<FaceInfo>> getFaces() {
        // The DAO's Maybe is returned without a scheduler, so the subscriber decides which thread
        // the query runs on.
        return database.faceInfoDao().getFaceInfos();
    }

    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        return database.faceInfoDao().getFaceInfosByCustomerId(customerId);
    }

    public void setFaces(List<FaceInfo> faces) {
        // Subscribes on the IO scheduler and returns at once. The write can finish after this
        // method returns, so a getFaces issued right away may not see it yet, and the outcome
        // never reaches the caller.
        database.faceInfoDao().setFaceInfos(faces).subscribeOn(Schedulers.io()).subscribe();
    }

    public void saveFace(FaceInfo faceInfo) {
        database.faceInfoDao().addFaceInfo(faceInfo).subscribeOn(Schedulers.io()).subscribe();
    }

    public void removeFace(String customerId) {
        // Uses the same fire-and-forget pattern as saveFace: the deletion by customer id runs
        // later on an IO thread.
        database.faceInfoDao().removeFaceInfo(customerId).subscribeOn(Schedulers.io()).subscribe();
    }

    public List<TemplateModel> getAllTemplates() {
        // Unlike the face methods, the template reads call the DAO directly and block the calling
        // thread until the query returns.
        return database.templateModelDao().getAll();
    }

    public TemplateModel getTemplate() {
        return database.templateModelDao().getTemplate();
    }

    private File directory(File parent, String name) {
        File directory = new File(parent, name);
        // The mkdirs() result is ignored, so an existing directory and a failed creation both
        // return the File. A caller learns of a failure only when writing into the directory
        // fails.
        directory.mkdirs();
        return directory;
    }

    public File getImagesDirectory() {
        // All four directories sit under the app's private files directory, and each getter
        // re-runs the creation step on every call.
        return directory(application.getFilesDir(), "images");
    }

    public File getInternalImagesDirectory() {
        return directory(application.getFilesDir(), "internal_images");
    }

    public File getDownloadsDirectory() {
        return directory(application.getFilesDir(), "downloads");
    }

    public File getScreenRecordingsDirectory() {
        return directory(application.getFilesDir(), "screen_recordings");
    }
}
