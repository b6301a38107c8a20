/*
 * Presents a slice of an int array, from start inclusive to end exclusive, as a fixed-size List of
 * Integer that reads and writes the array directly. Lookups box and unbox on the fly, and
 * positions returned to callers are relative to start. equals and hashCode follow the List
 * contract, so a view matches any list holding the same Integer sequence. subList creates nested
 * views over the same array.
 */
package arrayview;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int[] values;
    public final int start;
    public final int end;

    /**
     * The constructor keeps the array reference itself rather than a copy, so writes through set
     * and outside changes to the array are visible both ways. The bounds are not checked here.
     */
    public IntArrayView(int[] arr, int startIndex, int endIndex) {
        this.values = arr;
        this.start = startIndex;
        this.end = endIndex;
    }

    @Override
    public final boolean contains(Object obj) {
        // Non-Integer arguments, null included, are never reported as contained.
        if (obj instanceof Integer) {
            int x = (Integer) obj;
            for (int i = start; i < end; i++) {
                if (values[i] == x) {
                    return i != -1;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayView)) {
            // Other List types are compared element by element by AbstractList, which works
            // because get boxes each int.
            return super.equals(obj);
        }
        IntArrayView other = (IntArrayView) obj;
        int sz = size();
        if (other.size() != sz) {
            return false;
        }
        // Only the slices are compared, so views over different arrays or offsets are equal when
        // their contents match.
        for (int i = 0; i < sz; i++) {
            if (values[start + i] != other.values[other.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against the view's size rather than the array length. For example,
        // a view with start 2 and end 5 rejects get(3) even if values[5] exists.
        Objects.checkIndex(index, size());
        return values[start + index];
    }

    @Override
    public final int hashCode() {
        // This follows the List hash recipe, which equals AbstractList's result because an Integer
        // hashes to its own value. For example, [1, 2] gives 1*31+1=32, then 32*31+2=994.
        int h = 1;
        for (int i = start; i < end; i++) {
            h = (h * 31) + values[i];
        }
        return h;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int x = (Integer) obj;
        int base = start;
        int i = base;
        while (true) {
            if (i >= end) {
                i = -1;
                break;
            }
            if (values[i] == x) {
                break;
            }
            i++;
        }
        // The match is converted back to a view position. For example, with values {5,7,9,7},
        // start 1 and end 4, indexOf(7) stops at array index 1 and returns 0.
        return i >= 0 ? i - base : -1;
    }

    @Override
    public final boolean isEmpty() {
        // This returns false without consulting start or end. subList sends empty ranges to
        // Collections.emptyList, so views it creates always hold at least one element.
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int x = (Integer) obj;
        // The scan runs backwards, so in the example above lastIndexOf(7) stops at array index 3
        // and returns 2.
        int i = end - 1;
        while (true) {
            if (i < start) {
                i = -1;
                break;
            }
            if (values[i] == x) {
                break;
            }
            i--;
        }
        return i >= 0 ? i - start : -1;
    }

    @Override
    public final Object set(int index, Object value) {
        // A non-Integer value fails this cast before the index is checked or anything is written.
        Integer x = (Integer) value;
        Objects.checkIndex(index, size());
        int oldIndex = start + index;
        int result = values[oldIndex];
        // rejects null after the index check
        x.intValue();
        // This writes into the shared array, so every other view covering this slot sees the new
        // value. The old int is returned boxed.
        values[oldIndex] = x;
        return result;
    }

    @Override
    public final int size() {
        return end - start;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The bounds are relative to this view and the new view is offset by start. For example,
        // with start 2, subList(1, 3) covers array indices 3 to 5, end exclusive.
        Objects.checkFromToIndex(fromIndex, toIndex, size());
        return fromIndex == toIndex
                ? Collections.emptyList()
                : new IntArrayView(values, fromIndex + start, start + toIndex);
    }

    @Override
    public final String toString() {
        // The builder starts with about five characters per element and grows if needed. The first
        // element is appended before the loop so that separators only precede later ones, which
        // needs a non-empty view.
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        int[] arr = values;
        int i = start;
        sb.append(arr[i]);
        for (int j = i + 1; j < end; j++) {
            sb.append(", ");
            sb.append(arr[j]);
        }
        sb.append(']');
        return sb.toString();
    }
}
