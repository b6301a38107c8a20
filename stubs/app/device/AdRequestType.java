package app.device;

import com.google.protobuf.Internal;

/** Stand-in for an ad SDK's protobuf enum of ad request types (app.core.SoundLoader kind 20 maps numbers to it). */
public enum AdRequestType implements Internal.EnumLite {
    AD_REQUEST_TYPE_UNSPECIFIED,
    AD_REQUEST_TYPE_FULLSCREEN,
    AD_REQUEST_TYPE_BANNER;

    @Override
    public int getNumber() {
        return ordinal();
    }
}
