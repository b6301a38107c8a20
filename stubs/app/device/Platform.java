package app.device;

import com.google.protobuf.Internal;

/** Stand-in for an ad SDK's protobuf enum of platforms (app.core.SoundLoader's default kind maps numbers to it). */
public enum Platform implements Internal.EnumLite {
    PLATFORM_UNSPECIFIED,
    PLATFORM_ANDROID,
    PLATFORM_IOS;

    @Override
    public int getNumber() {
        return ordinal();
    }
}
