package com.telrofen.welcome_sdk.commons.exceptions;

/**
 * A delayed onboarding's captured file is gone (no path stored, deleted, or unreadable), so the
 * module can't be sent; the sync skips that module instead of retrying it.
 */
public class MissingFileException extends Exception {
    public MissingFileException() {
    }

    public MissingFileException(Throwable cause) {
        super(cause);
    }
}
