// Stand-in for the dots indicator library's pager attachment under its obfuscated name, as
// app.ui.browse.PositionClickListener names it: a is the kind (0 a ViewPager2, any other value a
// ViewPager), c the pager, a() its page count.
package q8;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import p8.b_2;

public final class a_2 implements b_2 {
    public final int a;
    public final ViewGroup c;

    public a_2(int kind, ViewGroup pager) {
        this.a = kind;
        this.c = pager;
    }

    public int a() {
        if (a == 0) {
            RecyclerView.Adapter<?> adapter = ((ViewPager2) c).getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }
        PagerAdapter adapter = ((ViewPager) c).getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    public int currentItem() {
        return a == 0 ? ((ViewPager2) c).getCurrentItem() : ((ViewPager) c).getCurrentItem();
    }
}
