package keys;

import music.KeyType;
import music.NoteName;

/**
 * One piano key: its kind, octave (index) and place in the octave (variant), its note, and the
 * SoundPool id of its sample once SoundTask has queued the load (null before).
 */
public final class KeySample {
    public final KeyType kind;
    public final int index;
    public final int variant;
    public final NoteName note;
    public Integer soundId;

    public KeySample(KeyType kind, int index, int variant, NoteName note) {
        this.kind = kind;
        this.index = index;
        this.variant = variant;
        this.note = note;
    }
}
