/*
 * Message type carrying session and event state codes, with generic operations routed through
 * dispatchMethod and one empty default instance registered at class load.
 */
package app.metrics;

public final class ReportMessage extends MessageBase
        implements MessageInfoOwner {
    public final int getSessionState() {
        // Whenever CountCode.fromNumber yields 0 for the raw field, the getter returns 1 instead,
        // so callers never receive 0 from it.
        int value = CountCode.fromNumber(sessionState);
        return value == 0 ? 1 : value;
    }
    private int sessionState;
    public final int getEventState() {
        // Same rule with StateCode: a 0 from fromNumber is reported as 1.
        int value = StateCode.fromNumber(eventState);
        return value == 0 ? 1 : value;
    }
    private int eventState;
    private int bitField0;

    @Override
    public final Object dispatchMethod(int op, Object first, Object second) {
        // Same opcode layout as AppInfoMessage, but the message info takes five defaults, two of
        // them the ValueTag and FieldTag singletons.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] defaults = {
                        "",
                        "",
                        ValueTag.INSTANCE,
                        "",
                        FieldTag.INSTANCE
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "", defaults);
            case 3:
                return new ReportMessage();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
    public static ReportMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    static {
        ReportMessage defaultInstance = new ReportMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ReportMessage.class, defaultInstance);
    }

    private static final ReportMessage DEFAULT_INSTANCE;
}
