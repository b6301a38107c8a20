package app.ads;

import android.media.SoundPool;

/**
 * The loaded sound pools and the SoundPool sample ids that SoundLoader stores. The 66 note
 * samples are six strings of eleven frets (0 open to 10), high E first, in the order SoundLoader
 * loads them; NoteCatalog maps strings, frets and MIDI notes onto them.
 */
public final class SoundBank {
    /** The guitar pool; null until SoundLoader.loadGuitarSounds has run. */
    public static SoundPool mSoundPool;
    /** The drum pool that DrumActivity creates and loads. */
    public static SoundPool mSoundPoolDrum;
    /** Set when a guitar sample fails to load, so the guitar screen loads them again. */
    public static boolean soundLoadFailed;
    /** The metronome tick, the one sample loaded beside the notes. */
    public static int sampleC;
    public static int sampleD, sampleE, sampleF, sampleG, sampleH, sampleI, sampleJ, sampleK, sampleL, sampleM, sampleN;
    public static int sampleO, sampleP, sampleQ, sampleR, sampleS, sampleT, sampleU, sampleV, sampleW, sampleX, sampleY;
    public static int sampleZ, sampleAltA, sampleAltB, sampleAltC, sampleAltD, sampleAltE, sampleAltF, sampleAltG, sampleAltH, sampleAltI, sampleAltJ;
    public static int sampleAltK, sampleAltL, sampleAltM, sampleAltN, sampleAltO, sampleAltP, sampleAltQ, sampleAltR, sampleAltS, sampleAltT, sampleAltU;
    public static int sampleAltV, sampleAltW, sampleAltX, sampleAltY, sampleAltZ, sampleA0, sampleB0, sampleC0, sampleD0, sampleE0, sampleF0;
    public static int sampleG0, sampleH0, sampleI0, sampleJ0, sampleK0, sampleL0, sampleM0, sampleN0, sampleO0, sampleP0, sampleQ0;

    private SoundBank() {
    }
}
