package app.ui.browse;

/**
 * Told by CategoryViewHolder which product row was picked; the purchase screens keep it as their
 * selected index.
 */
public interface PositionListener {
    void setSelectedIndex(int index);
}
