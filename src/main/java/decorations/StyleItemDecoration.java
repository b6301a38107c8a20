/*
 * Spaces style pages apart by giving every item the same left and right inset.
 */
package decorations;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririria.guitarinstrumenst.R;

/** Keeps half of style_space free on each side of a style page. */
public final class StyleItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public StyleItemDecoration(Context context) {
        // Integer halving: a 25 px style_space gives 12, so neighbours sit 24 px apart and the
        // first and last pages keep 12 px at the outer edges.
        space = context.getResources().getDimensionPixelSize(R.dimen.style_space) / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Top and bottom are left as RecyclerView passes them in, so only horizontal spacing
        // changes.
        outRect.left = space;
        outRect.right = space;
    }
}
