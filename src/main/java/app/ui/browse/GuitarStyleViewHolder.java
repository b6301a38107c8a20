/*
 * Binds one style per call: copies the adapter's current listener, loads the thumbnail drawable
 * found by name with Glide, frames it when the style's index equals selectedPosition, and installs
 * a new ClickDispatcher holding the style.
 */
package app.ui.browse;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririria.guitarinstrumenst.R;
import com.pririria.guitarinstrumenst.model.GuitarStyle;

import app.dispatch2.ClickDispatcher;

/**
 * One page of the style carousel: the style's thumbnail (framed when it is the selected page) and
 * name. A tap hands the style to the adapter's listener (ClickDispatcher mode 1).
 */
public final class GuitarStyleViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ImageView thumbView;
    public final TextView nameView;
    public Object onStyleClick;

    public GuitarStyleViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        thumbView = itemView.findViewById(R.id.imgStyleThumb);
        nameView = itemView.findViewById(R.id.txtStyleName);
    }

    public void bind(GuitarStyle style) {
        // Read on every bind, so a listener set on the adapter after it was built still reaches
        // the click.
        onStyleClick = adapter.listener;
        Context context = itemView.getContext();
        // getIdentifier gives 0 when no drawable has the thumb's name.
        Glide.with(context)
                .load(context.getResources().getIdentifier(style.getThumb(), "drawable", context.getPackageName()))
                .into(thumbView);
        // A background of 0 clears the frame a recycled holder may carry from a selected style.
        thumbView.setBackgroundResource(adapter.items.indexOf(style) == adapter.selectedPosition ? R.drawable.bg_hand_selected : 0);
        nameView.setText(style.getName());
        thumbView.setOnClickListener(new ClickDispatcher(1, this, style));
    }
}
