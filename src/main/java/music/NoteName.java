package music;

/**
 * A note as SoundLoader.parseNote reads it: letter A-G, accidental ("", "#", "b", "bb" or "x")
 * and octave 0-8, e.g. "C#4".
 */
public final class NoteName {
    public final String letter;
    public final int octave;
    public final String accidental;

    public NoteName(String letter, int octave, String accidental) {
        this.letter = letter;
        this.octave = octave;
        this.accidental = accidental;
    }

    @Override
    public String toString() {
        return letter + accidental + octave;
    }
}
