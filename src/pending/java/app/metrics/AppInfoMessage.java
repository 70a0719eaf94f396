/*
 * Holds app identity and status fields in a message type whose generic operations are served
 * through dispatchMethod. A single empty default instance is created and registered when the class
 * loads. Getters read the fields, which start as empty strings or zero.
 */
package app.metrics;

public final class AppInfoMessage extends MessageBase
        implements MessageInfoOwner {
    public final String getAppId() {
        return appId;
    }
    private String appId = "";
    public final int getStatusCode() {
        return statusCode;
    }
    private String appVersion = "";
    public final String getAppVersion() {
        return appVersion;
    }
    private String appName = "";
    private int statusCode;
    public final String getInstallSource() {
        return installSource;
    }
    private String installSource = "";
    private int bitField0;

    @Override
    public final Object dispatchMethod(int op, Object first, Object second) {
        // Opcodes are shifted down by one: 1 yields the byte 1, 3 the message info built from
        // DEFAULT_INSTANCE and six empty-string entries, 4 a fresh instance, 5 a builder and 6 the
        // shared default. Opcode 2 and every other value reach the default branch.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] defaults = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", defaults);
            case 3:
                return new AppInfoMessage();
            case 4:
                return new AppInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
    public static AppInfoMessage getSharedInstance() {
        return DEFAULT_INSTANCE;
    }
    public static AppInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    static {
        AppInfoMessage defaultInstance = new AppInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(AppInfoMessage.class, defaultInstance);
    }

    private static final AppInfoMessage DEFAULT_INSTANCE;
}
