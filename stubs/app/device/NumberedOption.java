package app.device;

import com.google.protobuf.Internal;

/** Stand-in for an ad SDK's protobuf enum that app.core.SoundLoader kind 27 looks numbers up in. */
public enum NumberedOption implements Internal.EnumLite {
    OPTION_UNSPECIFIED;

    @Override
    public int getNumber() {
        return ordinal();
    }

    /** The constant with that number, or null. */
    public static NumberedOption forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
