/*
 * Declares Retrofit endpoints in the shape Kotlin suspend functions take in Java. Each method has
 * a trailing Continuation and returns Object, and the raw ResponseBody is delivered through the
 * continuation. Paths are relative to the Retrofit base URL. startOnboarding posts a body alone,
 * while every document endpoint also sends the caller's hardware id as a header.
 */
package com.telrofen.welcome_sdk.data.remote.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface NetworkService {

    @POST("omni/start")
    Object startOnboarding(
            @Body @NotNull RequestBody body,
            @NotNull Continuation<? super ResponseBody> continuation
    );

    @GET("omni/es/documents/signed")
    Object getSignedDocuments(
            @Header("X-Incode-Hardware-Id") @NotNull String xIncodeHardwareId,
            @NotNull Continuation<? super ResponseBody> continuation
    );

    @GET("omni/es/documents/unsigned")
    Object getUnsignedDocuments(
            @Header("X-Incode-Hardware-Id") @NotNull String xIncodeHardwareId,
            @NotNull Continuation<? super ResponseBody> continuation
    );

    /**
     * The only endpoint that sends both the hardware id header and a request body.
     */
    @POST("omni/es/process/sign")
    Object signDocument(
            @Header("X-Incode-Hardware-Id") @NotNull String xIncodeHardwareId,
            @Body @NotNull RequestBody body,
            @NotNull Continuation<? super ResponseBody> continuation
    );

    @POST("omni/es/generateDocumentUploadUrl")
    Object generateDocumentUploadUrl(
            @Header("X-Incode-Hardware-Id") @NotNull String xIncodeHardwareId,
            @NotNull Continuation<? super ResponseBody> continuation
    );
}
