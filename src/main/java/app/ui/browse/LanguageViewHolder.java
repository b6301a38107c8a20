package app.ui.browse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririria.guitarinstrumenst.R;

/**
 * Language row of MultiTypeAdapter: flag, name and a check mark on the picked row. A tap moves
 * the pick here and reports the position to the adapter's LanguageSelectionListener.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final ImageView flagView;
    public final TextView nameView;
    public final ImageView checkView;

    public LanguageViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.flagView = view.findViewById(R.id.imgFlagLanguage);
        this.nameView = view.findViewById(R.id.txtNameLanguage);
        this.checkView = view.findViewById(R.id.imgCheckLanguage);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = position;
        // -1 means nothing was picked yet, so there is no old row to redraw.
        if (previous >= 0) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(position);
        LanguageSelectionListener listener = (LanguageSelectionListener) adapter.listener;
        if (listener != null) {
            listener.onLanguageSelected(position);
        }
    }
}
