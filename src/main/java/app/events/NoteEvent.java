package app.events;

/** A note on: the note number (60 is middle C) and its velocity. type is 9, the note-on type. */
public final class NoteEvent extends MidiEvent {
    public final int noteChannel;
    public final int noteValue;
    public final int velocity;

    public NoteEvent(long tick, long delta, int type, int noteChannel, int noteValue, int velocity) {
        super(tick, delta);
        this.noteChannel = noteChannel;
        this.noteValue = noteValue;
        this.velocity = velocity;
    }
}
