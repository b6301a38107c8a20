/*
 * Static helpers that throw on particular inputs, plus one that copies a prefix of a fixed
 * ascending table.
 */
package guitar.core;

import android.content.Context;

public abstract class CastHelpers {
    public static final int[] sequence = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    public static void throwCast(GuitarActionBase action) {
        throw new ClassCastException();
    }

    public static void checkContext(Context context) {
        if (context != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Zero raises NullPointerException through throw null; any other value returns value - 1, so 5
     * gives 4.
     */
    public static int decrementChecked(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static boolean isEqual(int lhs, int rhs) {
        if (lhs == 0) {
            throw null;
        }
        return lhs == rhs;
    }

    /**
     * The length must be between 0 and 10: copyPrefix(3) gives {1, 2, 3}, a length above 10 makes
     * arraycopy throw, and a negative one fails at allocation.
     */
    public static int[] copyPrefix(int length) {
        int[] result = new int[length];
        System.arraycopy(sequence, 0, result, 0, length);
        return result;
    }
}
