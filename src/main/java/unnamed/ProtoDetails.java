/*
 * Lite protocol-buffer message with name, type, start time, end time and duration fields. Static
 * setters write a field and set its presence bit in bitField0_, parsing and builders start from
 * the shared default instance, and dynamicMethod answers the message framework's per-stage
 * requests.
 */
package unnamed;

@SuppressWarnings("all")
public final class ProtoDetails extends
        LiteMessage implements
        MessageView {
    /**
     * Registered with LiteMessage in the static block below, so the framework can find the default
     * for this class.
     */
    private static final ProtoDetails DEFAULT_INSTANCE = new ProtoDetails();

    static {
        LiteMessage.registerDefault(ProtoDetails.class, DEFAULT_INSTANCE);
    }

    private long startTime;


    private long endTime;

    private long duration;

    /**
     * Presence bits: name 0x1, type 0x2, start time 0x4, end time 0x8, duration 0x10; setters only
     * ever set bits.
     */
    private int bitField0_;

    private java.lang.String name_ = "" ;

    private java.lang.String type_ = "" ;


    public static ProtoDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name_;
    }

    public final long getStartTime() {return startTime; }

    public final long getDuration() { return duration; }

    public final long getEndTime() { return endTime; }

    public final String getType() {
        return type_;
    }


    public static ProtoDetails parseFrom(ByteData data){
    return (ProtoDetails) LiteMessage.parseMessage(DEFAULT_INSTANCE, data);
    }

    public static ProtoDetails parseFrom(ByteData data, ExtensionLookup registry){
        return (ProtoDetails) LiteMessage.parseMessageWithRegistry(DEFAULT_INSTANCE, data, registry);
    }


    public static ProtoDetailsBuilder newBuilder() {
        return (ProtoDetailsBuilder) (DEFAULT_INSTANCE.createBuilder());
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static ProtoDetails getDefaultInstance2() {
        return DEFAULT_INSTANCE;
    }

    public static void setDuration(ProtoDetails instance, long value){

        instance.bitField0_  |= 0x00000010;
        instance.duration = value;
    }

    public static void setStartTime(ProtoDetails instance,
                                    long value) {

        instance.bitField0_ |= 0x00000004;
        instance.startTime = value;
    }


    public static void setEndTime(ProtoDetails instance,
                                  long value) {

            instance.bitField0_ |= 0x00000008;
            instance.endTime = value;
    }



    public static void setName(
            ProtoDetails instance, String value)
    {
        // Throws NullPointerException on a null value before any bit or field changes, so a failed
        // call leaves the instance as it was.
        value.getClass();
        instance.bitField0_ |= 0x00000001;
        instance.name_ = value;
    }


    public static void setType(
            ProtoDetails instance,
            String value) {
        // Same null check as setName, made before the type bit is set.
        value.getClass();
        instance.bitField0_ |= 0x00000002;
        instance.type_ = value;
    }

    // Stages: 1 initialized flag, 3 message info, 4 new instance, 5 builder, 6 default instance.
    @Override
    public final Object dynamicMethod(int stage, Object first, Object second)
    {
        switch (stage) {
            case 1:
                // Always reports initialized, as no field is checked here.
                return (byte)1;

            case 3:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                        });

            case 4:
            {
                // A fresh empty message, separate from the shared default.
                return new ProtoDetails();
            }
            case 5:
                return new ProtoDetailsBuilder(null);

            case 6:
                 return DEFAULT_INSTANCE;


            default:
                // Stages not listed, such as 2, return null.
                return null;
        }

    }

    }
