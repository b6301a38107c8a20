/*
 * Supplies the parameter sets for analytics events as one-argument Kotlin functions. Each of the
 * 30 shared instances carries an index, and invoke casts its argument to a Firebase
 * ParametersBuilder so that applyParams can write that index's parameters. Navigation entries
 * write screen_start, button and screen_destination, while in-screen clicks write screen_name and
 * button. An instance holds no state beyond its index, so every call site can reuse the same
 * constant.
 */
package app.actions;

import com.google.firebase.analytics.ParametersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenEventParams extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Indexes 0–2 describe the theme-success screen, 3–7 the choose-song screen, 8–9 the drum
     * screen, 10–22 the guitar screen, 23–28 home and 29 the exit dialog, in line with the
     * applyParams cases.
     */
    public static final ScreenEventParams themeSuccessToHome = new ScreenEventParams(0);
    public static final ScreenEventParams learnGuitarFromTheme = new ScreenEventParams(1);
    public static final ScreenEventParams themeSuccessPhoneBack = new ScreenEventParams(2);
    public static final ScreenEventParams chooseSongBackToGuitar = new ScreenEventParams(3);
    public static final ScreenEventParams chooseSongLesson = new ScreenEventParams(4);
    public static final ScreenEventParams chooseSongSong = new ScreenEventParams(5);
    public static final ScreenEventParams chooseSongRecord = new ScreenEventParams(6);
    public static final ScreenEventParams chooseSongPhoneBack = new ScreenEventParams(7);
    public static final ScreenEventParams drumPhoneBack = new ScreenEventParams(8);
    public static final ScreenEventParams drumHome = new ScreenEventParams(9);
    public static final ScreenEventParams guitarFullScreen = new ScreenEventParams(10);
    public static final ScreenEventParams guitarUnfullScreen = new ScreenEventParams(11);
    public static final ScreenEventParams guitarChooseHand = new ScreenEventParams(12);
    public static final ScreenEventParams guitarHome = new ScreenEventParams(13);
    public static final ScreenEventParams guitarStyle = new ScreenEventParams(14);
    public static final ScreenEventParams guitarSetting = new ScreenEventParams(15);
    public static final ScreenEventParams guitarRec = new ScreenEventParams(16);
    public static final ScreenEventParams guitarPause = new ScreenEventParams(17);
    public static final ScreenEventParams guitarContinueSong = new ScreenEventParams(18);
    public static final ScreenEventParams guitarPhoneBack = new ScreenEventParams(19);
    public static final ScreenEventParams guitarPlay = new ScreenEventParams(20);
    public static final ScreenEventParams guitarNamePause = new ScreenEventParams(21);
    public static final ScreenEventParams guitarNameContinueSong = new ScreenEventParams(22);
    public static final ScreenEventParams homePremium = new ScreenEventParams(23);
    public static final ScreenEventParams homeMenu = new ScreenEventParams(24);
    public static final ScreenEventParams homePiano = new ScreenEventParams(25);
    public static final ScreenEventParams homeDrum = new ScreenEventParams(26);
    public static final ScreenEventParams homeThemes = new ScreenEventParams(27);
    public static final ScreenEventParams homeGuitar = new ScreenEventParams(28);
    public static final ScreenEventParams dialogExitDelete = new ScreenEventParams(29);
    /**
     * Selects the applyParams case; it is fixed at construction, so an instance always writes the
     * same parameters.
     */
    public final int index;

    public ScreenEventParams(int index) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.index = index;
    }

    /**
     * Each case first rejects a null builder, then adds two or three string parameters and
     * returns; no case falls through to the next.
     */
    public final void applyParams(ParametersBuilder parametersBuilder) {
        switch (this.index) {
            // In the callers shown, navigation constants such as chooseSongBackToGuitar or
            // drumPhoneBack are logged under the screen_go event name and use this three-parameter
            // form.
            case 0:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "THEME_SUCCESS");
                parametersBuilder.param("button", "back_to_home");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            // Logged by ThemeSuccessNavigator's index-0 path just before GuitarActivity starts
            // with EXTRA_THEME_SUCCESS.
            case 1:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "THEME_SUCCESS");
                parametersBuilder.param("button", "learn_guitar_now");
                parametersBuilder.param("screen_destination", "GUITAR");
                return;
            // Differs from case 0 only in the button value, phone_back instead of back_to_home;
            // both lead to HOME.
            case 2:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "THEME_SUCCESS");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            // Logged by ChooseSongClickListener index 0 under screen_go.
            case 3:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "CHOOSE_SONG");
                parametersBuilder.param("button", "back");
                parametersBuilder.param("screen_destination", "GUITAR");
                return;
            // Cases 4 to 6 are logged under button_click by ChooseSongClickListener. They carry
            // screen_name instead of screen_start and no destination, matching a click that swaps
            // fragments inside ChooseSongActivity.
            case 4:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "CHOOSE_SONG");
                parametersBuilder.param("button", "lesson");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "CHOOSE_SONG");
                parametersBuilder.param("button", "song");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "CHOOSE_SONG");
                parametersBuilder.param("button", "record");
                return;
            // Shares screen_start and destination with case 3; only the button value, phone_back
            // rather than back, separates the system back press from the on-screen back button.
            case 7:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "CHOOSE_SONG");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "GUITAR");
                return;
            // Used by DrumBackAction's non-zero path before showExitAd.
            case 8:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "DRUM");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            case 9:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "DRUM");
                parametersBuilder.param("button", "home");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            // Cases 10 to 12 and 15 to 18 are in-screen guitar controls with no destination.
            case 10:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "GUITAR");
                parametersBuilder.param("button", "full_screen");
                return;
            case 11:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "GUITAR");
                parametersBuilder.param("button", "unfull_screen");
                return;
            case 12:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "GUITAR");
                parametersBuilder.param("button", "choose_hand");
                return;
            // Guitar cases 13, 14, 19 and 20 leave the screen; case 20 records GUITAR to
            // CHOOSE_SONG for the play button.
            case 13:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "GUITAR");
                parametersBuilder.param("button", "home");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            // The only case whose destination is STYLE_GUITAR.
            case 14:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "GUITAR");
                parametersBuilder.param("button", "style");
                parametersBuilder.param("screen_destination", "STYLE_GUITAR");
                return;
            case 15:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "GUITAR");
                parametersBuilder.param("button", "setting");
                return;
            case 16:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "GUITAR");
                parametersBuilder.param("button", "rec");
                return;
            case 17:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "GUITAR");
                parametersBuilder.param("button", "pause");
                return;
            case 18:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "GUITAR");
                parametersBuilder.param("button", "continue_song");
                return;
            // Same phone_back shape as the drum and choose-song back cases, but starting at GUITAR
            // and ending at HOME.
            case 19:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "GUITAR");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            case 20:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "GUITAR");
                parametersBuilder.param("button", "play");
                parametersBuilder.param("screen_destination", "CHOOSE_SONG");
                return;
            // Cases 21 and 22 write exactly the same parameters as 17 and 18, so events from these
            // constants cannot be told apart by their parameters alone.
            case 21:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "GUITAR");
                parametersBuilder.param("button", "pause");
                return;
            case 22:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "GUITAR");
                parametersBuilder.param("button", "continue_song");
                return;
            // Home cases 23 to 28 all start at HOME and differ only in button and destination; for
            // example, case 25 gives button piano and destination PIANO.
            case 23:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "HOME");
                parametersBuilder.param("button", "premium");
                parametersBuilder.param("screen_destination", "PREMIUM_PORTRAIT");
                return;
            case 24:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "HOME");
                parametersBuilder.param("button", "menu");
                parametersBuilder.param("screen_destination", "MENU");
                return;
            case 25:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "HOME");
                parametersBuilder.param("button", "piano");
                parametersBuilder.param("screen_destination", "PIANO");
                return;
            case 26:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "HOME");
                parametersBuilder.param("button", "drum");
                parametersBuilder.param("screen_destination", "DRUM");
                return;
            case 27:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "HOME");
                parametersBuilder.param("button", "themes");
                parametersBuilder.param("screen_destination", "THEME");
                return;
            case 28:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_start", "HOME");
                parametersBuilder.param("button", "guitar");
                parametersBuilder.param("screen_destination", "GUITAR");
                return;
            // Index 29, and any index outside 0 to 28, falls here and writes the exit dialog's
            // delete click.
            default:
                Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
                parametersBuilder.param("screen_name", "dialog_exit");
                parametersBuilder.param("button", "delete");
                return;
        }
    }

    /**
     * The argument is cast to ParametersBuilder, so any other type throws ClassCastException
     * before a parameter is written. A null passes the cast but is rejected by the null check in
     * applyParams.
     */
    @Override
    public final Unit invoke(Object obj) {
        // Unit.INSTANCE is returned because the Kotlin function type needs a value even though
        // applyParams returns nothing.
        Unit unit = Unit.INSTANCE;
        applyParams((ParametersBuilder) obj);
        return unit;
    }
}
