package app.actions;

import com.google.firebase.analytics.ParametersBuilder;
import com.pririria.guitarinstrumenst.model.ThemeItem;

import x9.Unit;

/**
 * Event parameters for a theme item: kind 0 logs theme_id with apply=success, and any other kind
 * logs theme_id only.
 */
public final class ThemeApplyEventParams extends K9.Lambda implements J9.Function1 {
    public final int kind;
    public final ThemeItem item;

    public ThemeApplyEventParams(ThemeItem themeItem, int i) {
        super(1);
        this.kind = i;
        this.item = themeItem;
    }

    public final void addParams(ParametersBuilder parametersBuilder) {
        switch (this.kind) {
            case 0:
                K9.Intrinsics.e(parametersBuilder, "$this$logEvent");
                // getIdTheme is called when the event is built, so the value reflects the item at
                // that moment.
                parametersBuilder.param("theme_id", this.item.getIdTheme());
                parametersBuilder.param("apply", "success");
                return;
            default:
                K9.Intrinsics.e(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("theme_id", this.item.getIdTheme());
                return;
        }
    }

    @Override // J9.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                addParams((ParametersBuilder) obj);
                return unit;
            default:
                addParams((ParametersBuilder) obj);
                return unit;
        }
    }
}
