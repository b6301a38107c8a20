package guitarnote;

/** Told which string (0 = top of the neck) and fret (0 = open string) a finger touched. */
public interface GuitarNoteListener {
    void onNoteClick(int string, int fret);
}
