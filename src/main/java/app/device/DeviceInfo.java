package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final int DYNAMIC_DEVICE_INFO_FIELD_NUMBER = 2;
    public static final int STATIC_DEVICE_INFO_FIELD_NUMBER = 1;
    private static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
    private static volatile Parser PARSER;
    private AdRequestContext dynamicDeviceInfo_;
    private StaticDeviceInfo staticDeviceInfo_;

    static {
        registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
    }

    public static DeviceInfo getDefaultDeviceInfo() {
        return DEFAULT_INSTANCE;
    }

    public static void setStaticDeviceInfo(final DeviceInfo deviceInfo, final StaticDeviceInfo staticDeviceInfo) {
        deviceInfo.getClass();
        deviceInfo.staticDeviceInfo_ = staticDeviceInfo;
    }

    public static void setDynamicDeviceInfo(final DeviceInfo deviceInfo, final AdRequestContext dynamicDeviceInfo) {
        deviceInfo.getClass();
        deviceInfo.dynamicDeviceInfo_ = dynamicDeviceInfo;
    }

    public static DeviceInfoBuilder newDeviceInfoBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo();
            case NEW_BUILDER:
                return new DeviceInfoBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names in the order described by the encoded message info
                final Object[] array = {"staticDeviceInfo_", "dynamicDeviceInfo_"};
                return newMessageInfo(DeviceInfo.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", array);
            case GET_DEFAULT_INSTANCE:
                return DeviceInfo.DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser parser_;
                if ((parser_ = DeviceInfo.PARSER) == null) {
                    synchronized (DeviceInfo.class) {
                        if ((parser_ = DeviceInfo.PARSER) == null) {
                            DeviceInfo.PARSER = (parser_ = new GeneratedMessageLite.DefaultInstanceBasedParser(DeviceInfo.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser_;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
