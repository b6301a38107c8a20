/*
 * Shows a filterable list in one of two modes fixed at construction: mode 0 shows GuitarLesson
 * items as lesson rows with lock icons, and any other value shows SongItem records with a more
 * button and a play button. The full data sits in items and the shown subset in filteredItems.
 * filter rebuilds the subset and refreshes the list. Counting, binding and every click handler
 * index filteredItems, so positions passed to listeners refer to the filtered list, not to items.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import com.pririria.guitarinstrumenst.R;

import com.pririria.guitarinstrumenst.model.GuitarLesson;
import com.tech.libAds.AdsSDK;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import records.SongItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterableAdapter extends RecyclerView.Adapter {
    /**
     * Set once in the constructor; every switch below treats 0 as lesson mode and any other value
     * as song mode.
     */
    public final int viewType;
    /**
     * The full list; filter always reads from it, and an empty query shows it as is.
     */
    public List items;
    public List filteredItems;
    /**
     * Holds different things per mode: getContext casts it to Context for lesson rows, while
     * ItemPositionClickListener casts it to a Function2 callback for song rows.
     */
    public Object context;
    /**
     * Receives the tapped SongItem when a song row's play button is pressed, through
     * PositionClickListener kind 0; if it is null, the tap does nothing.
     */
    public Function1 itemClickListener;

    public FilterableAdapter(int viewType) {
        this.viewType = viewType;
        // In either mode both lists start as Kotlin's shared empty list, so the adapter shows zero
        // rows until items is replaced.
        switch (viewType) {
            case 1:
                EmptyList emptyList = EmptyList.INSTANCE;
                this.items = emptyList;
                this.filteredItems = emptyList;
                return;
            default:
                EmptyList emptyItems = EmptyList.INSTANCE;
                this.items = emptyItems;
                this.filteredItems = emptyItems;
                return;
        }
    }

    /**
     * An empty query sets filteredItems to the items list itself. Any other query builds a new
     * list in items order, keeping each element whose toString contains the query, ignoring case.
     * For example, "rock" keeps an item whose toString is "Classic Rock".
     */
    public final void filter(String query) {
        List mutableList;
        switch (this.viewType) {
            case 0:
                if (query.length() == 0) {
                    mutableList = this.items;
                } else {
                    Iterable iterable = this.items;
                    ArrayList matches = new ArrayList();
                    for (Object element : iterable) {
                        // The match runs on the whole item's toString, not on one field, so what
                        // counts as a hit depends on how GuitarLesson renders itself.
                        if (StringsKt.contains(((GuitarLesson) element).toString(), query, true)) {
                            matches.add(element);
                        }
                    }
                    mutableList = matches;
                }
                this.filteredItems = mutableList;
                // The whole list is redrawn because both the row count and the row order may
                // change.
                notifyDataSetChanged();
                return;
            default:
                if (query.length() == 0) {
                    mutableList = this.items;
                } else {
                    Iterable iterable2 = this.items;
                    ArrayList matches = new ArrayList();
                    for (Object element2 : iterable2) {
                        if (StringsKt.contains(((SongItem) element2).toString(), query, true)) {
                            matches.add(element2);
                        }
                    }
                    mutableList = matches;
                }
                this.filteredItems = mutableList;
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * If context is null, Kotlin's uninitialized-property exception is thrown, naming mContext, so
     * the field must be set to a Context before lesson rows are bound.
     */
    public final Context getContext() {
        Context context = (Context) this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.filteredItems.size();
            default:
                return this.filteredItems.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean locked = false;
        int type = this.viewType;
        switch (type) {
            case 0:
                TextImageViewHolder textImageViewHolder = (TextImageViewHolder) holder;
                Intrinsics.checkNotNullParameter(textImageViewHolder, "viewHolder");
                String nameLesson = ((GuitarLesson) this.filteredItems.get(position)).getNameLesson();
                // The four locked lesson names are loaded from string resources on every bind and
                // compared with the lesson name by exact, case-sensitive equality.
                ArrayList lockedLessonNames = CollectionsKt.arrayListOf(new String[]{getContext().getString(R.string.locked_lesson_3), getContext().getString(R.string.locked_lesson_2), getContext().getString(R.string.locked_lesson_4), getContext().getString(R.string.locked_lesson_1)});
                // Linear search: index ends at the first matching name, or is set to -1 when the
                // iterator runs out; only the found-or-not result is used afterwards.
                int index = 0;
                Iterator it = lockedLessonNames.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    } else if (Intrinsics.areEqual((String) it.next(), nameLesson)) {
                        break;
                    } else {
                        index++;
                    }
                }
                boolean found = index != -1;
                // Listed lessons are locked for users without premium
                if (found && !AdsSDK.INSTANCE.isPremium()) {
                    locked = true;
                }
                ImageView imageView = textImageViewHolder.iconImage;
                imageView.setImageResource(R.drawable.ic_lesson);
                textImageViewHolder.titleText.setText(nameLesson);
                ImageView imageView2 = textImageViewHolder.lockImage;
                // The lock image shows one of two icons depending on the lock state, so a
                // recycled row never keeps the previous row's icon.
                imageView2.setImageResource(locked ? R.drawable.ic_lesson_lock : R.drawable.ic_lesson_open);
                // The listener captures locked and position at bind time, so a change in isPremium
                // reaches the click only after the row is bound again.
                holder.itemView.setOnClickListener(new ScreenClickListener(locked, this, position));
                return;
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
                // Visibility is set on every bind so that a recycled row always shows the more
                // button.
                itemViewHolder.moreView.setVisibility(View.VISIBLE);
                itemViewHolder.iconView.setImageResource(R.drawable.ic_record);
                String str = ((SongItem) this.filteredItems.get(position)).name;
                itemViewHolder.titleView.setText(str);
                // The more button reports the item along with its screen location through the
                // callback stored in context; the play button goes through PositionClickListener
                // kind 0 to itemClickListener.
                itemViewHolder.moreView.setOnClickListener(new ItemPositionClickListener(itemViewHolder, this, position));
                itemViewHolder.playView.setOnClickListener(new PositionClickListener(this, position, 0));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                // Both modes inflate the same item_song layout and differ only in the holder class
                // that wraps it; attachToRoot is false because RecyclerView adds the row to the
                // parent itself.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_song, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                return new TextImageViewHolder(inflate);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_song, viewGroup, false);
                Intrinsics.checkNotNull(inflate2);
                return new ItemViewHolder(inflate2);
        }
    }
}
