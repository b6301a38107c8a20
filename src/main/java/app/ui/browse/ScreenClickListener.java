package app.ui.browse;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pririria.guitarinstrumenst.ui.activities.PurchaseLandscapeActivity;
import com.tech.libAds.utils.Tracking;

import kotlin.jvm.functions.Function1;

/**
 * Tap on a lesson row. A locked lesson opens the landscape purchase screen; an open one goes to
 * the adapter's item click with the bind-time position into filteredItems.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final boolean locked;
    public final FilterableAdapter adapter;
    public final int position;

    public ScreenClickListener(boolean locked, FilterableAdapter adapter, int position) {
        this.locked = locked;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (locked) {
            Tracking.logEvent("screen_go", ScreenEventLogger.premiumLogger);
            Context context = adapter.getContext();
            context.startActivity(new Intent(context, PurchaseLandscapeActivity.class));
            return;
        }
        Function1 function1 = adapter.itemClickListener;
        if (function1 != null) {
            function1.invoke(adapter.filteredItems.get(position));
        }
    }
}
