/*
 * Holds the views of one product row in a MultiTypeAdapter list and turns a tap on that row into a
 * single-selection change. On a tap it writes the row's position into the adapter's shared
 * selectedPosition field, asks the adapter to rebind the old and new rows, and passes the index to
 * the adapter's listener. The adapter owns the selection state, the item list and the listener,
 * and this holder only reads and writes them.
 */
package app.ui.browse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.ProductDetails;
import com.pririria.guitarinstrumenst.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final View iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView durationView;

    public CategoryViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        // Each lookup is null-checked at once, so a layout that lacks any of these four ids fails
        // when the holder is built rather than on the first bind.
        View findViewById = view.findViewById(R.id.viewProductBackground);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.iconView = findViewById;
        View findViewById2 = view.findViewById(R.id.txtProductName);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.txtProductPrice);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.subtitleView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.txtProductPeriod);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.durationView = (TextView) findViewById4;
        // Registering the holder as its own click listener routes every tap on the row through
        // onClick below.
        view.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int adapterPosition = getAdapterPosition();
        // getAdapterPosition is negative while the row is not bound to a valid adapter position,
        // for example during removal, so such taps are ignored rather than indexing the item list
        // with a bad value.
        if (adapterPosition < 0) {
            return;
        }
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        int previousPosition = multiTypeAdapter.selectedPosition;
        multiTypeAdapter.selectedPosition = adapterPosition;
        // The old position is read before it is overwritten, so both rows rebind with the new
        // selectedPosition; for example, with selection 2 and a tap on row 5, rows 2 and 5 are
        // notified. Tapping the selected row again notifies that row twice.
        multiTypeAdapter.notifyItemChanged(previousPosition);
        multiTypeAdapter.notifyItemChanged(adapterPosition);
        // The listener is optional; when it is null the selection still changes and only the
        // callback is skipped.
        PositionListener listener = (PositionListener) multiTypeAdapter.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            ProductDetails productItem = (ProductDetails) multiTypeAdapter.items.get(adapterPosition);
            listener.setSelectedIndex(adapterPosition);
        }
    }
}
