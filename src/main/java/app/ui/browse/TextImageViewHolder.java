package app.ui.browse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.pririria.guitarinstrumenst.R;

/** Lesson row holder for FilterableAdapter: icon, title and the open/locked mark. */
public final class TextImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView firstImage;
    public final TextView titleText;
    public final ImageView secondImage;

    public TextImageViewHolder(View view) {
        super(view);
        this.firstImage = view.findViewById(R.id.imgIcon);
        this.titleText = view.findViewById(R.id.tvName);
        this.secondImage = view.findViewById(R.id.imgPlaySong);
    }
}
