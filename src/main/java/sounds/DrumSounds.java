package sounds;

/**
 * SoundPool ids of the 13 drum pad samples in the drum pool (audio.SoundPlayer.getSoundPool()),
 * set by DrumActivity each time it loads the pool.
 */
public final class DrumSounds {
    public static int drum1Sound;
    public static int drum2Sound;
    public static int drum3Sound;
    public static int drum4Sound;
    public static int drum5Sound;
    public static int drum6Sound;
    public static int drum7Sound;
    public static int drum8Sound;
    public static int drum9Sound;
    public static int drum10Sound;
    public static int drum11Sound;
    public static int drum12Sound;
    public static int drum13Sound;

    private DrumSounds() {
    }
}
