// Stand-in for protobuf-lite's GeneratedMessageLite under its obfuscated names (mj6): hands on to LiteMessage.
package unnamed;

public abstract class mj6 extends LiteMessage {
    public static void C(Class<?> type, mj6 defaultInstance) {
        registerDefault(type, defaultInstance);
    }

    public static Object B(mj6 defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    public static mj6 s(mj6 defaultInstance, di6 data, yi6 registry) {
        // The data and registry are ignored and no bytes are parsed, unlike protobuf-lite, which
        // reads the ByteString.
        return (mj6) defaultInstance.F(4, null, null);
    }

    public final Object E() {
        return createBuilder();
    }

    @Override
    public final Object dynamicMethod(int stage, Object first, Object second) {
        return F(stage, first, second);
    }

    public abstract Object F(int stage, Object first, Object second);
}
