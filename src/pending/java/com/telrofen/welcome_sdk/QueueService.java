/*
 * Interface with one method that takes an API key and an API version, is annotated with "health"
 * and returns an RxJava Observable.
 */
package com.telrofen.welcome_sdk;

import okhttp3.n_2;

import io.reactivex.Observable;

import x60.f_2;
import x60.i_2;

public interface QueueService {
   @f_2("health")
   Observable<n_2> validateClientId(@i_2("x-api-key") String apiKey, @i_2("api-version") String apiVersion);
}
