package app.events;

import java.io.IOException;
import java.io.InputStream;

/**
 * A timed event of a MIDI track: its absolute tick and the delta it was read with. The static
 * status, type and channel keep the last status byte read, so running status can reuse them.
 */
public abstract class MidiEvent implements Comparable<MidiEvent> {
    public static int status;
    public static int type;
    public static int channel;
    private static long created;

    public final long tick;
    public final long delta;
    public Value info;
    private final long serial = created++;

    protected MidiEvent(long tick, long delta) {
        this.tick = tick;
        this.delta = delta;
    }

    /** Orders by tick, then by the order the events were read, so no two events compare equal. */
    @Override
    public int compareTo(MidiEvent other) {
        return tick != other.tick ? Long.compare(tick, other.tick) : Long.compare(serial, other.serial);
    }

    /** The unsigned big-endian number in length bytes of data from offset. */
    public static int readBigEndian(int offset, int length, byte[] data) {
        int value = 0;
        for (int i = offset; i < offset + length; i++) {
            value = (value << 8) | (data[i] & 0xff);
        }
        return value;
    }

    /** A MIDI variable-length number: 7 bits a byte, the high bit set on every byte but the last. */
    public static final class Value {
        public final int value;

        public Value(int value) {
            this.value = value;
        }

        public Value(InputStream in) throws IOException {
            int value = 0;
            int b;
            do {
                b = in.read();
                if (b < 0) {
                    break;
                }
                value = (value << 7) | (b & 0x7f);
            } while ((b & 0x80) != 0);
            this.value = value;
        }
    }

    /** A channel message of any type, with its two data bytes. */
    public static final class SongEvent extends MidiEvent {
        public final int eventType;
        public final int eventChannel;
        public final int value1;
        public final int value2;

        public SongEvent(long tick, long delta, int eventType, int eventChannel, int value1, int value2) {
            super(tick, delta);
            this.eventType = eventType;
            this.eventChannel = eventChannel;
            this.value1 = value1;
            this.value2 = value2;
        }
    }

    /**
     * A channel message other than note on. kind: 0 channel aftertouch, 1 controller, 2 note
     * aftertouch, 3 note off, 4 pitch bend, 5 program change; 0 and 5 carry one data byte.
     */
    public static final class ChannelEvent extends MidiEvent {
        public final int eventChannel;
        public final int value1;
        public final int value2;
        public final int kind;

        public ChannelEvent(long tick, long delta, int eventChannel, int value1, int value2, int kind) {
            super(tick, delta);
            this.eventChannel = eventChannel;
            this.value1 = value1;
            this.value2 = value2;
            this.kind = kind;
        }

        public ChannelEvent(long tick, long delta, int eventChannel, int value1, int kind) {
            this(tick, delta, eventChannel, value1, 0, kind);
        }
    }

    /** A system exclusive message and its data. */
    public static final class SysexEvent extends MidiEvent {
        public byte[] data;

        public SysexEvent(long tick, long delta) {
            super(tick, delta);
        }
    }
}
