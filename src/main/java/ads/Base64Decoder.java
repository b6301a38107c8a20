/*
 * Turns Base64 text into a UTF-8 string after cleaning the whitespace around it, and yields an
 * empty string instead of throwing when decoding fails.
 */
package ads;

import android.util.Base64;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class Base64Decoder {
    // Removes line breaks, then strips leading and trailing characters up to ' '.
    public static String trim(String str) {
        String replaced = S9.k_2.V0(str, "\n", "");
        int end = replaced.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Two-phase scan: the front index first advances past characters at or below code 32, then
        // the back index retreats the same way. For two spaces, abc and a tab, start stops at 2
        // and end at 4, giving abc. An all-blank input ends with start one past end, which gives
        // an empty string.
        while (start <= end) {
            boolean isWhitespace = Intrinsics.compare(replaced.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
        }
        return replaced.subSequence(start, end + 1).toString();
    }

    public static String decodeBase64(String encodedString) {
        Object result;
        Intrinsics.checkNotNullParameter(encodedString, "encodedString");
        try {
            // Flag 2 is Base64.NO_WRAP. Any Throwable from decoding or from building the string is
            // caught and passed to Q1.w_2.w, whose return value replaces the result.
            byte[] decode = Base64.decode(trim(encodedString), 2);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
            result = new String(decode, Charsets.UTF_8);
        } catch (Throwable throwable) {
            result = Q1.w_2.w(throwable);
        }
        Throwable error = x9.k_2.a(result);
        if (error != null) {
            Logger2.error("Cannot decode base64 string: " + error.getLocalizedMessage(), null);
        }
        // A result of type x9.j_2 is replaced by an empty string, so the cast to String below does
        // not fail for it.
        if (result instanceof x9.j_2) {
            result = "";
        }
        return (String) result;
    }
}
