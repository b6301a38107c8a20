/*
 * Fills, once at class load, a table that sends AdSubStageId ordinals 0, 1 and 2 to case labels 1,
 * 2 and 3; any further ordinals keep the default 0.
 */
package ads;

/**
 * Ordinal-to-case table used by switches over {@link AdSubStageId}.
 */
public abstract class StageIndexMap {
    public static final int[] $SwitchMap$ads$AdSubStageId;

    static {
        int[] map = new int[AdSubStageId.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ads$AdSubStageId = map;
    }
}
