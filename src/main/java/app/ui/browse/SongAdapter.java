/*
 * Lists SongModel titles as rows built from the item_song layout. A tap on a row is reported to
 * the onSongClick callback with the song and its index, through PositionClickListener kind 1; if
 * the callback is null, the tap does nothing.
 */
package app.ui.browse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.pririria.guitarinstrumenst.R;

import com.pririria.guitarinstrumenst.model.SongModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SongAdapter extends RecyclerView.Adapter {
    public List originalSongs;
    public Function2 onSongClick;
    /**
     * Must be set before the list is laid out, because getItemCount reads its size with no null
     * check.
     */
    public List songs;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.songs.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        Intrinsics.checkNotNullParameter(songViewHolder, "viewHolder");
        songViewHolder.iconView.setImageResource(R.drawable.ic_song);
        TextView textView = songViewHolder.titleView;
        // Selecting the title is what lets a TextView with marquee ellipsizing scroll; whether it
        // scrolls depends on the layout's attributes.
        textView.setSelected(true);
        textView.setText(((SongModel) this.songs.get(i)).getTitle());
        // A fresh listener replaces the old one on each bind and captures index i, so a recycled
        // row reports the song it now shows.
        holder.itemView.setOnClickListener(new PositionClickListener(this, i, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_song, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return new SongViewHolder(inflate);
    }
}
