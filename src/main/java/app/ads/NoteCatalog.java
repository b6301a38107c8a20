package app.ads;

import android.os.Bundle;

import com.android.billingclient.api.ProductDetails;
import com.pririria.guitarinstrumenst.model.NoteGuitar;
import com.tech.libAds.utils.Tracking;

import java.util.List;

/**
 * Finds the guitar sample for a string and fret or for a MIDI note, and the note mark that
 * goes with it. Strings count from the high E (0) to the low E (5); frets from 0 (open) to 10.
 * A note id reads "string_fret", e.g. "2_5".
 */
public final class NoteCatalog {
    /** MIDI note of each open string, high E first. */
    private static final int[] OPEN_STRINGS = {64, 59, 55, 50, 45, 40};
    private static final int FRETS = 10;

    private NoteCatalog() {
    }

    /** Read at call time, because SoundLoader fills SoundBank when the samples load. */
    private static int[] samples(int string) {
        switch (string) {
            case 0:
                return new int[]{SoundBank.sampleD, SoundBank.sampleE, SoundBank.sampleF, SoundBank.sampleG, SoundBank.sampleH, SoundBank.sampleI, SoundBank.sampleJ, SoundBank.sampleK, SoundBank.sampleL, SoundBank.sampleM, SoundBank.sampleN};
            case 1:
                return new int[]{SoundBank.sampleO, SoundBank.sampleP, SoundBank.sampleQ, SoundBank.sampleR, SoundBank.sampleS, SoundBank.sampleT, SoundBank.sampleU, SoundBank.sampleV, SoundBank.sampleW, SoundBank.sampleX, SoundBank.sampleY};
            case 2:
                return new int[]{SoundBank.sampleZ, SoundBank.sampleAltA, SoundBank.sampleAltB, SoundBank.sampleAltC, SoundBank.sampleAltD, SoundBank.sampleAltE, SoundBank.sampleAltF, SoundBank.sampleAltG, SoundBank.sampleAltH, SoundBank.sampleAltI, SoundBank.sampleAltJ};
            case 3:
                return new int[]{SoundBank.sampleAltK, SoundBank.sampleAltL, SoundBank.sampleAltM, SoundBank.sampleAltN, SoundBank.sampleAltO, SoundBank.sampleAltP, SoundBank.sampleAltQ, SoundBank.sampleAltR, SoundBank.sampleAltS, SoundBank.sampleAltT, SoundBank.sampleAltU};
            case 4:
                return new int[]{SoundBank.sampleAltV, SoundBank.sampleAltW, SoundBank.sampleAltX, SoundBank.sampleAltY, SoundBank.sampleAltZ, SoundBank.sampleA0, SoundBank.sampleB0, SoundBank.sampleC0, SoundBank.sampleD0, SoundBank.sampleE0, SoundBank.sampleF0};
            case 5:
                return new int[]{SoundBank.sampleG0, SoundBank.sampleH0, SoundBank.sampleI0, SoundBank.sampleJ0, SoundBank.sampleK0, SoundBank.sampleL0, SoundBank.sampleM0, SoundBank.sampleN0, SoundBank.sampleO0, SoundBank.sampleP0, SoundBank.sampleQ0};
            default:
                throw new IllegalArgumentException("No guitar string " + string);
        }
    }

    /** The tapped note. A fret past 10 plays the same pitch where the neck has it. */
    public static NoteGuitar getNote(int string, int fret) {
        if (fret < 0 || fret > FRETS) {
            return getNote(OPEN_STRINGS[string] + fret);
        }
        return new NoteGuitar(samples(string)[fret], string + "_" + fret);
    }

    /**
     * A lesson note. Notes outside E2..D5 move by octaves into it; the note is played at the lowest
     * fret from 1 to 10 that has it, so it gets a mark. Only E2 is played open.
     */
    public static NoteGuitar getNote(int midi) {
        while (midi < OPEN_STRINGS[5]) {
            midi += 12;
        }
        while (midi > OPEN_STRINGS[0] + FRETS) {
            midi -= 12;
        }
        int best = -1;
        for (int string = 0; string < OPEN_STRINGS.length; string++) {
            int fret = midi - OPEN_STRINGS[string];
            if (fret >= 1 && fret <= FRETS && (best < 0 || fret < midi - OPEN_STRINGS[best])) {
                best = string;
            }
        }
        return best < 0 ? getNote(5, 0) : getNote(best, midi - OPEN_STRINGS[best]);
    }

    /**
     * The note mark index: ten per string, frets 1 to 10, high E first (string 2, fret 5 gives 24).
     * An open string has no mark and gives -1.
     */
    public static int noteIndex(String idNote) {
        int separator = idNote.indexOf('_');
        int string = Integer.parseInt(idNote.substring(0, separator));
        int fret = Integer.parseInt(idNote.substring(separator + 1));
        return fret >= 1 && fret <= FRETS ? string * FRETS + fret - 1 : -1;
    }

    /**
     * The k with ticks[k] <= progress < ticks[k + 1], or -1: with [0, 4, 8], 4 gives 1 and 8
     * gives -1.
     */
    public static int indexOfProgress(int progress, List<Integer> ticks) {
        for (int k = 0; k < ticks.size() - 1; k++) {
            if (ticks.get(k) <= progress && progress < ticks.get(k + 1)) {
                return k;
            }
        }
        return -1;
    }

    /** Logs a paid purchase with the screen it came from ("HOME" or "LESSON"). */
    public static void track(ProductDetails product, String position) {
        Bundle bundle = new Bundle();
        bundle.putString("iap_position", position);
        bundle.putString("product_id", product.getProductId());
        bundle.putString("product_name", product.getName());
        Tracking.logEvent("iap_purchase", bundle);
    }
}
