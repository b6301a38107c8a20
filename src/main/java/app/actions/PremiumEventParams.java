/*
 * Supplies the parameters for screen-navigation and button analytics events. Each public constant
 * is a shared lambda whose only state is kind, and kind selects a fixed set of key/value pairs.
 * invoke casts its argument to a ParametersBuilder and passes it to addParams. Callers hand a
 * constant to Tracking.logEvent; for example, the theme screen passes THEME_PHONE_BACK with
 * "screen_go".
 */
package app.actions;

import com.google.firebase.analytics.ParametersBuilder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PremiumEventParams extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final PremiumEventParams LESSON_PURCHASE;
    public static final PremiumEventParams PREMIUM_LANDSCAPE_BACK;
    public static final PremiumEventParams PREMIUM_LANDSCAPE_CONTINUE;
    public static final PremiumEventParams PREMIUM_LANDSCAPE_PHONE_BACK;
    public static final PremiumEventParams PREMIUM_LANDSCAPE_RESTORE;
    /**
     * Kind 0 is created in its field initializer. Java runs that before the static block below
     * because it comes first in the source, so kinds 0 to 12 all exist once the class is
     * initialised.
     */
    public static final PremiumEventParams PREMIUM_PORTRAIT_HOME = new PremiumEventParams(0);
    public static final PremiumEventParams SPLASH_LANGUAGE;
    public static final PremiumEventParams STYLE_GUITAR_BACK;
    public static final PremiumEventParams STYLE_GUITAR_PHONE_BACK;
    public static final PremiumEventParams STYLE_GUITAR_PLAY;
    public static final PremiumEventParams THEME_APPLY;
    public static final PremiumEventParams THEME_BACK;
    public static final PremiumEventParams THEME_PHONE_BACK;
    /**
     * Selects the branch in addParams. Kinds 0 to 11 have their own case; 12 and any other value
     * take the default theme-apply branch.
     */
    public final int kind;

    public PremiumEventParams(int i) {
        super(1);
        this.kind = i;
    }

    static {
        PREMIUM_LANDSCAPE_BACK = new PremiumEventParams(1);
        PREMIUM_LANDSCAPE_CONTINUE = new PremiumEventParams(2);
        PREMIUM_LANDSCAPE_RESTORE = new PremiumEventParams(3);
        LESSON_PURCHASE = new PremiumEventParams(4);
        PREMIUM_LANDSCAPE_PHONE_BACK = new PremiumEventParams(5);
        SPLASH_LANGUAGE = new PremiumEventParams(6);
        STYLE_GUITAR_PLAY = new PremiumEventParams(7);
        STYLE_GUITAR_PHONE_BACK = new PremiumEventParams(8);
        STYLE_GUITAR_BACK = new PremiumEventParams(9);
        THEME_PHONE_BACK = new PremiumEventParams(10);
        THEME_BACK = new PremiumEventParams(11);
        THEME_APPLY = new PremiumEventParams(12);
    }

    /**
     * Writes the pairs for this kind into the builder, with no return value. Each case first runs
     * the Kotlin null check, which throws at once if the builder is null.
     */
    public final void addParams(ParametersBuilder parametersBuilder) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                // Kind 0 (PREMIUM_PORTRAIT_HOME) records navigation from the portrait premium
                // screen to HOME, with no button key.
                parametersBuilder.param("screen_start", "PREMIUM_PORTRAIT");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                // Kind 1 is the on-screen back button of the landscape premium screen and leads to
                // HOME. PurchaseLandscapeClickListener logs it before finishing.
                parametersBuilder.param("screen_start", "PREMIUM_LANSCAPE");
                parametersBuilder.param("button", "back");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            // Kinds 2 and 3 describe a button on the landscape premium screen rather than a move
            // between screens, so they use screen_name and button instead of the start and
            // destination keys.
            case 2:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "PREMIIUM_LANSCAPE");
                parametersBuilder.param("button", "continue");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "PREMIIUM_LANSCAPE");
                parametersBuilder.param("button", "restore");
                return;
            // Kind 4 (LESSON_PURCHASE) adds only the purchase position. PurchaseEventParams kind 1
            // logs the same position together with the product id and name.
            case 4:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("iap_position", "LESSON");
                return;
            // Kind 5: phone back leaves the landscape premium screen for CHOOSE_SONG, while the
            // on-screen back of kind 1 goes to HOME.
            case 5:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "PREMIUM_LANSCAPE");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "CHOOSE_SONG");
                return;
            // Kind 6 records the move from SPLASH to LANGUAGE, with no button key.
            case 6:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "SPLASH");
                parametersBuilder.param("screen_destination", "LANGUAGE");
                return;
            // Kinds 7 to 9 all start on STYLE_GUITAR and end on GUITAR; they differ only in the
            // button value: play, phone_back or back.
            case 7:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "STYLE_GUITAR");
                parametersBuilder.param("button", "play");
                parametersBuilder.param("screen_destination", "GUITAR");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "STYLE_GUITAR");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "GUITAR");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "STYLE_GUITAR");
                parametersBuilder.param("button", "back");
                parametersBuilder.param("screen_destination", "GUITAR");
                return;
            // Kinds 10 and 11 go from THEME to HOME. ThemeNavigationAction logs kind 10 before
            // showing its exit interstitial.
            case 10:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "THEME");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "THEME");
                parametersBuilder.param("button", "back");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            // The default covers kind 12 (THEME_APPLY), the only theme event that leads to
            // THEME_SUCCESS, and also any out-of-range kind.
            default:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "THEME");
                parametersBuilder.param("button", "apply");
                parametersBuilder.param("screen_destination", "THEME_SUCCESS");
                return;
        }
    }

    @Override // Function1
    public final Unit invoke(Object obj) {
        // Every branch does the same thing. An argument that is not a ParametersBuilder fails the
        // cast with ClassCastException before addParams runs.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                addParams((ParametersBuilder) obj);
                return unit;
            case 1:
                addParams((ParametersBuilder) obj);
                return unit;
            case 2:
                addParams((ParametersBuilder) obj);
                return unit;
            case 3:
                addParams((ParametersBuilder) obj);
                return unit;
            case 4:
                addParams((ParametersBuilder) obj);
                return unit;
            case 5:
                addParams((ParametersBuilder) obj);
                return unit;
            case 6:
                addParams((ParametersBuilder) obj);
                return unit;
            case 7:
                addParams((ParametersBuilder) obj);
                return unit;
            case 8:
                addParams((ParametersBuilder) obj);
                return unit;
            case 9:
                addParams((ParametersBuilder) obj);
                return unit;
            case 10:
                addParams((ParametersBuilder) obj);
                return unit;
            case 11:
                addParams((ParametersBuilder) obj);
                return unit;
            default:
                addParams((ParametersBuilder) obj);
                return unit;
        }
    }
}
