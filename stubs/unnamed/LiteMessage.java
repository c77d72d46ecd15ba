// Stand-in for protobuf-lite's GeneratedMessageLite: default registry, builder and parsing through dynamicMethod.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage {
    /** The schema a message hands out through dynamicMethod stage 3. */
    public static final class MessageInfo {
    }

    private static final Map<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /**
     * Ignores its arguments; protobuf keeps them as the message's raw schema info.
     */
    public static Object newMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        return new MessageInfo();
    }

    /** A new message of the default's type; no field schema is kept here, so every field keeps its default. */
    public static LiteMessage parseMessage(LiteMessage defaultInstance, ByteData data) {
        return (LiteMessage) defaultInstance.dynamicMethod(4, null, null);
    }

    /**
     * Ignores the registry, which protobuf uses to parse extensions.
     */
    public static LiteMessage parseMessageWithRegistry(LiteMessage defaultInstance, ByteData data, ExtensionLookup registry) {
        return parseMessage(defaultInstance, data);
    }

    public final Object createBuilder() {
        return dynamicMethod(5, null, null);
    }

    public abstract Object dynamicMethod(int stage, Object first, Object second);
}
