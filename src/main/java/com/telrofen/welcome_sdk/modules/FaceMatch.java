package com.telrofen.welcome_sdk.modules;

/** The face-match module of a flow. */
public final class FaceMatch extends BaseModule {

    /** What the server compares the face with. */
    public enum MatchType {
        ID_SELFIE,
        NFC_SELFIE,
        NFC_3_WAY;

        /** The value the face-processing call sends for the match type. */
        public final String apiName = name();
    }
}
