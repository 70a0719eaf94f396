package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Nullable;

/**
 * The server's answer to a face login, as ResponseParser.parseFaceLogin builds it: five texts and
 * four flags, in its order. The names are the ones the first commit's toFaceLoginResult reads
 * (faceMatch, customerId, interviewId, interviewToken, token, transactionId); no caller reads or
 * names the other two flags or the optional one, so they keep neutral names.
 */
public class ResponseFaceLogin {

    private final String customerId;
    private final String interviewId;
    private final String interviewToken;
    private final String token;
    private final String transactionId;
    private final boolean faceMatch;
    private final boolean secondFlag;
    private final boolean thirdFlag;
    @Nullable
    private final Boolean optionalFlag;

    public ResponseFaceLogin(String customerId, String interviewId, String interviewToken, String token,
            String transactionId, boolean faceMatch, boolean secondFlag, boolean thirdFlag,
            @Nullable Boolean optionalFlag) {
        this.customerId = customerId;
        this.interviewId = interviewId;
        this.interviewToken = interviewToken;
        this.token = token;
        this.transactionId = transactionId;
        this.faceMatch = faceMatch;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.optionalFlag = optionalFlag;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getInterviewToken() {
        return interviewToken;
    }

    public String getToken() {
        return token;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public boolean getFaceMatch() {
        return faceMatch;
    }
}
