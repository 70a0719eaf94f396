package com.telrofen.welcome_sdk.data.remote;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import java.nio.ByteBuffer;

public class RemoteDataSource {

    private static final byte[] byteTable = null;
    private static final int byteTableOffset = 0;
    private static int outerCounter;
    private static int outerStep;
    private static int innerCounter;
    private static int innerStep;
    private static char[] charTable;
    private static long charTableKey;

    private final SmileToOnboardService onboardService;
    private final SmileToOnboardService onboardServiceFallback;

    private final VideoConferenceService conferenceService;
    private final VideoConferenceService conferenceServiceFallback;

    private final boolean enabled;

    static {
        try {
            initByteTable();
            outerCounter = 0;
            outerStep = 1;
            innerCounter = 0;
            innerStep = 1;
            // Unpack the encoded character table from its byte form
            char[] cs = new char[3308];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 3308);
            charTable = cs;
            charTableKey = 644758724819598527L;
        } catch (Throwable undeclared$) {
            throw sneakyRethrow(undeclared$);
        }
    }
}
