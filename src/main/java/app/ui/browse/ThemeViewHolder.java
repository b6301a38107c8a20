/*
 * Holds the thumbnail, badge and overlay views of one theme tile in a MultiTypeAdapter list and
 * turns a tap into a single-selection change. A tap on an invalid or already selected position is
 * ignored. Otherwise the new position goes into the adapter's selectedPosition, the old and new
 * tiles are rebound, and the ThemeItem with its index goes to the adapter's listener. The
 * selection state, the item list and the listener all belong to the adapter.
 */
package app.ui.browse;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import com.pririria.guitarinstrumenst.R;

import com.pririria.guitarinstrumenst.model.ThemeItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ThemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final View overlayView;

    public ThemeViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        View findViewById = view.findViewById(R.id.imgThemeThumb);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.imgThemeBadge);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.badgeView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.viewThemeOverlay);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.overlayView = findViewById3;
        // The holder is its own click listener, so the selection logic below runs for every tile
        // tap.
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int adapterPosition = getAdapterPosition();
        // A negative position means the tile is not bound to valid adapter data, so the tap is
        // ignored.
        if (adapterPosition < 0) {
            return;
        }
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        // Tapping the tile that is already selected returns early, with no redraw and no listener
        // call.
        if (multiTypeAdapter.getSelectedPosition() == adapterPosition) {
            return;
        }
        // The old position is read before it is overwritten so both tiles can be notified; for
        // example, with selection 1 and a tap on tile 3, tiles 1 and 3 rebind.
        int selectedPosition = multiTypeAdapter.getSelectedPosition();
        int viewType = multiTypeAdapter.viewType;
        switch (viewType) {
            case 1:
                multiTypeAdapter.selectedPosition = adapterPosition;
                break;
            default:
                multiTypeAdapter.selectedPosition = adapterPosition;
                break;
        }
        multiTypeAdapter.notifyItemChanged(selectedPosition);
        multiTypeAdapter.notifyItemChanged(adapterPosition);
        ArrayList themes;
        switch (viewType) {
            case 1:
                // items is cast to ArrayList and each element to ThemeItem, so the adapter must
                // hold an ArrayList of ThemeItem when these tiles are used.
                themes = (ArrayList) multiTypeAdapter.items;
                break;
            default:
                themes = (ArrayList) multiTypeAdapter.items;
                break;
        }
        Object obj = themes.get(adapterPosition);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ThemeItem themeItem = (ThemeItem) obj;
        Function2 function2 = (Function2) multiTypeAdapter.listener;
        if (function2 != null) {
            function2.invoke(themeItem, Integer.valueOf(adapterPosition));
        }
    }
}
