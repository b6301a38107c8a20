/*
 * Builds theme analytics parameters from one ThemeItem. Kind 0 logs the theme id with
 * apply=success, and any other kind logs the id alone. invoke casts its argument to
 * ParametersBuilder and passes it to addParams, and the id is read from the item at that moment.
 */
package app.actions;

import com.google.firebase.analytics.ParametersBuilder;
import com.pririria.guitarinstrumenst.model.ThemeItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ThemeApplyEventParams extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * 0 adds the apply=success pair; every other value gives only theme_id.
     */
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
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("theme_id", this.item.getIdTheme());
                parametersBuilder.param("apply", "success");
                return;
            default:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                // Same theme_id as case 0, without the apply pair.
                parametersBuilder.param("theme_id", this.item.getIdTheme());
                return;
        }
    }

    @Override // Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing; a non-ParametersBuilder argument fails the cast with
        // ClassCastException.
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
