/*
 * Caches the title, icon, more and play views of one song row, so FilterableAdapter can bind and
 * wire them without repeated lookups.
 */
package app.ui.browse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.pririria.guitarinstrumenst.R;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView moreView;
    public final ImageView iconView;
    public final ImageView playView;
    public final TextView titleView;

    public ItemViewHolder(View view) {
        super(view);
        // Every lookup is null-checked at once, so a row layout without tvName, imgIcon, imgMore
        // or imgPlaySong fails when the holder is created; the casts also require the first view
        // to be a TextView and the other three to be ImageViews.
        View findViewById = view.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.imgIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.iconView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.imgMore);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.moreView = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.imgPlaySong);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.playView = (ImageView) findViewById4;
    }
}
