package bindings;

import android.view.View;

import items.ItemSubtitleBinding;

/** View binding of the welcome screen, filled field by field by WelcomeActivity. */
public final class WelcomeBinding {
    public View rootLayout;
    public View adView;
    public View imageView;
    public View firstActionText;
    public View secondActionText;
    public View containerLayout;
    public View bottomFrame;
    public View mainLayout;
    public ItemSubtitleBinding itemOne;
    public Object itemHeader;
    public Object itemTwo;
    public Object itemThree;
    public Object itemFour;

    public WelcomeBinding(int kind) {
    }
}
