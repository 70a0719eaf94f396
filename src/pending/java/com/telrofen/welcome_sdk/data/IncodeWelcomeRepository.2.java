package com.telrofen.welcome_sdk.data;
import android.util.Base64;

import androidx.annotation.NonNull;
import bz.n_2;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

@ApplicationScope
public class IncodeWelcomeRepository {
    // Counters that drive the branch predicates below.
    private static int stateBackup;
    /**
     * Both counters start at zero and every update takes a non-negative sum modulo 128, so they
     * always stay within 0 to 127; only their parity is tested.
     */
    private static int stateCounter;
    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;
    private ScreenName screenName;
    private Modules exitModules;
    private boolean localizationFlag;
    private final boolean cameraFacingFlag;
    private boolean commonFlag;
    private boolean valueFlag;
    private int maskThreshold;
    private boolean recognitionFlag;
    private boolean spoofFlag;
    private int valuesCount;
    private int buildCounter;

    private ObservableSource addQrCodeFlow(String documentNumber, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        stateBackup = (stateCounter + 33) % 128;
        if (stateBackup % 2 == 0) {
            Observable<ResponseSuccess> addQrCodeTextSingle = addQrCodeText(documentNumber);
            stateCounter = (stateBackup + 113) % 128;
            if (stateCounter % 2 != 0) {
                return addQrCodeTextSingle;
            }
            throw null;
        }
        addQrCodeText(documentNumber);
        throw null;
    }

    /**
     * Unpacks the repository and document id from the packed array and forwards to addDocumentId,
     * so it follows the same isCameraFacing() routing.
     */
    private static Object addDocumentIdStatic(Object[] objArr) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        String str = (String) objArr[1];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[2];
        stateCounter = (stateBackup + 121) % 128;
        if (!(stateCounter % 2 == 0)) {
            return incodeWelcomeRepository.addDocumentId(str);
        }
        Object addDocumentId = incodeWelcomeRepository.addDocumentId(str);
        ((Object[]) null)[0].hashCode();
        return addDocumentId;
    }

    /**
     * Copies session fields from a start response without clearing anything first, so values it
     * does not set stay as they were.
     */
    private void applyOnboardingStart(ResponseOnboardingStart responseOnboardingStart) throws Exception {
        stateBackup = (stateCounter + 97) % 128;
        setToken(responseOnboardingStart.getToken());
        // Interview id and interview code are both read through the packed ResponseOnboardingStart
        // dispatcher; only the key pair tells the two reads apart, so the pairs must stay with
        // their setters.
        setInterviewId((String) ResponseOnboardingStart.dispatch(new Object[]{responseOnboardingStart}, -1473093850, 1473093850, System.identityHashCode(responseOnboardingStart)));
        setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{responseOnboardingStart}, 1421056182, -1421056180, System.identityHashCode(responseOnboardingStart)));
        setOptInEnabled(responseOnboardingStart.isOptInEnabled());
        setOptInCompanyName(responseOnboardingStart.getOptInCompanyName());
        stateBackup = (stateCounter + 37) % 128;
        boolean z = stateBackup % 2 == 0;
    }

    /**
     * Unpacks the repository, form and string from the packed array; the string is passed to
     * submitEkyc ahead of the form.
     */
    private static Object startEkyc(Object[] objArr) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
        EKYCForm form = (EKYCForm) objArr[1];
        String str = (String) objArr[2];
        stateCounter = (stateBackup + 35) % 128;
        Observable<ResponseEKYC> ekycResponse = incodeWelcomeRepository.remoteDataSource.submitEkyc(str, form);
        stateBackup = (stateCounter + 49) % 128;
        if (stateBackup % 2 == 0) {
            return ekycResponse;
        }
        throw null;
    }

    /**
     * Applies the given function to the current token and returns its result; anything thrown
     * inside is passed through rethrow.
     */
    private static Object applyTokenFunction(Object[] objArr) {
        ObservableSource tokenResult;
        try {
            IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) objArr[0];
            n_2 tokenFunction = (n_2) objArr[1];
            ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) objArr[2];
            stateCounter = (stateBackup + 5) % 128;
            boolean z = stateCounter % 2 != 0;
            tokenResult = (ObservableSource) tokenFunction.apply(incodeWelcomeRepository.getToken());
            if (z) {
                stateBackup = (stateCounter + 47) % 128;
                return tokenResult;
            }
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Unlike applyOnboardingStart, this clears session data first and only then copies the token,
     * interview id, interview code and opt-in fields from the new start response.
     */
    private void prepareOnboardingStart(ResponseOnboardingStart responseOnboardingStart) throws Exception {
        stateBackup = (stateCounter + 37) % 128;
        // Clearing runs before the setters so that the values stored below are the ones that
        // remain.
        clearSessionData();
        setToken(responseOnboardingStart.getToken());
        setInterviewId((String) ResponseOnboardingStart.dispatch(new Object[]{responseOnboardingStart}, -1473093850, 1473093850, System.identityHashCode(responseOnboardingStart)));
        setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{responseOnboardingStart}, 1421056182, -1421056180, System.identityHashCode(responseOnboardingStart)));
        setOptInEnabled(responseOnboardingStart.isOptInEnabled());
        setOptInCompanyName(responseOnboardingStart.getOptInCompanyName());
        stateCounter = (stateBackup + 99) % 128;
        if (stateCounter % 2 == 0) {
            int unused = 57 / 0;
        }
    }

    // Routes a packed call to its target; the case is derived from the three int arguments.
    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        int inverted = ~key;
        Object result;
        // Which case runs depends on all three int arguments together, so a caller must pass the
        // exact key, salt and hash triple it was paired with; any value outside 1 to 16 falls
        // through to resolveUnpacked.
        switch (key * 303 + salt * -301 + (~(~hash | inverted | salt) | ~(key | salt | hash)) * -302
                + ~(inverted | salt | hash) * -604 + (~(key | ~salt) | ~(salt | hash)) * 302) {
            case 1:
                result = invokeUnpacked(args);
                break;
            case 2:
                result = callUnpacked(args);
                break;
            case 3:
                result = applyUnpacked(args);
                break;
            case 4: {
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) args[0];
                String str = (String) args[1];
                ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) args[2];
                stateBackup = (stateCounter + 83) % 128;
                result = incodeWelcomeRepository.videoSelfieCompareFrontId(str);
                stateCounter = (stateBackup + 23) % 128;
                break;
            }
            case 5:
                result = executeUnpacked(args);
                break;
            case 6:
                result = handleUnpacked(args);
                break;
            case 7: {
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) args[0];
                ImageType[] types = (ImageType[]) args[1];
                ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) args[2];
                stateBackup = (stateCounter + 117) % 128;
                result = incodeWelcomeRepository.getImages(types);
                stateBackup = (stateCounter + 9) % 128;
                break;
            }
            case 8:
                result = addDocumentIdStatic(args);
                break;
            case 9: {
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) args[0];
                String str = (String) args[1];
                ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) args[2];
                stateBackup = (stateCounter + 17) % 128;
                result = incodeWelcomeRepository.videoSelfieCompareBackId(str);
                stateBackup = (stateCounter + 89) % 128;
                break;
            }
            case 10:
                result = applyTokenFunction(args);
                break;
            case 11: {
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) args[0];
                stateBackup = (stateCounter + 21) % 128;
                // Hands the repository to AudioVideoUtils to clear its audio and video files; this
                // case always yields null.
                AudioVideoUtils.clearFiles(incodeWelcomeRepository);
                stateBackup = (stateCounter + 123) % 128;
                result = null;
                break;
            }
            case 12:
                result = performUnpacked(args);
                break;
            case 13:
                result = processUnpacked(args);
                break;
            case 14:
                result = startEkyc(args);
                break;
            case 15: {
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) args[0];
                ImageType[] types = (ImageType[]) args[1];
                ResponseGetImages images = (ResponseGetImages) args[2];
                // The result is the same images object that was passed in, so the caller keeps the
                // response after the files are written.
                result = images;
                // Saves every returned image that has a known path into the images directory.
                for (int index = 0; index < types.length; index++) {
                    stateBackup = (stateCounter + 31) % 128;
                    String image = images.getImage(types[index]);
                    String imagePath = ImageType.getImagePath(types[index]);
                    // An image is written only when the response holds data for that type and
                    // ImageType maps the type to a file path; all other types are skipped.
                    if (image != null && imagePath != null) {
                        stateBackup = (stateCounter + 59) % 128;
                        // The image arrives as a Base64 string, decoded with default flags, then
                        // bounded to 600 by 600 when turned into a bitmap before being saved under
                        // the images directory.
                        BitmapUtils.saveBitmapToFile(BitmapUtils.decodeByteArray(Base64.decode(image, 0), 600, 600),
                                incodeWelcomeRepository.getImagesDirectory(), imagePath);
                    }
                }
                break;
            }
            case 16: {
                IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) args[0];
                String str = (String) args[1];
                ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) args[2];
                stateBackup = (stateCounter + 23) % 128;
                result = incodeWelcomeRepository.videoSelfieCompareBackIdOcr(str);
                stateBackup = (stateCounter + 61) % 128;
                break;
            }
            default:
                result = resolveUnpacked(args);
                break;
        }
        return result;
    }

    /**
     * When isCameraFacing() is true, onboarding is resumed first and the consent request is
     * chained on the resumed start response; otherwise it goes straight to the remote source with
     * the stored token.
     */
    public Observable<ResponseSuccess> addConsent(final boolean consent, final String checkoutId) {
        stateCounter = (stateBackup + 39) % 128;
        if (stateCounter % 2 == 0) {
            isCameraFacing();
            throw null;
        } else if (!isCameraFacing()) {
            return this.remoteDataSource.addConsent(getToken(), consent, checkoutId);
        } else {
            final IncodeWelcomeRepository incodeWelcomeRepository = this;
            Observable flatMap = resumeOnboarding().flatMap(start -> incodeWelcomeRepository.addConsentAfterResume(consent, checkoutId, start));
            stateBackup = (stateCounter + 41) % 128;
            if (stateBackup % 2 != 0) {
                int unused = 61 / 0;
            }
            return flatMap;
        }
    }
    public Observable<ResponseAddCurp> addCurp(String curp) {
        stateBackup = (stateCounter + 123) % 128;
        boolean z = stateBackup % 2 == 0;
        Observable<ResponseAddCurp> getFuncValue = this.remoteDataSource.addCurp(getToken(), curp);
        stateBackup = (stateCounter + 109) % 128;
        boolean z2 = stateBackup % 2 != 0;
        return getFuncValue;
    }
    public Observable<ResponseAddCurpV2> addCurpV2(String curp, String givenName, String secondName, String paternalSurname, String maternalSurname, String responseMode) {
        stateCounter = (stateBackup + 89) % 128;
        if ((stateCounter % 2 == 0 ? (char) 16 : '8') != 16) {
            Observable<ResponseAddCurpV2> responseAddCurpV2 = this.remoteDataSource.addCurpV2(getToken(), curp, givenName, secondName, paternalSurname, maternalSurname, responseMode);
            stateBackup = (stateCounter + 17) % 128;
            if (stateBackup % 2 == 0) {
                return responseAddCurpV2;
            }
            throw null;
        }
        this.remoteDataSource.addCurpV2(getToken(), curp, givenName, secondName, paternalSurname, maternalSurname, responseMode);
        throw null;
    }
    public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String customerToCustomerEOCQueue) {
        Observable<ResponseAddToQueue> responseAddToQueue;
        stateCounter = (stateBackup + 43) % 128;
        RemoteDataSource source = this.remoteDataSource;
        // The queue request goes through the packed RemoteDataSource dispatcher, with the source,
        // token and queue name packed in that order and the source's identity hash as the last
        // argument.
        responseAddToQueue = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), customerToCustomerEOCQueue}, 338827009, -338826994, System.identityHashCode(source));
        if (stateCounter % 2 != 0) {
            return responseAddToQueue;
        }
        throw null;
    }
    /**
     * Same routing as addConsent: a direct call with the stored token when isCameraFacing() is
     * false, otherwise resumeOnboarding followed by addDocumentIdAfterResume.
     */
    public Observable<ResponseSuccess> addDocumentId(String documentId) {
        char c;
        stateCounter = (stateBackup + 75) % 128;
        boolean z = stateCounter % 2 == 0;
        if (!isCameraFacing()) {
            c = 29;
        } else {
            c = '1';
        }
        if (c == 29) {
            return this.remoteDataSource.addDocumentId(getToken(), documentId);
        }
        final IncodeWelcomeRepository incodeWelcomeRepository = this;
        Observable flatMap = resumeOnboarding().flatMap(start -> incodeWelcomeRepository.addDocumentIdAfterResume(documentId, start));
        stateBackup = (stateCounter + 117) % 128;
        boolean z2 = stateBackup % 2 != 0;
        return flatMap;
    }
    /**
     * Routes through resumeOnboarding when isCameraFacing() is true; otherwise sends the address
     * and consent flag directly with the stored token.
     */
    public Observable<ResponseSuccess> addEmail(final String emailAddress, final boolean emailConsent) {
        stateBackup = (stateCounter + 95) % 128;
        if (stateBackup % 2 != 0) {
            isCameraFacing();
            int unused = 66 / 0;
        }

        if (!isCameraFacing()) {
            return this.remoteDataSource.addEmail(getToken(), emailAddress, emailConsent);
        }

        final IncodeWelcomeRepository incodeWelcomeRepository = this;
        Observable flatMap = resumeOnboarding().flatMap(start -> incodeWelcomeRepository.addEmailAfterResume(emailAddress, emailConsent, start));
        stateBackup = (stateCounter + 3) % 128;
        return flatMap;
    }
    /**
     * The request is deferred to addFaceWithToken, which supplies the token and image to the
     * lambda, so customAttributes and captureType are captured here and used only when that lambda
     * runs.
     */
    public Observable<ResponseAddFace> addFace(String imageBase64, Map<String, Float> customAttributes, @NonNull CaptureType captureType) {
        stateCounter = (stateBackup + 79) % 128;
        boolean z = stateCounter % 2 != 0;
        final IncodeWelcomeRepository incodeWelcomeRepository = this;
        Observable<ResponseAddFace> flatMap = addFaceWithToken(imageBase64, (token, image) -> incodeWelcomeRepository.addFaceRequest(customAttributes, captureType, token, image));
        stateBackup = (stateCounter + 71) % 128;
        return flatMap;
    }
    /**
     * Same flow as addFace, but the request carries the photoFromVideo flag instead of a capture
     * type.
     */
    public Observable<ResponseAddFace> addFaceVideoSelfie(String imageBase64, Map<String, Float> customAttributes, boolean photoFromVideo) {
        stateCounter = (stateBackup + 69) % 128;
        final IncodeWelcomeRepository incodeWelcomeRepository = this;
        if (stateCounter % 2 != 0) {
            return addFaceWithToken(imageBase64, (str, str2) -> incodeWelcomeRepository.addFaceVideoSelfieRequest(customAttributes, photoFromVideo, str, str2));
        }
        addFaceWithToken(imageBase64, (str, str2) -> incodeWelcomeRepository.addFaceVideoSelfieRequest(customAttributes, photoFromVideo, str, str2));
        throw null;
    }
    public Single<okhttp3.n_2> addGlobalWatchlistData(GlobalWatchlistModel globalWatchlistDto) {
        stateCounter = (stateBackup + 101) % 128;
        boolean z = stateCounter % 2 != 0;
        Single<okhttp3.n_2> globalWatchlistData = this.remoteDataSource.addGlobalWatchlistData(getToken(), globalWatchlistDto);
        stateBackup = (stateCounter + 21) % 128;
        if (stateBackup % 2 != 0) {
            int unused = 47 / 0;
        }
        return globalWatchlistData;
    }
    /**
     * Routes through resumeOnboarding when isCameraFacing() is true; the archive request itself
     * carries only the token.
     */
    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        stateBackup = (stateCounter + 31) % 128;
        if (stateBackup % 2 != 0) {
            isCameraFacing();
            int unused = 48 / 0;
        }
        if (!isCameraFacing()) {
            Observable<ResponseAddNOM151Archive> nom151Archive = this.remoteDataSource.addNOM151Archive(getToken());
            stateBackup = (stateCounter + 109) % 128;
            return nom151Archive;
        }
        final IncodeWelcomeRepository incodeWelcomeRepository = this;
        return resumeOnboarding().flatMap(start -> incodeWelcomeRepository.addNOM151ArchiveAfterResume(start));
    }
    /**
     * Routes through resumeOnboarding when isCameraFacing() is true; otherwise sends the name
     * directly with the stored token.
     */
    public Observable<ResponseSuccess> addName(String userName) {
        stateBackup = (stateCounter + 71) % 128;
        boolean z = stateBackup % 2 != 0;
        if (!isCameraFacing()) {
            return this.remoteDataSource.addName(getToken(), userName);
        }
        stateCounter = (stateBackup + 85) % 128;
        boolean z2 = stateCounter % 2 != 0;
        final IncodeWelcomeRepository incodeWelcomeRepository = this;
        Observable addUserNameSig = resumeOnboarding().flatMap(start -> incodeWelcomeRepository.addNameAfterResume(userName, start));
        return addUserNameSig;
    }
}
