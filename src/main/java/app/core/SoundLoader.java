/*
 * Gathers several helpers, some chosen by a kind value and some static. As an ObjectConstructor,
 * construct returns a new empty collection chosen by kind; as a protobuf EnumLiteMap,
 * findValueByNumber turns a number into a constant of one of three enums, also chosen by kind. The
 * static note helpers build note names from strings or key positions. loadGuitarSounds builds the
 * shared guitar SoundPool in SoundBank and queues every sample into it, and getSoundPool and
 * getDrumSoundPool read the shared pools back.
 */
package app.core;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Pattern;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

import app.device.AdRequestType;
import app.device.NumberedOption;
import app.device.Platform;

import app.ads.SoundBank;
import app.ads.SoundLoadListener;
import app.ads.ThemePreferences;
import com.pririria.guitarinstrumenst.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import music.KeyType;
import music.NoteName;

public final class SoundLoader implements ObjectConstructor<Object>, EnumLiteMap<EnumLite> {
    /**
     * Both construct and findValueByNumber read kind, so one instance's kind selects both
     * behaviours.
     */
    public int kind;

    public SoundLoader(int i) {
        this.kind = i;
    }

    public static NoteName parseNote(String noteName) {
        Intrinsics.checkNotNullParameter(noteName, "noteName");
        // Accepts a capital A-G, an optional accidental (#, b, bb or x) and one octave digit from
        // 0 to 8. Anything else, including lowercase letters, makes the method return null. The
        // pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("^[A-G](#|b|bb|x)?[0-8]$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        if (!pattern.matcher(noteName).matches()) {
            return null;
        }
        String letter = String.valueOf(noteName.charAt(0));
        // The pattern guarantees the last character is a single digit, so parseInt cannot fail
        // here.
        int octave = Integer.parseInt(String.valueOf(StringsKt.last(noteName)));
        int length = noteName.length();
        // The length shows where the accidental sits: length 2 ("C4") gives "", 3 ("C#4") gives
        // "#", and 4 ("Bbb3") gives "bb". The pattern allows no other lengths.
        String accidental = length != 3 ? length != 4 ? "" : "" + noteName.charAt(1) + noteName.charAt(2)
                : String.valueOf(noteName.charAt(1));
        return new NoteName(letter, octave, accidental);
    }

    /**
     * Builds a note name and parses it. When octave is outside 0-8, for example 9 or -1, the built
     * string fails the pattern, parseNote returns null and checkNotNull throws.
     */
    public static NoteName noteForKey(KeyType type, int octave, int keyIndex) {
        Intrinsics.checkNotNullParameter(type, "type");
        int ordinal = type.ordinal();
        NoteName note;
        // Ordinal 1 is handled in the block below and ordinal 0 in the trailing else-if chain; any
        // other constant throws. For ordinal 0, octave 0 always yields A#0, whatever the key
        // index.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // natural notes
            if (octave != 0) {
                // Octave 8 always yields C8, and octave 0 yields A0 for key 0 and B0 for any other
                // key. Other octaves map keys 0-6 to C, D, E, F, G, A, B and any other index to C.
                // Example: octave 4 with key 5 builds "A4".
                if (octave != 8) {
                    switch (keyIndex) {
                        case 0:
                            note = parseNote("C" + octave);
                            Intrinsics.checkNotNull(note);
                            break;
                        case 1:
                            note = parseNote("D" + octave);
                            Intrinsics.checkNotNull(note);
                            break;
                        case 2:
                            note = parseNote("E" + octave);
                            Intrinsics.checkNotNull(note);
                            break;
                        case 3:
                            note = parseNote("F" + octave);
                            Intrinsics.checkNotNull(note);
                            break;
                        case 4:
                            note = parseNote("G" + octave);
                            Intrinsics.checkNotNull(note);
                            break;
                        case 5:
                            note = parseNote("A" + octave);
                            Intrinsics.checkNotNull(note);
                            break;
                        case 6:
                            note = parseNote("B" + octave);
                            Intrinsics.checkNotNull(note);
                            break;
                        default:
                            note = parseNote("C" + octave);
                            Intrinsics.checkNotNull(note);
                            break;
                    }
                } else {
                    note = parseNote("C8");
                    Intrinsics.checkNotNull(note);
                }
            } else {
                note = parseNote(keyIndex == 0 ? "A0" : "B0");
                Intrinsics.checkNotNull(note);
            }
        } else if (octave == 0) {
            // sharp notes
            note = parseNote("A#0");
            Intrinsics.checkNotNull(note);
        } else if (keyIndex != 0) {
            // keyIndex is nonzero here: 1 gives D#, 2 F#, 3 G#, 4 A#, and any other value,
            // negatives included, falls back to C# like key 0. Example: octave 3 with key 2 builds
            // "F#3".
            if (keyIndex != 1) {
                if (keyIndex != 2) {
                    if (keyIndex != 3) {
                        if (keyIndex != 4) {
                            note = parseNote("C#" + octave);
                            Intrinsics.checkNotNull(note);
                        } else {
                            note = parseNote("A#" + octave);
                            Intrinsics.checkNotNull(note);
                        }
                    } else {
                        note = parseNote("G#" + octave);
                        Intrinsics.checkNotNull(note);
                    }
                } else {
                    note = parseNote("F#" + octave);
                    Intrinsics.checkNotNull(note);
                }
            } else {
                note = parseNote("D#" + octave);
                Intrinsics.checkNotNull(note);
            }
        } else {
            note = parseNote("C#" + octave);
            Intrinsics.checkNotNull(note);
        }
        return note;
    }

    /**
     * Throws UninitializedPropertyAccessException while SoundBank.mSoundPool is null, so it works
     * only after loadGuitarSounds has assigned a pool. The throw null is never reached because the
     * call before it always throws.
     */
    public static SoundPool getSoundPool() {
        SoundPool soundPool = SoundBank.mSoundPool;
        if (soundPool == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSoundPool");
            throw null;
        }
        return soundPool;
    }

    /**
     * Same contract for SoundBank.mSoundPoolDrum: it throws while the field is null and returns
     * the pool otherwise.
     */
    public static SoundPool getDrumSoundPool() {
        SoundPool soundPool = SoundBank.mSoundPoolDrum;
        if (soundPool == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSoundPoolDrum");
            throw null;
        }
        return soundPool;
    }

    @Override
    public final EnumLite findValueByNumber(int i) {
        EnumLite value = null;
        // Kind 20 maps numbers 0-2 to AdRequestType, kind 27 hands the number to
        // NumberedOption.forNumber, and every other kind maps 0-2 to Platform. Any number without
        // a match returns null rather than throwing.
        switch (this.kind) {
            case 20:
                if (i == 0) {
                    return AdRequestType.AD_REQUEST_TYPE_UNSPECIFIED;
                }
                if (i == 1) {
                    return AdRequestType.AD_REQUEST_TYPE_FULLSCREEN;
                }
                if (i == 2) {
                    return AdRequestType.AD_REQUEST_TYPE_BANNER;
                }
                return null;
            case 27:
                return NumberedOption.forNumber(i);
            default:
                if (i == 0) {
                    value = Platform.PLATFORM_UNSPECIFIED;
                } else if (i == 1) {
                    value = Platform.PLATFORM_ANDROID;
                } else if (i == 2) {
                    value = Platform.PLATFORM_IOS;
                }
                return value;
        }
    }

    @Override
    public final Object construct() {
        // Each call returns a new empty instance. Kinds 0-4 give ArrayList, ConcurrentSkipListMap,
        // ConcurrentHashMap, TreeMap and LinkedHashMap in that order; any other kind gives a
        // LinkedTreeMap built with true.
        switch (this.kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new ConcurrentSkipListMap<>();
            case 2:
                return new ConcurrentHashMap<>();
            case 3:
                return new TreeMap<>();
            case 4:
                return new LinkedHashMap<>();
            default:
                return new LinkedTreeMap(true);
        }
    }

    public static void loadGuitarSounds(Context context, Function0<Unit> function0) {
        // The trace is stopped after the try block, so it is recorded whether the loads succeed or
        // an exception is caught.
        Trace newTrace = FirebasePerformance.startTrace("loadSoundGuitar");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // A new pool is loading, so an earlier failed load no longer counts.
            SoundBank.soundLoadFailed = false;
            // Usage and content type are passed as raw constants, and the pool plays at most 10
            // streams at once.
            AudioAttributes build = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
            SoundPool build2 = new SoundPool.Builder().setMaxStreams(10).setAudioAttributes(build).build();
            Intrinsics.checkNotNullExpressionValue(build2, "build(...)");
            // The earlier pool is released before it is replaced, which frees its samples. Sound
            // IDs from that pool mean nothing in the new one.
            SoundPool previous = SoundBank.mSoundPool;
            if (previous != null) {
                previous.release();
            }
            SoundBank.mSoundPool = build2;
            // The callback is not run here. It goes to SoundLoadListener together with a new
            // IntHolder, before any load is queued.
            Ref.IntRef intRef = new Ref.IntRef();
            getSoundPool().setOnLoadCompleteListener(new SoundLoadListener(intRef, function0));
            // Loading is asynchronous: load returns a sound ID at once and completion arrives
            // later through the listener. A sample may therefore not be playable yet when this
            // method returns. Every load uses priority 1.
            SoundBank.sampleC = getSoundPool().load(context, R.raw.guitar_tick, 1);
            SoundBank.sampleD = getSoundPool().load(context, R.raw.guitar_e4, 1);
            SoundBank.sampleE = getSoundPool().load(context, R.raw.guitar_f4, 1);
            SoundBank.sampleF = getSoundPool().load(context, R.raw.guitar_fs4, 1);
            SoundBank.sampleG = getSoundPool().load(context, R.raw.guitar_g4, 1);
            SoundBank.sampleH = getSoundPool().load(context, R.raw.guitar_gs4, 1);
            SoundBank.sampleI = getSoundPool().load(context, R.raw.guitar_a4, 1);
            SoundBank.sampleJ = getSoundPool().load(context, R.raw.guitar_as4, 1);
            SoundBank.sampleK = getSoundPool().load(context, R.raw.guitar_b4, 1);
            SoundBank.sampleL = getSoundPool().load(context, R.raw.guitar_c5, 1);
            SoundBank.sampleM = getSoundPool().load(context, R.raw.guitar_cs5, 1);
            SoundBank.sampleN = getSoundPool().load(context, R.raw.guitar_d5, 1);
            SoundBank.sampleO = getSoundPool().load(context, R.raw.guitar_b3, 1);
            SoundBank.sampleP = getSoundPool().load(context, R.raw.guitar_c4, 1);
            SoundBank.sampleQ = getSoundPool().load(context, R.raw.guitar_cs4, 1);
            SoundBank.sampleR = getSoundPool().load(context, R.raw.guitar_d4, 1);
            SoundBank.sampleS = getSoundPool().load(context, R.raw.guitar_ds4, 1);
            // Some resources are loaded more than once; guitar_e4 also goes into sampleD and
            // sampleAltI. Each load call returns its own ID, so each field refers to a separate
            // copy in the pool.
            SoundBank.sampleT = getSoundPool().load(context, R.raw.guitar_e4, 1);
            SoundBank.sampleU = getSoundPool().load(context, R.raw.guitar_f4, 1);
            SoundBank.sampleV = getSoundPool().load(context, R.raw.guitar_fs4, 1);
            SoundBank.sampleW = getSoundPool().load(context, R.raw.guitar_g4, 1);
            SoundBank.sampleX = getSoundPool().load(context, R.raw.guitar_gs4, 1);
            SoundBank.sampleY = getSoundPool().load(context, R.raw.guitar_a4, 1);
            SoundBank.sampleZ = getSoundPool().load(context, R.raw.guitar_g3, 1);
            SoundBank.sampleAltA = getSoundPool().load(context, R.raw.guitar_gs3, 1);
            SoundBank.sampleAltB = getSoundPool().load(context, R.raw.guitar_a3, 1);
            SoundBank.sampleAltC = getSoundPool().load(context, R.raw.guitar_as3, 1);
            SoundBank.sampleAltD = getSoundPool().load(context, R.raw.guitar_b3, 1);
            SoundBank.sampleAltE = getSoundPool().load(context, R.raw.guitar_c4, 1);
            SoundBank.sampleAltF = getSoundPool().load(context, R.raw.guitar_cs4, 1);
            SoundBank.sampleAltG = getSoundPool().load(context, R.raw.guitar_d4, 1);
            SoundBank.sampleAltH = getSoundPool().load(context, R.raw.guitar_ds4, 1);
            SoundBank.sampleAltI = getSoundPool().load(context, R.raw.guitar_e4, 1);
            SoundBank.sampleAltJ = getSoundPool().load(context, R.raw.guitar_f4, 1);
            SoundBank.sampleAltK = getSoundPool().load(context, R.raw.guitar_d3, 1);
            SoundBank.sampleAltL = getSoundPool().load(context, R.raw.guitar_ds3, 1);
            SoundBank.sampleAltM = getSoundPool().load(context, R.raw.guitar_e3, 1);
            SoundBank.sampleAltN = getSoundPool().load(context, R.raw.guitar_f3, 1);
            SoundBank.sampleAltO = getSoundPool().load(context, R.raw.guitar_fs3, 1);
            SoundBank.sampleAltP = getSoundPool().load(context, R.raw.guitar_g3, 1);
            SoundBank.sampleAltQ = getSoundPool().load(context, R.raw.guitar_gs3, 1);
            SoundBank.sampleAltR = getSoundPool().load(context, R.raw.guitar_a3, 1);
            SoundBank.sampleAltS = getSoundPool().load(context, R.raw.guitar_as3, 1);
            SoundBank.sampleAltT = getSoundPool().load(context, R.raw.guitar_b3, 1);
            SoundBank.sampleAltU = getSoundPool().load(context, R.raw.guitar_c4, 1);
            SoundBank.sampleAltV = getSoundPool().load(context, R.raw.guitar_a2, 1);
            SoundBank.sampleAltW = getSoundPool().load(context, R.raw.guitar_as2, 1);
            SoundBank.sampleAltX = getSoundPool().load(context, R.raw.guitar_b2, 1);
            SoundBank.sampleAltY = getSoundPool().load(context, R.raw.guitar_c3, 1);
            SoundBank.sampleAltZ = getSoundPool().load(context, R.raw.guitar_cs3, 1);
            SoundBank.sampleA0 = getSoundPool().load(context, R.raw.guitar_d3, 1);
            SoundBank.sampleB0 = getSoundPool().load(context, R.raw.guitar_ds3, 1);
            SoundBank.sampleC0 = getSoundPool().load(context, R.raw.guitar_e3, 1);
            SoundBank.sampleD0 = getSoundPool().load(context, R.raw.guitar_f3, 1);
            SoundBank.sampleE0 = getSoundPool().load(context, R.raw.guitar_fs3, 1);
            SoundBank.sampleF0 = getSoundPool().load(context, R.raw.guitar_g3, 1);
            SoundBank.sampleG0 = getSoundPool().load(context, R.raw.guitar_e2, 1);
            SoundBank.sampleH0 = getSoundPool().load(context, R.raw.guitar_f2, 1);
            SoundBank.sampleI0 = getSoundPool().load(context, R.raw.guitar_fs2, 1);
            SoundBank.sampleJ0 = getSoundPool().load(context, R.raw.guitar_g2, 1);
            SoundBank.sampleK0 = getSoundPool().load(context, R.raw.guitar_gs2, 1);
            SoundBank.sampleL0 = getSoundPool().load(context, R.raw.guitar_a2, 1);
            SoundBank.sampleM0 = getSoundPool().load(context, R.raw.guitar_as2, 1);
            SoundBank.sampleN0 = getSoundPool().load(context, R.raw.guitar_b2, 1);
            SoundBank.sampleO0 = getSoundPool().load(context, R.raw.guitar_c3, 1);
            SoundBank.sampleP0 = getSoundPool().load(context, R.raw.guitar_cs3, 1);
            SoundBank.sampleQ0 = getSoundPool().load(context, R.raw.guitar_d3, 1);
        } catch (Exception e) {
            // Any failure is printed and swallowed. Fields assigned before it hold IDs from the
            // new pool, later fields keep their earlier values, and this method leaves
            // soundLoadFailed false.
            e.printStackTrace();
        }
        newTrace.stop();
    }

    public static void renameAudioFile(File file, String newName) {
        Intrinsics.checkNotNullParameter(newName, "newName");
        // A missing file returns quietly, and no caller learns whether a rename took place.
        if (!file.exists()) {
            return;
        }
        // The target is in the same directory, with ".aac" added to newName, so "take1" becomes
        // "take1.aac" there. A file with no parent path makes getParentFile() null, and this line
        // throws.
        File renamed = new File(file.getParentFile().getAbsolutePath() + File.separator + newName + ".aac");
        // up to three attempts
        if (!file.renameTo(renamed) && !file.renameTo(renamed)) {
            // Runs only if both earlier attempts returned false. Its own result is ignored, and
            // nothing is thrown if it fails too.
            file.renameTo(renamed);
        }
    }

    /**
     * Returns the shared ThemePreferences (the prefs singleton), created once from the first
     * caller's context under a double-checked lock. Contexts passed on later calls are not used.
     */
    public final ThemePreferences getThemePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ThemePreferences manager = ThemePreferences.instance;
        if (manager == null) {
            synchronized (SoundLoader.class) {
                // Reading the field again under the lock means that two threads which both saw
                // null above still create only one instance.
                manager = ThemePreferences.instance;
                if (manager == null) {
                    manager = new ThemePreferences(context);
                    ThemePreferences.instance = manager;
                }
            }
        }
        return manager;
    }

    public SoundLoader(int i, int i2) {
        // The second argument is ignored. Values in the listed set are kept and all others become
        // 6. Because 20 and 27 are not listed, this constructor never selects the AdRequestType or
        // NumberedOption lookups, and inputs 0-4 end in construct's LinkedTreeMap branch. Example:
        // (8, 0) keeps 8, while (20, 0) becomes 6.
        this(i == 8 || i == 9 || i == 11 || i == 12 || i == 13 || i == 14 || i == 15 || i == 16 || i == 17 || i == 18 || i == 19 || i == 21 || i == 22 || i == 23 || i == 24 || i == 25 || i == 26 || i == 29 ? i : 6);
    }
}
