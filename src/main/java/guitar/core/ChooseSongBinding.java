/*
 * Holds the views of the recordings list screen: the empty-state include, the list and the search
 * box. It also keeps a variant number.
 */
package guitar.core;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import layouts.ChooseSongLayoutBinding;

/**
 * View binding of R.layout.choose_song (the recordings list, LessonFragment). variant 4 is the
 * only one created; root and rootView are the same layout.
 */
public final class ChooseSongBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ChooseSongLayoutBinding layout;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final EditText searchEditText;
    /**
     * Stored as given; nothing in this class branches on it.
     */
    public final int variant;

    public ChooseSongBinding(ConstraintLayout root, ChooseSongLayoutBinding layout, ConstraintLayout rootView,
                             RecyclerView recyclerView, EditText searchEditText, int variant) {
        this.root = root;
        this.layout = layout;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        // ViewBinding callers get root; rootView is reachable only as a field.
        return root;
    }
}
