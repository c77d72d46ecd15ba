/*
 * Message type with an int status and a ze6 payload, backed by a shared DEFAULT_INSTANCE that the
 * static block registers with mj6. parseFrom delegates to mj6.s, and newBuilder casts
 * DEFAULT_INSTANCE.E() to ve6. F supplies the objects that mj6 asks for by operation number.
 */
package unnamed;

public final class SignalMessage extends mj6 implements xk6 {

    private static final SignalMessage DEFAULT_INSTANCE;
    private int status;
    private ze6 payload;

    public SignalMessage() {
    }

    public static ve6 newBuilder() {
        return (ve6) DEFAULT_INSTANCE.E();
    }

    public final int getStatus() {
        return status;
    }

    public final ze6 getPayload() {
        ze6 current = payload;
        // An unset payload reads as the ze6.I() instance, never null.
        return current == null ? ze6.I() : current;
    }

    public static SignalMessage parseFrom(di6 data, yi6 extensionRegistry) {
        return (SignalMessage) mj6.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setPayload(SignalMessage message, ze6 value) {
        // getClass() throws NullPointerException for a null value before the field is assigned.
        value.getClass();
        message.payload = value;
    }

    public static void clearStatus(SignalMessage message, int value) {
        message.status = 0;
    }

    public static SignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SignalMessage signalMessage = new SignalMessage();
        DEFAULT_INSTANCE = signalMessage;
        // Registration runs once at class initialization, before any parseFrom or newBuilder call
        // can reach DEFAULT_INSTANCE.
        mj6.C(SignalMessage.class, signalMessage);
    }

    @Override
    public final Object F(int method, Object arg1, Object arg2) {
        // method is shifted down by one. Method 1 returns the byte 1, 3 the result of mj6.B, 4 a
        // new instance, 5 a new ve6 builder and 6 the default instance; method 2 and any other
        // value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] objArr = new Object[2];
                objArr[0] = "";
                objArr[1] = "";
                return mj6.B(DEFAULT_INSTANCE, "", objArr);

            case 3:
                return new SignalMessage();

            case 4:
                return new ve6(null);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }
}
