/*
 * Builds DeviceInfo messages; each setter calls copyOnWrite, then passes the builder's current
 * instance to DeviceInfo's matching static setter.
 */
package app.device;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DeviceInfoBuilder() {
        // Starts from the shared default instance, copied before the first write.
        super(DeviceInfo.getDefaultDeviceInfo());
    }

    public final void setDynamicDeviceInfo(final AdRequestContext v) {
        this.copyOnWrite();
        DeviceInfo.setDynamicDeviceInfo((DeviceInfo) this.instance, v);
    }

    public final void setStaticDeviceInfo(final StaticDeviceInfo v) {
        this.copyOnWrite();
        DeviceInfo.setStaticDeviceInfo((DeviceInfo) this.instance, v);
    }
}
