package com.telrofen.welcome_sdk;

import okhttp3.n_2;

import wy.m_2;

import x60.f_2;
import x60.i_2;

public interface QueueService {
   @f_2("health")
   m_2<n_2> validateClientId(@i_2("x-api-key") String apiKey, @i_2("api-version") String apiVersion);
}
