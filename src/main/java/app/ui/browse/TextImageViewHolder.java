/*
 * Looks up the icon, title and lock views of one lesson row once, when the holder is built, so
 * each later bind reads them from fields.
 */
package app.ui.browse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.pririria.guitarinstrumenst.R;

/** Lesson row holder for FilterableAdapter: icon, title and the open/locked mark. */
public final class TextImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconImage;
    public final TextView titleText;
    public final ImageView lockImage;

    public TextImageViewHolder(View view) {
        super(view);
        this.iconImage = view.findViewById(R.id.imgIcon);
        this.titleText = view.findViewById(R.id.tvName);
        // The lock mark lives under the id imgPlaySong.
        this.lockImage = view.findViewById(R.id.imgPlaySong);
    }
}
