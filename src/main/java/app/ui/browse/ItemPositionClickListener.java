/*
 * Handles a tap on a song row's more button. It reads the button's position on screen and passes
 * it as a Point, together with the SongItem at the captured position in the adapter's filtered
 * list, to the Function2 stored in the adapter's context field.
 */
package app.ui.browse;

import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPositionClickListener implements View.OnClickListener {
    public final ItemViewHolder viewHolder;
    public final FilterableAdapter adapter;
    public final int position;

    public ItemPositionClickListener(ItemViewHolder itemViewHolder, FilterableAdapter filterableAdapter, int i) {
        this.viewHolder = itemViewHolder;
        this.adapter = filterableAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemViewHolder itemViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "$viewHolder");
        FilterableAdapter filterableAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(filterableAdapter, "this$0");
        // getLocationOnScreen fills index 0 with the x pixel coordinate and index 1 with the y
        // coordinate; both are copied into the Point.
        int[] iArr = new int[2];
        itemViewHolder.moreView.getLocationOnScreen(iArr);
        Point point = new Point();
        point.x = iArr[0];
        point.y = iArr[1];
        // A null callback makes the tap do nothing; the position is the one captured when the row
        // was bound.
        Function2 function2 = (Function2) filterableAdapter.context;
        if (function2 != null) {
            function2.invoke(filterableAdapter.filteredItems.get(this.position), point);
        }
    }
}
