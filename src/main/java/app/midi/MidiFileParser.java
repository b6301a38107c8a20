/*
 * Parses a standard MIDI file loaded as bytes through FileBytes.read. It checks the MThd
 * identifier and keeps only the track count from the header. It then walks each track chunk,
 * turning delta times, channel messages (with running status), meta events and sysex events into
 * MidiEvent objects, and collects them per MidiTrack. The decoder keeps its current status, type
 * and channel in static fields on MidiEvent, so two parsers running at once would overwrite each
 * other's state. Any failure during parsing leaves the constructor as the original throwable.
 */
package app.midi;

import app.events.MetaEvent;
import app.events.MetaEvent.ChannelPrefixEvent;
import app.events.MetaEvent.EndOfTrackEvent;
import app.events.MetaEvent.KeySignatureEvent;
import app.events.MetaEvent.MetaReader;
import app.events.MetaEvent.SequenceNumberEvent;
import app.events.MetaEvent.SequencerSpecificEvent;
import app.events.MetaEvent.SmpteOffsetEvent;
import app.events.MetaEvent.TempoEvent;
import app.events.MetaEvent.TextEvent;
import app.events.MetaEvent.TimeSignatureEvent;
import app.events.MetaEvent.UnknownMetaEvent;
import app.events.MidiEvent;
import app.events.MidiEvent.ChannelEvent;
import app.events.MidiEvent.SongEvent;
import app.events.MidiEvent.SysexEvent;
import app.events.MidiEvent.Value;
import app.events.NoteEvent;

import b8.FileBytes;

import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.TreeSet;

public final class MidiFileParser
{
    /**
     * Compared byte by byte with the first four bytes of the file.
     */
    public static final byte[] headerMagic = { 'M', 'T', 'h', 'd' };
    /**
     * Track count from the header, or 0 when the identifier is wrong. The loop reads exactly this
     * many chunks.
     */
    public final int trackCount;
    /**
     * One MidiTrack per track chunk, in file order.
     */
    public final ArrayList tracks;

    public MidiFileParser(GuitarActivity activity, String midiFileName) {
        try {
            byte[] data = FileBytes.read(activity, midiFileName);
            byte[] magic = headerMagic;
            int headerMatches = 0;
            int index = 0;
            // Stops at the first mismatch or when the data runs out. Reaching index 4 means all
            // four bytes matched, so a file shorter than four bytes is rejected.
            while (true) {
                if (index >= 4) {
                    headerMatches = 1;
                    break;
                } else if (index >= data.length || index >= 4 || data[index] != magic[index]) {
                    break;
                } else {
                    index++;
                }
            }
            // On a wrong identifier no chunks are read and tracks stays an empty list.
            if (headerMatches == 0) {
                System.out.println("File identifier not MThd. Exiting");
                this.trackCount = 0;
            } else {

                // The header fields sit at fixed offsets after the 4-byte identifier and the
                // 4-byte length: format at 8, track count at 10, division at 12. Only the count is
                // kept.
                MidiEvent.readBigEndian(8, 2, data);
                this.trackCount = MidiEvent.readBigEndian(10, 2, data);
                MidiEvent.readBigEndian(12, 2, data);
            }
            this.tracks = new ArrayList<>();
            // The track chunks follow the 14-byte header, each one "MTrk", a 4-byte length and
            // that many bytes of events.
            int chunkStart = 14;
            for (int trackIdx = 0; trackIdx < this.trackCount; trackIdx++) {
                MidiTrack track = new MidiTrack();
                track.events = new TreeSet<>();
                // The length sits 4 bytes into the chunk and the events start 8 bytes in. For
                // example, a chunk at 14 with length 100 has events at bytes 22 to 121, and the
                // next chunk starts at 122.
                int chunkLength = MidiEvent.readBigEndian(chunkStart + 4, 4, data);
                InputStream trackStream = new ByteArrayInputStream(data, chunkStart + 8, chunkLength);
                chunkStart += 8 + chunkLength;
                // Absolute ticks accumulate per track from zero. Deltas 0, 96 and 48 give ticks 0,
                // 96 and 144.
                long currentTick = 0;


                while (trackStream.available() > 0) {

                    long delta = new Value(trackStream).value;
                    currentTick += delta;
                    // Marks the position before the status byte so that reset() can push it back
                    // for running status.
                    trackStream.mark(1);

                    int status = trackStream.read();
                    // Overwritten with the raw byte before any branch. Under running status it
                    // therefore holds the data byte, while type and channel keep the values of the
                    // previous message.
                    MidiEvent.status = status;
                    int statusType = status >> 4;
                    int statusChannel = status & 0x0f;

                    // A data byte means running status: the byte is pushed back and the last status reused.
                    boolean reset = false;
                    // High nibbles 8 to 14 are channel messages; for example, 0x93 gives type 9
                    // and channel 3.
                    if (statusType >= 8 && statusType <= 14) {
                        MidiEvent.status = status;
                        MidiEvent.type = statusType;
                        MidiEvent.channel = statusChannel;
                    } else if (status == 255) {
                        MidiEvent.status = status;
                        MidiEvent.type = -1;
                        MidiEvent.channel = -1;
                    } else if (statusType != 15) {
                        trackStream.reset();
                        reset = true;
                    } else {
                        // The remaining 0xF0 to 0xFE bytes keep type 15 and no channel; only 0xF0
                        // and 0xF7 are decoded below.
                        MidiEvent.status = status;
                        MidiEvent.type = statusType;
                        MidiEvent.channel = -1;
                    }

                    MidiEvent event = null;

                    // Under running status this is still the previous type, so after a channel
                    // message the pushed-back byte becomes param1 of another message of that kind
                    // on the same channel.
                    int type = MidiEvent.type;
                    if (type >= 8 && type <= 14) {

                        int tempChannel = MidiEvent.channel;
                        int param1 = trackStream.read();

                        // Types 12 and 13 carry one data byte; the other channel types carry two.
                        int param2 = (type == 12 || type == 13 ? 0 : trackStream.read());

                        switch (type) {
                            case 9:
                                event = new NoteEvent(currentTick, delta, 9, tempChannel, param1, param2);
                                break;

                            case 8:
                                event = new ChannelEvent(currentTick, delta, tempChannel, param1, param2, 3);
                                break;

                            case 10:
                                event = new ChannelEvent(currentTick, delta, tempChannel, param1, param2, 2);
                                break;

                            case 11:
                                event = new ChannelEvent(currentTick, delta, tempChannel, param1, param2, 1);
                                break;

                            case 12:
                                event = new ChannelEvent(currentTick, delta, tempChannel, param1, 5);
                                break;

                            case 13:
                                event = new ChannelEvent(currentTick, delta, tempChannel, param1, 0);
                                break;

                            case 14:
                                event = new ChannelEvent(currentTick, delta, tempChannel, param1, param2, 4);
                                break;

                            default:
                                event = new SongEvent(currentTick, delta, type, tempChannel, param1, param2);
                                break;

                        }

                    } else if (MidiEvent.status == 255) {
                        // The reader supplies the meta type, length and payload. Each fixed-size
                        // parser below returns an UnknownMetaEvent holding the reader when the
                        // length is not the expected one.
                        MetaReader reader = new MetaReader(trackStream, 8, 0);

                        MidiEvent metaEvent;

                        int metaType = reader.type;
                        if (metaType == 0x00 || metaType == 0x20 || metaType == 0x2F || metaType == 0x51
                                || metaType == 0x54 || metaType == 0x58 || metaType == 0x59) {
                            switch (metaType)
                            {
                                case 0x00:
                                    metaEvent = parseSequenceNumberMetaEvent(reader, delta, currentTick);
                                    break;
                                case 0x20:
                                    metaEvent = parseChannelPrefixMetaEvent(reader, delta, currentTick);
                                    break;
                                case 0x2F:
                                    metaEvent = new EndOfTrackEvent(currentTick, delta, new Value(0));
                                    break;
                                case 0x51:
                                    metaEvent = parseSetTempoMetaEvent(reader, delta, currentTick);
                                    break;
                                case 0x54:
                                    metaEvent = parseSMPTEOffsetMetaEvent(reader, delta, currentTick);
                                    break;
                                case 0x58:
                                    metaEvent = parseTimeSignatureMetaEvent(reader, delta, currentTick);
                                    break;
                                case 0x59:
                                    metaEvent = parseKeySignatureMetaEvent(reader, delta, currentTick);
                                    break;
                                default:
                                    System.out.println("Completely broken in MetaEvent.parseMetaEvent()");
                                    metaEvent = null;
                                    break;
                            }
                        } else {
                            // Any other meta type goes here, including the text types, 0x7F and
                            // unknown types.
                            metaEvent = parseTextMetaEvent(reader, delta, currentTick);
                        }

                        event = metaEvent;

                    } else if (MidiEvent.status == 240 || MidiEvent.status == 247) {

                        // The byte count comes first as a Value read from the stream; a length of
                        // 5, for example, reads the next five bytes into the event.
                        Value len = new Value(trackStream);

                        byte[] data2 = new byte[len.value];
                        trackStream.read(data2);

                        SysexEvent sysex = new SysexEvent(currentTick, delta);
                        new Value(len.value);
                        sysex.data = data2;
                        event = sysex;

                    } else {
                        System.out.println("Unable to handle status byte, skipping: " + MidiEvent.status);
                        // Consumes the pushed-back data byte so it is not read as the next delta
                        // time.
                        if (reset) trackStream.read();
                        event = null;
                    }

                    if (event == null) {
                        System.out.println("Event skipped!");
                        continue;
                    }


                    // End of track stops this track's loop. The event itself is not stored and any
                    // bytes left in the chunk are skipped, because chunkStart already points at
                    // the next chunk.
                    if (event.getClass().equals(EndOfTrackEvent.class)) {
                        Value eot = event.info;
                        int endOfTrackTime = eot.value;
                        break;
                    }
                    // Ordering and duplicate removal follow the events' compareTo, as the raw
                    // TreeSet requires comparable elements.
                    track.events.add(event);
                }


                tracks.add(track);
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Expects two bytes: a signed count of sharps (positive) or flats (negative), then the mode
     * byte stored as minor.
     */
    private MetaEvent parseKeySignatureMetaEvent(MetaReader metaReader, long delta, long tick) {
        MetaEvent metaEvent;
        if (metaReader.length.value != 2) {
            metaEvent = new UnknownMetaEvent(tick, delta, metaReader);
        } else {
            byte[] bytes = metaReader.data;
            byte key = bytes[0];
            byte scale = bytes[1];
            Value value = new Value(2);
            KeySignatureEvent keySignatureEvent = new KeySignatureEvent(tick, delta, value);
            byte sharpsOrFlats = (byte) key;
            keySignatureEvent.sharpsOrFlats = sharpsOrFlats;
            // Counts outside -7 to 7 are clamped; -9 becomes -7.
            if (sharpsOrFlats < -7) {
                keySignatureEvent.sharpsOrFlats = -7;
            } else if (sharpsOrFlats > 7) {
                keySignatureEvent.sharpsOrFlats = 7;
            }
            keySignatureEvent.minor = scale;
            return keySignatureEvent;
        }
        return metaEvent;
    }

    private MetaEvent parseTimeSignatureMetaEvent(MetaReader metaReader, long delta, long tick) {
        MetaEvent metaEvent;
        if (metaReader.length.value != 4) {
            metaEvent = new UnknownMetaEvent(tick, delta, metaReader);
        } else {
            byte[] bytes = metaReader.data;
            byte numerator = bytes[0];
            byte denominatorPower = bytes[1];
            byte clocks = bytes[2];
            byte thirtySeconds = bytes[3];
            // pow is 2 raised to the stored exponent. A negative exponent yields 0 after the cast.
            int pow = (int) Math.pow(2.0d, denominatorPower);
            Value value = new Value(4);


            TimeSignatureEvent timeSignatureEvent = new TimeSignatureEvent(tick, delta, value);
            timeSignatureEvent.numerator = (byte) numerator;
            int denominator;
            // Maps pow 2, 4, 8, 16 and 32 back to 1 to 5, and anything else to 0. For example,
            // bytes 6, 3, 24, 8 give numerator 6, pow 8 and denominator 3.
            if (pow != 2) {
                if (pow == 4) {
                    denominator = 2;
                } else if (pow == 8) {
                    denominator = 3;
                } else if (pow == 16) {
                    denominator = 4;
                } else if (pow != 32) {
                    denominator = 0;
                } else {
                    denominator = 5;
                }
            } else {
                denominator = 1;
            }
            timeSignatureEvent.denominator = denominator;
            return timeSignatureEvent;
        }
        return metaEvent;
    }

    private MetaEvent parseSMPTEOffsetMetaEvent(MetaReader metaReader, long delta, long tick) {
        MetaEvent metaEvent;
        // Requires exactly five payload bytes; otherwise an UnknownMetaEvent keeps the raw reader.
        if (metaReader.length.value != 5) {
            metaEvent = new UnknownMetaEvent(tick, delta, metaReader);
        } else {
            byte[] bytes = metaReader.data;
            byte hours = bytes[0];
            byte minutes = bytes[1];
            byte seconds = bytes[2];
            byte frames = bytes[3];
            byte subFrames = bytes[4];
            Value value = new Value(5);


            SmpteOffsetEvent smpteOffsetEvent = new SmpteOffsetEvent(tick, delta, value);

            return smpteOffsetEvent;
        }
        return metaEvent;
    }

    private MetaEvent parseSetTempoMetaEvent(MetaReader metaReader, long delta, long tick) {
        MetaEvent metaEvent;
        if (metaReader.length.value != 3) {
            metaEvent = new UnknownMetaEvent(tick, delta, metaReader);
        } else {
            // The three payload bytes, read by readBigEndian from offset 0, give the microsecond
            // count.
            int microseconds = MidiEvent.readBigEndian(0, 3, metaReader.data);
            Value value = new Value(3);


            TempoEvent tempoEvent = new TempoEvent(tick, delta, value);
            tempoEvent.microseconds = microseconds;
            return tempoEvent;
        }
        return metaEvent;
    }

    private MetaEvent parseChannelPrefixMetaEvent(MetaReader metaReader, long delta, long tick) {
        MetaEvent metaEvent;
        if (metaReader.length.value != 1) {
            metaEvent = new UnknownMetaEvent(tick, delta, metaReader);
        } else {
            byte channel = metaReader.data[0];
            Value value = new Value(1);


            ChannelPrefixEvent channelPrefixEvent = new ChannelPrefixEvent(tick, delta, value);
            channelPrefixEvent.channel = (byte) channel;
            return channelPrefixEvent;
        }
        return metaEvent;
    }

    private MetaEvent parseSequenceNumberMetaEvent(MetaReader metaReader, long delta, long tick) {
        MetaEvent metaEvent;
        if (metaReader.length.value != 2) {
            metaEvent = new UnknownMetaEvent(tick, delta, metaReader);
        } else {
            byte[] bytes = metaReader.data;
            // Masking with 0xFF keeps bytes above 0x7F from turning negative; 0x01 followed by
            // 0x02 gives 258.
            int number = ((bytes[0] & 0xFF) << 8) + (bytes[1] & 0xFF);
            Value value = new Value(2);


            SequenceNumberEvent sequenceNumberEvent = new SequenceNumberEvent(tick, delta, value);
            sequenceNumberEvent.number = number;
            return sequenceNumberEvent;
        }
        return metaEvent;
    }

    /**
     * Meta types 1 to 7 become a TextEvent whose first argument is a kind code, with the payload
     * decoded in the platform charset. 0x7F keeps the raw payload with a Value of its length, and
     * every other type becomes an UnknownMetaEvent.
     */
    private MidiEvent parseTextMetaEvent(MetaReader metaReader, long delta, long tick) {
        MidiEvent metaEvent;
        byte[] bytes = metaReader.data;
        String str = new String(bytes);
        switch (metaReader.type) {
            case 1:
                return new TextEvent(5, str, tick, delta);
            case 2:
                return new TextEvent(0, str, tick, delta);
            case 3:
                return new TextEvent(6, str, tick, delta);
            case 4:
                return new TextEvent(2, str, tick, delta);
            case 5:
                return new TextEvent(3, str, tick, delta);
            case 6:
                return new TextEvent(4, str, tick, delta);
            case 7:
                return new TextEvent(1, str, tick, delta);
            case 127:
                byte[] specificData = metaReader.data;
                int length = specificData.length;
                Value value = new Value(length);
                SequencerSpecificEvent sequencerSpecificEvent = new SequencerSpecificEvent(tick, delta, value);
                sequencerSpecificEvent.data = specificData;
                metaEvent = sequencerSpecificEvent;
                break;
            default:
                metaEvent = new UnknownMetaEvent(tick, delta, metaReader);
        }
        return metaEvent;
    }
}
