package com.telrofen.welcome_sdk.data.remote.api;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The SDK's REST calls over Retrofit, as RemoteDataSource calls them. Paths follow the first commit's
 * NetworkService ("omni/..."); the session token goes in its X-Incode-Hardware-Id header.
 */
public interface VideoConferenceService {

    @POST("omni/addToQueue")
    Observable<ResponseBody> addToQueue(@Header("X-Incode-Hardware-Id") String token, @Query("queueId") String queueId, @Body RequestBody body);

    @GET("omni/getInterviewerInfo")
    Observable<ResponseBody> getInterviewerInfo(@Query("regKey") String regKey);

    @GET("omni/getQueueIndex")
    Observable<ResponseBody> getQueueIndex(@Query("challengeId") String challengeId, @Query("queueId") String queueId);
}
