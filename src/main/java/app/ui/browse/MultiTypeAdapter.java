/*
 * Each instance serves one list: viewType, fixed by the constructor, is returned for every
 * position, so onCreateViewHolder and onBindViewHolder both switch on the same value. The shared
 * private constructor stores the list, the first selected position and the listener. Only the
 * language constructor takes a listener; the others leave it null for the caller to set. Binding
 * works out whether the row is the selected one and shows that through the kind's views, while
 * styles bind themselves through GuitarStyleViewHolder.bind. Changing selectedPosition redraws
 * nothing by itself; the caller must notify the rows.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.pririria.guitarinstrumenst.R;
import com.pririria.guitarinstrumenst.model.GuitarStyle;
import com.pririria.guitarinstrumenst.model.LanguageItem;
import com.pririria.guitarinstrumenst.model.ThemeItem;
import com.tech.libPurchase.PurchaseSDK;

import java.util.List;

/**
 * One adapter for four lists, the constructor deciding which: purchase products (kind 0), themes
 * (1), languages (2) and guitar styles (3). Each kind has its own row holder, and the row at
 * selectedPosition is drawn as picked. The holders read listener as the type their kind expects.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Raw List: the element type depends on viewType and is cast per row in onBindViewHolder.
     */
    public final List items;
    /**
     * Compared with each bound position; a value outside 0 to size-1, such as -1, marks no row.
     */
    public int selectedPosition;
    /**
     * Typed Object so one field can hold each kind's listener type; the language holder casts it
     * on a tap.
     */
    public Object listener;
    public final int viewType;

    private MultiTypeAdapter(Context context, List items, int selectedPosition, Object listener, int viewType) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
        this.viewType = viewType;
    }

    /** Products (ProductDetails); the caller sets a PositionListener as listener. */
    public MultiTypeAdapter(Context context, List<?> products, int selectedPosition) {
        this(context, products, selectedPosition, null, 0);
    }

    /** Themes; the caller sets a Function2 (theme, position) as listener. */
    public MultiTypeAdapter(Context context, int selectedPosition, List<ThemeItem> themes) {
        this(context, themes, selectedPosition, null, 1);
    }

    public MultiTypeAdapter(Context context, List<LanguageItem> languages, int selectedPosition, LanguageSelectionListener listener) {
        this(context, languages, selectedPosition, listener, 2);
    }

    /** Guitar styles; the caller sets a Function1 (style) as listener. */
    public MultiTypeAdapter(Context context, List<GuitarStyle> styles) {
        // Styles start with the first page selected.
        this(context, styles, 0, null, 3);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same type for every row, so one adapter never mixes holder kinds.
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (type) {
            case 0:
                return new CategoryViewHolder(this, inflater.inflate(R.layout.item_purchase_product, parent, false));
            case 1:
                return new ThemeViewHolder(this, inflater.inflate(R.layout.item_theme, parent, false));
            case 2:
                return new LanguageViewHolder(this, inflater.inflate(R.layout.item_language, parent, false));
            // Any type other than 0 to 2 builds a style holder, matching the default branch of
            // onBindViewHolder.
            default:
                return new GuitarStyleViewHolder(this, inflater.inflate(R.layout.item_style_guitar, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean selected = position == selectedPosition;
        Object item = items.get(position);
        switch (viewType) {
            case 0: {
                CategoryViewHolder row = (CategoryViewHolder) holder;
                ProductDetails product = (ProductDetails) item;
                row.titleView.setText(product.getName());
                row.subtitleView.setText(PurchaseSDK.INSTANCE.getPrice(product));
                // "subs" is Play Billing's subscription product type; anything else, such as
                // "inapp", is labelled lifetime.
                row.durationView.setText("subs".equals(product.getProductType()) ? R.string.txt_period_month : R.string.txt_period_lifetime);
                // The product row marks the pick only through the icon's selected state.
                row.iconView.setSelected(selected);
                return;
            }
            case 1: {
                ThemeViewHolder tile = (ThemeViewHolder) holder;
                tile.iconView.setImageResource(((ThemeItem) item).getThumbTheme());
                tile.badgeView.setVisibility(selected ? View.VISIBLE : View.GONE);
                tile.overlayView.setVisibility(selected ? View.VISIBLE : View.GONE);
                return;
            }
            case 2: {
                LanguageViewHolder row = (LanguageViewHolder) holder;
                LanguageItem language = (LanguageItem) item;
                row.flagView.setImageResource(language.getFlag());
                row.nameView.setText(language.getName());
                // INVISIBLE, not GONE, so the name keeps its place whether or not the check is
                // shown.
                row.checkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                return;
            }
            default:
                ((GuitarStyleViewHolder) holder).bind((GuitarStyle) item);
        }
    }
}
