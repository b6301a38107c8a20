package app.dispatch;

import android.view.View;

/** View binding of the language screen, filled field by field by LanguageActivity. */
public final class ActivityLanguageBinding {
    public View rootLayout;
    public View adView;
    public View btnApply;
    public View btnBack;
    public View relativeLayout;
    public View rvLanguage;
    public View divider;
}
