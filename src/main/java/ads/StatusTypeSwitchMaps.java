/*
 * Maps StatusType ordinals to case numbers for switches over that enum.
 */
package ads;

public abstract class StatusTypeSwitchMaps {
    public static final int[] $SwitchMap$ads$StatusType;

    static {
        // The array is sized by the enum's constant count. Ordinals 0 to 4 get 1 to 5, so ordinal
        // 2 maps to 3, and any other slot stays 0, meaning no case. Each store sits in its own
        // try, so a NoSuchFieldError skips only that entry.
        int[] map = new int[StatusType.values().length];
        try {
            StatusType kind = StatusType.UNKNOWN;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatusType kind = StatusType.UNKNOWN;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusType kind = StatusType.UNKNOWN;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StatusType kind = StatusType.UNKNOWN;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            StatusType kind = StatusType.UNKNOWN;
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ads$StatusType = map;
    }
}
