package com.telrofen.welcome_sdk.data.remote.beans;

/** The channel an OTP is sent through and compared for: the phone number or the e-mail address screens. */
public enum OtpCommunicationChannel {
    SMS,
    EMAIL;

    /** The value the OTP calls send for the channel. */
    public String apiValue() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
