/*
 * Declares the SDK's HTTP endpoints for Retrofit, which builds the implementation. Each method is
 * one request whose path comes from its @GET or @POST value, resolved against the base URL, or
 * from the @Url argument when that annotation is bare. Most methods send one header value, plus
 * query strings and a RequestBody that goes out unconverted. Each returned Observable or Single is
 * cold: every subscription makes a new request and emits the ResponseBody once, and a non-2xx
 * status arrives as an error. The caller must read or close each body.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The SDK's REST calls over Retrofit, as RemoteDataSource calls them. Paths follow the first commit's
 * NetworkService ("omni/..."); the session token goes in its X-Incode-Hardware-Id header.
 */
public interface SmileToOnboardService {

    /**
     * The header carries whatever the caller passes; the Java parameter name (sessionId here,
     * flowId, token or secretToken elsewhere) only labels it, so all these methods fill the same
     * header.
     */
    @POST("omni/addConsent")
    Observable<ResponseBody> addConsent(@Header("X-Incode-Hardware-Id") String sessionId, @Body RequestBody body);

    @POST("omni/addCurpV2")
    Observable<ResponseBody> addCurpV2(@Header("X-Incode-Hardware-Id") String flowId, @Body RequestBody body);

    @POST("omni/addEmail")
    Observable<ResponseBody> addEmail(@Header("X-Incode-Hardware-Id") String secretToken, @Body RequestBody body);

    /**
     * captureType becomes a query value through Retrofit's string conversion, which by default is
     * the enum's name, AUTO or MANUAL; a null captureType leaves the parameter out.
     */
    @POST("omni/addFace")
    Observable<ResponseBody> addFace(@Header("X-Incode-Hardware-Id") String token, @Body RequestBody body, @Query("captureType") CaptureType captureType);

    @POST("omni/addFaceVideoSelfie")
    Observable<ResponseBody> addFaceVideoSelfie(@Header("X-Incode-Hardware-Id") String incodeId, @Body RequestBody body, @Query("captureType") CaptureType captureType, @Query("captureKey") String captureKey);

    @POST("omni/addGlobalWatchlistData")
    Single<ResponseBody> addGlobalWatchlistData(@Header("X-Incode-Hardware-Id") String sessionId, @Body RequestBody body);

    @POST("omni/addInterviewEvent")
    Observable<ResponseBody> addInterviewEvent(@Header("X-Incode-Hardware-Id") String secretToken, @Body RequestBody body);

    /**
     * Unlike the others, this one wraps the body in Response, so the stream emits for any HTTP
     * status and the caller must check isSuccessful and read body or errorBody; only transport
     * failures arrive as errors.
     */
    @POST("omni/addInterviewEvents")
    Observable<Response<ResponseBody>> addInterviewEvents(@Header("X-Incode-Hardware-Id") String sessionId, @Body RequestBody body);

    @POST("omni/addNOM151Archive")
    Observable<ResponseBody> addNOM151Archive(@Header("X-Incode-Hardware-Id") String secretToken);

    @POST("omni/addName")
    Observable<ResponseBody> addName(@Header("X-Incode-Hardware-Id") String secretToken, @Body RequestBody body);

    @POST("omni/addNfcData")
    Observable<ResponseBody> addNfcData(@Header("X-Incode-Hardware-Id") String incodeId, @Body RequestBody body);

    @POST
    Observable<ResponseBody> addOcrData(@Url String requestPath, @Query("incodeId") String incodeId, @Body RequestBody body);

    @POST("omni/addPhone")
    Observable<ResponseBody> addPhone(@Header("X-Incode-Hardware-Id") String token, @Body RequestBody body);

    @POST("omni/addQrCodeText")
    Observable<ResponseBody> addQrCodeText(@Header("X-Incode-Hardware-Id") String secretToken, @Body RequestBody body);

    @POST("omni/addSpeech")
    Observable<ResponseBody> addSpeech(@Header("X-Incode-Hardware-Id") String sessionId, @Body RequestBody body);

    @POST("omni/addUserConsent")
    Observable<ResponseBody> addUserConsent(@Header("X-Incode-Hardware-Id") String applicantId, @Body RequestBody body);

    @POST("omni/addVoiceConsentFace")
    Single<ResponseBody> addVoiceConsentFace(@Header("X-Incode-Hardware-Id") String applicantId, @Body RequestBody body);

    /**
     * token goes in the query string while customerId fills the header; both must be non-null to
     * be sent.
     */
    @POST("omni/approve")
    Observable<ResponseBody> approve(@Header("X-Incode-Hardware-Id") String customerId, @Query("token") String token);

    @POST("omni/attachFlow")
    Observable<ResponseBody> attachFlow(@Header("X-Incode-Hardware-Id") String secretToken, @Body RequestBody body);

    /**
     * No header: the request carries only the templateName query and the body.
     */
    @POST("omni/bankAccountLogin")
    Observable<ResponseBody> bankAccountLogin(@Query("templateName") String templateName, @Body RequestBody body);

    @POST("omni/decrypt")
    Observable<ResponseBody> decrypt(@Header("X-Incode-Hardware-Id") String accessToken, @Body RequestBody body);

    @POST("omni/deleteCustomer")
    Observable<ResponseBody> deleteCustomer(@Header("X-Incode-Hardware-Id") String customerId, @Query("token") String token);

    @POST("omni/encryptedVideoSelfieCompareFrontId")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontId(@Header("X-Incode-Hardware-Id") String secretToken, @Body RequestBody body);

    @POST("omni/encryptedVideoSelfieCompareFrontIdOcr")
    Observable<ResponseBody> encryptedVideoSelfieCompareFrontIdOcr(@Header("X-Incode-Hardware-Id") String token, @Body RequestBody body);

    @GET("omni/fetchAllFlows")
    Observable<ResponseBody> fetchAllFlows(@Query("projectId") String projectId);

    @GET("omni/fetchFlowConfiguration")
    Observable<ResponseBody> fetchFlowConfiguration(@Header("X-Incode-Hardware-Id") String flowId);

    @GET("omni/fetchFlowIndexes")
    Observable<ResponseBody> fetchFlowIndexes(@Header("X-Incode-Hardware-Id") String sessionId);

    @GET("omni/fetchMedicalData")
    Observable<ResponseBody> fetchMedicalData(@Header("X-Incode-Hardware-Id") String token);

    @GET
    Observable<ResponseBody> fetchOCRData(@Url String path, @Query("token") String token);

    /**
     * pageOffset and pageLimit are primitives, so they are always sent, as decimal strings.
     */
    @POST("omni/fetchWorkflows")
    Observable<ResponseBody> fetchWorkflows(@Query("projectId") String projectId, @Query("pageOffset") int pageOffset, @Query("pageLimit") int pageLimit, @Body RequestBody body);

    @POST("omni/finishOnboarding")
    Observable<ResponseBody> finishOnboarding(@Header("X-Incode-Hardware-Id") String token);

    @POST("omni/generateExternalScreenUploadUrl")
    Observable<ResponseBody> generateExternalScreenUploadUrl(@Header("X-Incode-Hardware-Id") String sessionId, @Body RequestBody body);

    @POST("omni/generateInterviewCode")
    Observable<ResponseBody> generateInterviewCode(@Header("X-Incode-Hardware-Id") String flowId);

    @GET("omni/getConsent")
    Observable<ResponseBody> getConsent(@Header("X-Incode-Hardware-Id") String token, @Query("firstValue") String firstValue, @Query("secondValue") String secondValue, @Query("thirdValue") String thirdValue);

    /**
     * Returns Single: it emits the body once or fails, with no separate completion signal as an
     * Observable has.
     */
    @GET("omni/getCustomConfig")
    Single<ResponseBody> getCustomConfig(@Header("X-Incode-Hardware-Id") String sessionId);

    @POST("omni/getEventReport")
    Observable<ResponseBody> getEventReport(@Query("groupId") String groupId, @Body RequestBody body);

    @GET("omni/getEventsSignature")
    Observable<ResponseBody> getEventsSignature(@Header("X-Incode-Hardware-Id") String sessionId);

    @GET("omni/getFaceTemplate")
    Observable<ResponseBody> getFaceTemplate(@Header("X-Incode-Hardware-Id") String flowId, @Query("frontIdToken") String frontIdToken, @Query("backIdToken") String backIdToken, @Query("faceToken") String faceToken);

    @POST
    Observable<ResponseBody> getImages(@Url String partner, @Query("token") String token, @Body RequestBody body);

    @GET("omni/getPaymentProofInfo")
    Observable<ResponseBody> getPaymentProofInfo(@Header("X-Incode-Hardware-Id") String customerId);

    @GET("omni/getPublicKey")
    Single<ResponseBody> getPublicKey(@Query("name") String name);

    /**
     * questionCount is sent as a decimal number and useFallback as the text true or false.
     */
    @GET("omni/getQuestionAndAnswer")
    Observable<ResponseBody> getQuestionAndAnswer(@Header("X-Incode-Hardware-Id") String token, @Query("questionCount") int questionCount, @Query("useFallback") boolean useFallback);

    /**
     * Takes no arguments: a plain GET of the fixed path.
     */
    @GET("omni/getRegions")
    Observable<ResponseBody> getRegions();

    @GET("omni/getResults")
    Observable<ResponseBody> getResults(@Header("X-Incode-Hardware-Id") String flowId);

    @GET("omni/getworkflowRootNode")
    Observable<ResponseBody> getworkflowRootNode(@Query("projectId") String projectId);

    @POST("omni/insertLivenessStat")
    Observable<ResponseBody> insertLivenessStat(@Header("X-Incode-Hardware-Id") String applicantId, @Body RequestBody body);

    @GET("omni/isManualCorrectionFinished")
    Observable<ResponseBody> isManualCorrectionFinished(@Header("X-Incode-Hardware-Id") String customerId);

    /**
     * The long id is written as a decimal query value; with no header, the id and the body are the
     * whole request.
     */
    @POST("omni/loginFaceOneToN")
    Single<ResponseBody> loginFaceOneToN(@Query("deviceId") long deviceId, @Body RequestBody body);

    @POST("omni/loginFaceOneToOne")
    Single<ResponseBody> loginFaceOneToOne(@Query("personId") long personId, @Body RequestBody body);

    @POST("omni/openTokStartRecording")
    Single<ResponseBody> openTokStartRecording(@Header("X-Incode-Hardware-Id") String flowId, @Body RequestBody body);

    @POST("omni/openTokStopRecording")
    Single<ResponseBody> openTokStopRecording(@Header("X-Incode-Hardware-Id") String secretToken, @Body RequestBody body);

    @POST("omni/processAddressStatement")
    Observable<ResponseBody> processAddressStatement(@Header("X-Incode-Hardware-Id") String token);

    @POST("omni/processAntifraud")
    Observable<ResponseBody> processAntifraud(@Header("X-Incode-Hardware-Id") String flowId);

    @POST("omni/processCustomWatchlist")
    Observable<ResponseBody> processCustomWatchlist(@Header("X-Incode-Hardware-Id") String token);

    @POST("omni/processEKYBChecks")
    Observable<ResponseBody> processEKYBChecks(@Header("X-Incode-Hardware-Id") String sessionId, @Body RequestBody body);

    @POST("omni/processEKYCChecks")
    Observable<ResponseBody> processEKYCChecks(@Query("livenessExternalScreenId") String livenessExternalScreenId, @Body RequestBody body);

    @POST
    Single<ResponseBody> processFace(@Url String url, @Query("matchType") String matchType, @Query("sessionId") String sessionId);

    @POST("omni/processFaceVideoSelfie")
    Observable<ResponseBody> processFaceVideoSelfie(@Header("X-Incode-Hardware-Id") String flowId, @Query("mode") String mode);

    /**
     * variant is the whole path, so this one method reaches whichever processing endpoint the
     * caller names.
     */
    @POST
    Observable<ResponseBody> processId(@Url String variant, @Query("sessionId") String sessionId, @Body RequestBody body);

    /**
     * Carries only the input query: no header, and an empty POST body.
     */
    @POST("omni/processWorkflowNode")
    Observable<ResponseBody> processWorkflowNode(@Query("input") String input);

    /**
     * rotation and attemptNumber are boxed Integers, so a null leaves that query out rather than
     * sending 0; target gives the path and transaction fills the header.
     */
    @POST
    Observable<ResponseBody> sendBackIdScan(@Url String target, @Header("X-Incode-Hardware-Id") String transaction,
            @Query("rotation") Integer rotation, @Query("captureType") CaptureType captureType,
            @Query("attemptNumber") Integer attemptNumber, @Body RequestBody body);

    @POST("omni/sendDeviceInfo")
    Observable<ResponseBody> sendDeviceInfo(@Header("X-Incode-Hardware-Id") String customerId, @Body RequestBody body);

    @POST("omni/sendDeviceStats")
    Observable<ResponseBody> sendDeviceStats(@Header("X-Incode-Hardware-Id") String token, @Body RequestBody body);

    /**
     * Has the same parameters and no fixed path, exactly like sendBackIdScan, so the two differ
     * only in the target and body the caller supplies; the body goes out unchanged.
     */
    @POST
    Observable<ResponseBody> sendEncryptedBackIdScan(@Url String target, @Header("X-Incode-Hardware-Id") String transaction,
            @Query("rotation") Integer rotation, @Query("captureType") CaptureType captureType,
            @Query("attemptNumber") Integer attemptNumber, @Body RequestBody body);

    @POST
    Observable<ResponseBody> sendEncryptedFrontIdScan(@Url String target, @Header("X-Incode-Hardware-Id") String transaction,
            @Query("rotation") Integer rotation, @Query("captureType") CaptureType captureType,
            @Query("attemptNumber") Integer attemptNumber, @Body RequestBody body);

    /**
     * Shaped exactly like sendEncryptedFrontIdScan; the endpoint depends entirely on target.
     */
    @POST
    Observable<ResponseBody> sendFrontIdScan(@Url String target, @Header("X-Incode-Hardware-Id") String transaction,
            @Query("rotation") Integer rotation, @Query("captureType") CaptureType captureType,
            @Query("attemptNumber") Integer attemptNumber, @Body RequestBody body);

    /**
     * Neither header nor query: the endpoint argument and the body make up the whole request.
     */
    @POST
    Observable<ResponseBody> sendGeolocation(@Url String endpoint, @Body RequestBody body);

    @POST("omni/sendSignature")
    Observable<ResponseBody> sendSignature(@Query("rateRecognitionId") String rateRecognitionId, @Body RequestBody body);

    @POST("omni/sendZoomedFrame")
    Observable<ResponseBody> sendZoomedFrame(@Header("X-Incode-Hardware-Id") String token, @Query("frame") String frame, @Body RequestBody body);

    @POST("omni/setManualIdCheckNeeded")
    Observable<ResponseBody> setManualIdCheckNeeded(@Header("X-Incode-Hardware-Id") String incodeId, @Body RequestBody body);

    @POST("omni/setManualSelfieCheckNeeded")
    Observable<ResponseBody> setManualSelfieCheckNeeded(@Header("X-Incode-Hardware-Id") String incodeId, @Body RequestBody body);

    /**
     * No header or query: everything the request carries is in the body.
     */
    @POST("omni/startOnboarding")
    Single<ResponseBody> startOnboarding(@Body RequestBody body);

    @POST
    Single<ResponseBody> submitDynamicForm(@Url String endpoint, @Body RequestBody body);

    /**
     * Both roomId and sessionId are query values, each left out when null.
     */
    @POST("omni/updateLivenessStat")
    Single<ResponseBody> updateLivenessStat(@Query("roomId") String roomId, @Query("sessionId") String sessionId, @Body RequestBody body);

    @POST("omni/uploadExternalScreenshot")
    Observable<ResponseBody> uploadExternalScreenshot(@Header("X-Incode-Hardware-Id") String sessionId, @Body RequestBody body);

    @POST("omni/uploadVideo")
    Single<ResponseBody> uploadVideo(@Header("X-Incode-Hardware-Id") String incodeId, @Body RequestBody body);

    @POST("omni/verifyFace")
    Observable<ResponseBody> verifyFace(@Header("X-Incode-Hardware-Id") String flowId, @Body RequestBody body);

    @POST("omni/videoSelfieCompareBackId")
    Observable<ResponseBody> videoSelfieCompareBackId(@Header("X-Incode-Hardware-Id") String token, @Body RequestBody body);

    @POST("omni/videoSelfieCompareFrontId")
    Observable<ResponseBody> videoSelfieCompareFrontId(@Header("X-Incode-Hardware-Id") String secretToken, @Body RequestBody body);

    @POST("omni/videoSelfieCompareFrontIdOcr")
    Observable<ResponseBody> videoSelfieCompareFrontIdOcr(@Header("X-Incode-Hardware-Id") String token, @Body RequestBody body);

    /**
     * phone and channel travel in the query string of a POST that has no body, so an empty body is
     * sent.
     */
    @POST("omni/compareOtp")
    Observable<ResponseBody> compareOtp(@Header("X-Incode-Hardware-Id") String token, @Query("phone") String phone, @Query("channel") String channel);

    @POST("omni/sendOtp")
    Observable<ResponseBody> sendOtp(@Header("X-Incode-Hardware-Id") String flowId, @Query("channel") String channel);

    @POST("omni/addCurp")
    Observable<ResponseBody> addCurp(@Header("X-Incode-Hardware-Id") String token, @Query("curp") String curp);

    @POST("omni/addDocumentId")
    Observable<ResponseBody> addDocumentId(@Header("X-Incode-Hardware-Id") String token, @Query("documentId") String documentId);

    @POST("omni/createOpenTokSession")
    Single<ResponseBody> createOpenTokSession(@Header("X-Incode-Hardware-Id") String token, @Query("sessionName") String sessionName);

    /**
     * flowName and flowId are separate query values; a null one is dropped from the request.
     */
    @GET("omni/fetchFlow")
    Observable<ResponseBody> fetchFlow(@Query("flowName") String flowName, @Query("flowId") String flowId);

    @GET("omni/fetchIdSummary")
    Observable<ResponseBody> fetchIdSummary(@Header("X-Incode-Hardware-Id") String token);

    @POST("omni/generateSessionRecordingUploadUrl")
    Single<ResponseBody> generateSessionRecordingUploadUrl(@Header("X-Incode-Hardware-Id") String sessionId, @Query("recordingName") String recordingName);

    @POST("omni/generateVideoSelfieUrl")
    Observable<ResponseBody> generateVideoSelfieUrl(@Header("X-Incode-Hardware-Id") String token);

    /**
     * No header: accessScope is the only value sent, with an empty POST body.
     */
    @POST("omni/initFaceAuth")
    Observable<ResponseBody> initFaceAuth(@Query("accessScope") String accessScope);

    @POST("omni/processGovernmentValidation")
    Observable<ResponseBody> processGovernmentValidation(@Header("X-Incode-Hardware-Id") String token);

    @POST("omni/processLaborHistory")
    Observable<ResponseBody> processLaborHistory(@Header("X-Incode-Hardware-Id") String token, @Query("externalId") String externalId);

    @POST("omni/processPaymentProof")
    Observable<ResponseBody> processPaymentProof(@Header("X-Incode-Hardware-Id") String token);

    @POST("omni/sendUnsafeEnvironment")
    Observable<ResponseBody> sendUnsafeEnvironment(@Header("X-Incode-Hardware-Id") String token);

    @POST("omni/validateRfc")
    Single<ResponseBody> validateRfc(@Header("X-Incode-Hardware-Id") String token, @Query("rfc") String rfc);

    @POST("omni/checkInterviewCode")
    Observable<ResponseBody> checkInterviewCode(@Header("X-Incode-Hardware-Id") String token, @Query("interviewCode") String interviewCode);

    @GET("omni/fetchFeatureConfig")
    Observable<ResponseBody> fetchFeatureConfig(@Header("X-Incode-Hardware-Id") String token);

    @POST("omni/requestSuccess")
    Observable<ResponseBody> requestSuccess(@Header("X-Incode-Hardware-Id") String rateRecognitionId, @Query("success") String success);

    /**
     * index comes after the body, but parameter order does not matter to Retrofit: it is still a
     * query value, always sent because it is a primitive int, while a null type, subtype or name
     * is omitted.
     */
    @POST("omni/addDocument")
    Observable<ResponseBody> addDocument(@Header("X-Incode-Hardware-Id") String token, @Query("type") String type, @Query("subtype") String subtype,
                                         @Query("name") String name, @Body RequestBody body, @Query("index") int index);

    /**
     * Same parameters as addDocument, aimed at its own fixed path.
     */
    @POST("omni/addEncryptedDocument")
    Observable<ResponseBody> addEncryptedDocument(@Header("X-Incode-Hardware-Id") String token, @Query("type") String type, @Query("subtype") String subtype,
                                                  @Query("name") String name, @Body RequestBody body, @Query("index") int index);

    /**
     * The Java name differs from the path; callers use fetchBlocklistTemplates, while the server
     * sees only blocklistTemplates with the key query.
     */
    @GET("omni/blocklistTemplates")
    Observable<ResponseBody> fetchBlocklistTemplates(@Query("key") String key);
}
