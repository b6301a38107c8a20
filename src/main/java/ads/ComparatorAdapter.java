/*
 * Adapts one of two targets to java.util.Comparator, chosen by kind. Kind 0 calls a Function2 and
 * uses its Number result; any other kind ranks by X4.x_2.c.
 */
package ads;

import java.util.Comparator;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComparatorAdapter implements Comparator {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ComparatorAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.target;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                // The function must return a Number, and its intValue becomes the comparison
                // result.
                return ((Number) function2.invoke(obj, obj2)).intValue();
            default:
                // Example: if c(obj) is 7 and c(obj2) is 2, the result is -5, so obj sorts before
                // obj2.
                X4.x_2 scorer = (X4.x_2) this.target;
                Pattern pattern = X4.y.a;
                // Higher scores sort first
                return scorer.c(obj2) - scorer.c(obj);
        }
    }
}
