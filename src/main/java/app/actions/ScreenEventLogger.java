/*
 * Supplies the analytics parameters for one named UI event as a one-argument Kotlin function over
 * a ParametersBuilder. Thirty shared static instances each carry a fixed index. invoke casts its
 * argument to ParametersBuilder and hands it to addParameters, whose switch on that index writes a
 * fixed set of string pairs. Navigation events write screen_start, button and screen_destination,
 * in-screen actions write screen_name and button, a few write only button, and index 28 writes
 * only iap_position. Instances hold no state besides the index, so the same constant can be reused
 * for every event it describes.
 */
package app.actions;

import com.google.firebase.analytics.ParametersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Adds the analytics parameters of one screen event, picked by index. */
public final class ScreenEventLogger extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Each constant's name marks the event its index selects in addParameters;
     * HomeNavigationAction passes this one to Tracking.logEvent with the screen_go event.
     */
    public static final ScreenEventLogger homePhoneBack = new ScreenEventLogger(0);
    /**
     * Indices 1 to 4 describe the language screen: two ways back to the menu and two apply buttons
     * that differ only in destination.
     */
    public static final ScreenEventLogger languageBack = new ScreenEventLogger(1);
    public static final ScreenEventLogger languagePhoneBack = new ScreenEventLogger(2);
    public static final ScreenEventLogger languageApplyIntro = new ScreenEventLogger(3);
    public static final ScreenEventLogger languageApplyHome = new ScreenEventLogger(4);
    /**
     * Indices 5 to 9 cover the menu: back and phone back go home, choose language opens the
     * language screen, and share and feedback stay on the menu.
     */
    public static final ScreenEventLogger menuBack = new ScreenEventLogger(5);
    public static final ScreenEventLogger menuChooseLanguage = new ScreenEventLogger(6);
    public static final ScreenEventLogger menuShare = new ScreenEventLogger(7);
    public static final ScreenEventLogger menuFeedback = new ScreenEventLogger(8);
    public static final ScreenEventLogger menuPhoneBack = new ScreenEventLogger(9);
    /**
     * Indices 10 to 12 and 16 cover the intro pages; 16 sits after the three instrument buttons
     * although it belongs to the intro.
     */
    public static final ScreenEventLogger intro1Next = new ScreenEventLogger(10);
    public static final ScreenEventLogger intro2Next = new ScreenEventLogger(11);
    public static final ScreenEventLogger introPhoneBack = new ScreenEventLogger(12);
    /**
     * Indices 13 to 15 write only a button value, with no screen key.
     */
    public static final ScreenEventLogger drumButton = new ScreenEventLogger(13);
    public static final ScreenEventLogger guitarButton = new ScreenEventLogger(14);
    public static final ScreenEventLogger pianoButton = new ScreenEventLogger(15);
    public static final ScreenEventLogger intro3Home = new ScreenEventLogger(16);
    /**
     * Indices 17 to 24 cover the piano screen: two ways home, then key size, range and note label
     * buttons.
     */
    public static final ScreenEventLogger pianoPhoneBack = new ScreenEventLogger(17);
    public static final ScreenEventLogger pianoHome = new ScreenEventLogger(18);
    public static final ScreenEventLogger pianoSizeMinus = new ScreenEventLogger(19);
    public static final ScreenEventLogger pianoSizePlus = new ScreenEventLogger(20);
    public static final ScreenEventLogger pianoNextRange = new ScreenEventLogger(21);
    public static final ScreenEventLogger pianoPrevious = new ScreenEventLogger(22);
    public static final ScreenEventLogger pianoHideNotes = new ScreenEventLogger(23);
    public static final ScreenEventLogger pianoShowNotes = new ScreenEventLogger(24);
    /**
     * Indices 25 to 27 and 29 cover the portrait premium screen.
     */
    public static final ScreenEventLogger premiumBack = new ScreenEventLogger(25);
    public static final ScreenEventLogger premiumContinue = new ScreenEventLogger(26);
    public static final ScreenEventLogger premiumRestore = new ScreenEventLogger(27);
    /**
     * Index 28 is the only event that writes iap_position instead of a button.
     */
    public static final ScreenEventLogger iapPositionHome = new ScreenEventLogger(28);
    /**
     * Index 29 is reached through the default branch of addParameters and invoke rather than a
     * case of its own.
     */
    public static final ScreenEventLogger premiumPhoneBack = new ScreenEventLogger(29);
    /**
     * Selects the switch branch in addParameters; it is fixed per instance, so an instance always
     * writes the same parameters.
     */
    public final int index;

    public ScreenEventLogger(int i) {
        // Arity one tells the Kotlin runtime this lambda takes a single argument.
        super(1);
        this.index = i;
    }

    /**
     * Writes three string pairs for navigation events, two for in-screen actions, and a single
     * pair for indices 13 to 15 and 28. Each case returns right after its writes, so no case falls
     * through into the next.
     */
    public final void addParameters(ParametersBuilder parametersBuilder) {
        switch (this.index) {
            // Screen transition events put the starting screen, the pressed control and the target
            // screen in three parameters.
            case 0:
                parametersBuilder.param("screen_start", "HOME");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "");
                return;
            // Indices 1 and 2 differ only in the button value, back versus phone_back.
            case 1:
                parametersBuilder.param("screen_start", "LANGUAGE");
                parametersBuilder.param("button", "back");
                parametersBuilder.param("screen_destination", "MENU");
                return;
            case 2:
                parametersBuilder.param("screen_start", "LANGUAGE");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "MENU");
                return;
            // Indices 3 and 4 both press apply on the language screen; only screen_destination
            // tells whether the intro or the home screen follows.
            case 3:
                parametersBuilder.param("screen_start", "LANGUAGE");
                parametersBuilder.param("button", "apply");
                parametersBuilder.param("screen_destination", "INTRO_1");
                return;
            case 4:
                parametersBuilder.param("screen_start", "LANGUAGE");
                parametersBuilder.param("button", "apply");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            case 5:
                parametersBuilder.param("screen_start", "MENU");
                parametersBuilder.param("button", "back");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            case 6:
                parametersBuilder.param("screen_start", "MENU");
                parametersBuilder.param("button", "choose_language");
                parametersBuilder.param("screen_destination", "LANGUAGE");
                return;
            // Actions that do not leave the screen use screen_name and omit screen_destination.
            case 7:
                parametersBuilder.param("screen_name", "MENU");
                parametersBuilder.param("button", "share");
                return;
            case 8:
                parametersBuilder.param("screen_name", "MENU");
                parametersBuilder.param("button", "feedback");
                return;
            case 9:
                parametersBuilder.param("screen_start", "MENU");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            case 10:
                parametersBuilder.param("screen_name", "INTRO_1");
                parametersBuilder.param("button", "next");
                return;
            case 11:
                parametersBuilder.param("screen_name", "INTRO_2");
                parametersBuilder.param("button", "next");
                return;
            // The phone back press on the intro names INTRO as both start and destination.
            case 12:
                parametersBuilder.param("screen_start", "INTRO");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "INTRO");
                return;
            // Button-only events carry no screen key at all.
            case 13:
                parametersBuilder.param("button", "drum");
                return;
            case 14:
                parametersBuilder.param("button", "guitar");
                return;
            case 15:
                parametersBuilder.param("button", "piano");
                return;
            // Index 16 names INTRO_3, while indices 10 and 11 use INTRO_1 and INTRO_2 and index 12
            // uses only INTRO.
            case 16:
                parametersBuilder.param("screen_start", "INTRO_3");
                parametersBuilder.param("button", "home");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            case 17:
                parametersBuilder.param("screen_start", "PIANO");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            // Indices 17 and 18 both leave the piano for home; only the button value differs.
            case 18:
                parametersBuilder.param("screen_start", "PIANO");
                parametersBuilder.param("button", "home");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            case 19:
                parametersBuilder.param("screen_name", "PIANO");
                parametersBuilder.param("button", "size_key_minus");
                return;
            case 20:
                parametersBuilder.param("screen_name", "PIANO");
                parametersBuilder.param("button", "size_key_plus");
                return;
            case 21:
                parametersBuilder.param("screen_name", "PIANO");
                parametersBuilder.param("button", "next_range");
                return;
            case 22:
                parametersBuilder.param("screen_name", "PIANO");
                parametersBuilder.param("button", "previous");
                return;
            // Index 23 reports the hide notes press under the value un_show_notes.
            case 23:
                parametersBuilder.param("screen_name", "PIANO");
                parametersBuilder.param("button", "un_show_notes");
                return;
            case 24:
                parametersBuilder.param("screen_name", "PIANO");
                parametersBuilder.param("button", "show_notes");
                return;
            // Premium back and phone back write the same start and destination, differing only in
            // button.
            case 25:
                parametersBuilder.param("screen_start", "PREMIUM_PORTRAIT");
                parametersBuilder.param("button", "back");
                parametersBuilder.param("screen_destination", "HOME");
                return;
            case 26:
                parametersBuilder.param("screen_name", "PREMIUM_PORTRAIT");
                parametersBuilder.param("button", "continue");
                return;
            case 27:
                parametersBuilder.param("screen_name", "PREMIUM_PORTRAIT");
                parametersBuilder.param("button", "restore");
                return;
            // Only the in-app purchase position is set, with HOME as its value.
            case 28:
                parametersBuilder.param("iap_position", "HOME");
                return;
            // Index 29 and any index outside 0 to 28 land here and log a phone back from the
            // portrait premium screen to home.
            default:
                parametersBuilder.param("screen_start", "PREMIUM_PORTRAIT");
                parametersBuilder.param("button", "phone_back");
                parametersBuilder.param("screen_destination", "HOME");
                return;
        }
    }

    /**
     * Casts obj to ParametersBuilder, so a non-null argument of any other type throws
     * ClassCastException before any parameter is written.
     */
    @Override
    public final Unit invoke(Object obj) {
        // Every branch does the same thing, so the result here does not depend on the index; the
        // index only matters inside addParameters.
        switch (this.index) {
            case 0:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 1:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 2:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 3:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 4:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 5:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 6:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 7:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 8:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 9:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 10:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 11:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 12:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 13:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 14:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 15:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 16:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 17:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 18:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 19:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 20:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 21:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 22:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 23:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 24:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 25:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 26:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 27:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            case 28:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
            // As in addParameters, index 29 and unknown indices end here.
            default:
                addParameters((ParametersBuilder) obj);
                return Unit.INSTANCE;
        }
    }
}
