/*
 * Immutable holder that groups a Context with display and device-field wrappers so all three can
 * be passed as one argument.
 */
package ads;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/** @suppress */
public final class DeviceInfoParams {
    public final Context context;
    public final DisplayMeasurement displayMeasurement;
    public final DeviceFieldsWrapper deviceFieldsWrapper;
    public DeviceInfoParams(Context context, DisplayMeasurement displayMeasurement, DeviceFieldsWrapper deviceFieldsWrapper) {
        // Each argument is null-checked before any field is assigned, so a null argument throws
        // and no instance is created.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(displayMeasurement, "displayMeasurement");
        Intrinsics.checkNotNullParameter(deviceFieldsWrapper, "deviceFieldsWrapper");
        this.context = context;
        this.displayMeasurement = displayMeasurement;
        this.deviceFieldsWrapper = deviceFieldsWrapper;
    }
}
