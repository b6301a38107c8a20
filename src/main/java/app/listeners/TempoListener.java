package app.listeners;

/** Told each time the tempo dialog changes the tempo, the lever speed or the metronome switch. */
public interface TempoListener {
    void setMetronome(int tempo, String levelMetronome, boolean enabled);
}
