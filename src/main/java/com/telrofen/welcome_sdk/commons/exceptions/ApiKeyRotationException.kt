package com.telrofen.welcome_sdk.commons.exceptions

import java.io.IOException

/** Thrown by AuthenticationInterceptor when the server refuses the API key (403) outside login and external-token use. */
class ApiKeyRotationException : IOException()
