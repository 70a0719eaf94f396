package com.telrofen.welcome_sdk.commons.exceptions;

import java.io.IOException;

/** Thrown by the SDK's HTTP client when the device has no network or a call times out. */
public class NoConnectivityException extends IOException {
}
