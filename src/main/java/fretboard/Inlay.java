package fretboard;

/** The dot drawn on each bound fret of the neck: its colour and radius in pixels. */
public final class Inlay {
    public final int color;
    public final int radius;

    public Inlay(int color, int radius) {
        this.color = color;
        this.radius = radius;
    }
}
