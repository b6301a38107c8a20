/*
 * One click handler class serves three kinds of target, chosen by the kind argument. Kind 0
 * forwards a FilterableAdapter's filtered item to its item callback. Kind 1 forwards a SongAdapter
 * song and its index to onSongClick. Any other value moves a DotsIndicator's attached pager to the
 * tapped dot. The target and position are captured when the listener is created, so the handler
 * acts on the row or dot as it was at bind time.
 */
package app.ui.browse;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import p8.b_2;
import p8.d_2;
import q8.a_2;

public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Argument order differs from field order: the second argument is the position and the third
     * is the kind.
     */
    public PositionClickListener(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.kind;
        int i = this.position;
        Object obj = this.target;
        switch (action) {
            case 0:
                FilterableAdapter filterableAdapter = (FilterableAdapter) obj;
                Intrinsics.checkNotNullParameter(filterableAdapter, "this$0");
                Function1 function1 = filterableAdapter.itemClickListener;
                if (function1 != null) {
                    function1.invoke(filterableAdapter.filteredItems.get(i));
                    return;
                }
                return;
            case 1:
                SongAdapter songAdapter = (SongAdapter) obj;
                Intrinsics.checkNotNullParameter(songAdapter, "this$0");
                Function2 function2 = songAdapter.onSongClick;
                if (function2 != null) {
                    // The index is boxed to Integer because the Function2 takes object arguments.
                    function2.invoke(songAdapter.songs.get(i), Integer.valueOf(i));
                    return;
                }
                return;
            default:
                d_2 indicator = (DotsIndicator) obj;
                Intrinsics.checkNotNullParameter(indicator, "this$0");
                // Dot taps are ignored unless the indicator allows dot clicks. When getPager is
                // null the upper bound is zero, so no position passes the check.
                if (indicator.getDotsClickable()) {
                    b_2 pager = indicator.getPager();
                    if (i < (pager != null ? ((a_2) pager).a() : 0)) {
                        b_2 pager2 = indicator.getPager();
                        Intrinsics.checkNotNull(pager2);
                        a_2 attachedPager = (a_2) pager2;
                        int pagerKind = attachedPager.a;
                        ViewGroup viewGroup = attachedPager.c;
                        // A field value of 0 on the attached pager treats its view group as a
                        // ViewPager2, and any other value treats it as a ViewPager; in both cases
                        // setCurrentItem scrolls smoothly.
                        switch (pagerKind) {
                            case 0:
                                ((ViewPager2) viewGroup).setCurrentItem(i, true);
                                return;
                            default:
                                ((ViewPager) viewGroup).setCurrentItem(i, true);
                                return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
