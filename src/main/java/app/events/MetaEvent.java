package app.events;

import java.io.IOException;
import java.io.InputStream;

/** A meta event (status 0xFF); info holds the length of its data. */
public class MetaEvent extends MidiEvent {
    public MetaEvent(long tick, long delta, Value length) {
        super(tick, delta);
        this.info = length;
    }

    /** Reads a meta event after its 0xFF: the type byte, the length, then the data. (8, 0) is the only form created. */
    public static final class MetaReader {
        public final int type;
        public final Value length;
        public final byte[] data;

        public MetaReader(InputStream in, int kind, int flags) throws IOException {
            this.type = in.read();
            this.length = new Value(in);
            this.data = new byte[Math.max(length.value, 0)];
            int off = 0, n;
            while (off < this.data.length && (n = in.read(this.data, off, this.data.length - off)) > 0) {
                off += n;
            }
        }
    }

    public static final class EndOfTrackEvent extends MetaEvent {
        public EndOfTrackEvent(long tick, long delta, Value length) {
            super(tick, delta, length);
        }
    }

    public static final class KeySignatureEvent extends MetaEvent {
        public int sharpsOrFlats;
        public int minor;

        public KeySignatureEvent(long tick, long delta, Value length) {
            super(tick, delta, length);
        }
    }

    public static final class TimeSignatureEvent extends MetaEvent {
        public int numerator;
        public int denominator;

        public TimeSignatureEvent(long tick, long delta, Value length) {
            super(tick, delta, length);
        }
    }

    public static final class SmpteOffsetEvent extends MetaEvent {
        public SmpteOffsetEvent(long tick, long delta, Value length) {
            super(tick, delta, length);
        }
    }

    public static final class TempoEvent extends MetaEvent {
        public int microseconds;

        public TempoEvent(long tick, long delta, Value length) {
            super(tick, delta, length);
        }
    }

    public static final class ChannelPrefixEvent extends MetaEvent {
        public int channel;

        public ChannelPrefixEvent(long tick, long delta, Value length) {
            super(tick, delta, length);
        }
    }

    public static final class SequenceNumberEvent extends MetaEvent {
        public int number;

        public SequenceNumberEvent(long tick, long delta, Value length) {
            super(tick, delta, length);
        }
    }

    public static final class SequencerSpecificEvent extends MetaEvent {
        public byte[] data;

        public SequencerSpecificEvent(long tick, long delta, Value length) {
            super(tick, delta, length);
        }
    }

    /** A meta event of a type with no parser of its own, or of the wrong length; keeps what was read. */
    public static final class UnknownMetaEvent extends MetaEvent {
        public final MetaReader reader;

        public UnknownMetaEvent(long tick, long delta, MetaReader reader) {
            super(tick, delta, reader.length);
            this.reader = reader;
        }
    }

    /** A text meta event; kind tells which of the seven text types it is. */
    public static final class TextEvent extends MetaEvent {
        public final int kind;
        public final String text;

        public TextEvent(int kind, String text, long tick, long delta) {
            super(tick, delta, new Value(text.length()));
            this.kind = kind;
            this.text = text;
        }
    }
}
