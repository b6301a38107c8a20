/*
 * Builds two lookup tables, one for ErrorType and one for UriError, used to pick a branch for an
 * enum value. Each table has one slot per constant of its enum and holds a case number starting at
 * 1; a slot that is never set stays 0, meaning no case. Each assignment sits in its own try so
 * that a NoSuchFieldError, which the JVM raises when a referenced enum constant is absent at run
 * time, leaves just that slot at 0 and does not stop the class from loading.
 */
package ads;

import errors.ErrorType;
import errors.UriError;

public abstract class EventTypeMappings {
    /**
     * Slot index is a position in ErrorType; value is a case number from 1 to 16, or 0.
     */
    public static final int[] $SwitchMap$errors$ErrorType;
    public static final int[] $SwitchMap$errors$UriError;

    static {
        // The indices are fixed, so ErrorType needs at least 32 constants; fewer would throw an
        // index error that is not caught here and would fail class initialization.
        int[] errorTypes = new int[ErrorType.values().length];
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[7] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[8] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            // Example: position 9 maps to case 5; positions 2 to 5 are never set and stay 0.
            errorTypes[9] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[10] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[12] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[13] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[14] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[17] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[18] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[20] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[26] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[29] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            errorTypes[30] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ErrorType errorType = ErrorType.INTERNAL;
            // The last entry: position 31 maps to case 16, the highest case number in this table.
            errorTypes[31] = 16;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$errors$ErrorType = errorTypes;
        // Positions 0 and 1 map to cases 1 and 2, so UriError needs at least two constants.
        int[] uriErrors = new int[UriError.values().length];
        try {
            UriError uriError = UriError.URI_INVALID;
            uriErrors[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UriError uriError = UriError.URI_INVALID;
            uriErrors[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$errors$UriError = uriErrors;
    }
}
