package com.telrofen.welcome_sdk.data.remote.api;

public interface SmileToOnboardService {
}
