package ordering;

import java.util.Comparator;

/**
 * Stand-in for Guava's ComparisonChain as guitar.core.SortComparator kind 13 uses it: the first
 * comparison that is not 0 decides, later ones are skipped.
 */
public final class ComparatorChain {
    private final int result;

    private ComparatorChain(int result) {
        this.result = result;
    }

    public static ComparatorChain withResult(int result) {
        return new ComparatorChain(result);
    }

    public ComparatorChain compare(int left, int right) {
        return result != 0 ? this : new ComparatorChain(Integer.compare(left, right));
    }

    public <T> ComparatorChain compare(T left, T right, Comparator<? super T> comparator) {
        return result != 0 ? this : new ComparatorChain(comparator.compare(left, right));
    }

    public int result() {
        return result;
    }
}
