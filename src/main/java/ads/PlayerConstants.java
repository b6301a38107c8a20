/*
 * Holds PLAYER_TYPE, set in a static initializer to the fixed string "exoplayer".
 */
package ads;

public abstract class PlayerConstants {
    public static final String PLAYER_TYPE;

    static {
        PlayerType playerType = ExoPlayerTags.playerTag;
        PLAYER_TYPE = "exoplayer";
    }
}
