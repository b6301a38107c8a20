/*
 * Supplies the parameter sets for the app's analytics events. Each constant is a one-argument
 * Kotlin function that adds the screen_name and button or status pairs matching its id to a
 * Firebase ParametersBuilder. Callers in this package hand a constant to Tracking.logEvent
 * together with an event name. The generic invoke(Object) casts its argument to ParametersBuilder
 * and forwards to the typed invoke, whose switch on id picks the pairs.
 */
package app.ads;

import com.google.firebase.analytics.ParametersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsEvent extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final AnalyticsEvent HAND_LEFT = new AnalyticsEvent(0);
    public static final AnalyticsEvent HAND_RIGHT = new AnalyticsEvent(1);
    public static final AnalyticsEvent DELETE_SUCCESS = new AnalyticsEvent(2);
    public static final AnalyticsEvent DELETE_FAIL = new AnalyticsEvent(3);
    public static final AnalyticsEvent REC_SAVE_SUCCESS = new AnalyticsEvent(4);
    public static final AnalyticsEvent REC_SAVE_FAIL = new AnalyticsEvent(5);
    public static final AnalyticsEvent TEMPO_MINUS = new AnalyticsEvent(6);
    public static final AnalyticsEvent TEMPO_PLUS = new AnalyticsEvent(7);
    public static final AnalyticsEvent SETTINGS_BACK = new AnalyticsEvent(8);
    public static final AnalyticsEvent METRONOME = new AnalyticsEvent(9);
    public static final AnalyticsEvent EDIT_NAME_SUCCESS = new AnalyticsEvent(10);
    public static final AnalyticsEvent EDIT_NAME_FAIL = new AnalyticsEvent(11);
    /**
     * Selects the branch in invoke. The twelve constants use 0 to 11, and any value other than 0
     * to 10 falls through to the edit-name failure pair.
     */
    public final int id;

    /**
     * super(1) declares the Kotlin lambda arity, one parameter, to match Function1.
     */
    public AnalyticsEvent(int id) {
        super(1);
        this.id = id;
    }

    /**
     * Each case returns right after adding its pairs, so exactly one set is added per call;
     * calling it twice on the same builder repeats the same keys.
     */
    public final void invoke(ParametersBuilder params) {
        switch (this.id) {
            case 0:
                params.param("screen_name", "dialog_hand");
                params.param("button", "hand_left");
                return;

            case 1:
                params.param("screen_name", "dialog_hand");
                params.param("button", "hand_right");
                return;

            case 2:
                params.param("screen_name", "dialog_delete");
                params.param("status", "success");
                return;

            case 3:
                params.param("screen_name", "dialog_delete");
                params.param("status", "fail");
                return;

            // Record-save events carry only the rec_save status and no screen_name pair, unlike
            // every other constant.
            case 4:
                params.param("rec_save", "success");
                return;

            case 5:
                params.param("rec_save", "fail");
                return;

            case 6:
                params.param("screen_name", "dialog_setting");
                params.param("button", "tempo_minus");
                return;

            case 7:
                params.param("screen_name", "dialog_setting");
                params.param("button", "tempo_plus");
                return;

            case 8:
                params.param("screen_name", "dialog_setting");
                params.param("button", "back");
                return;

            case 9:
                params.param("screen_name", "dialog_setting");
                params.param("button", "metronome");
                return;

            case 10:
                params.param("screen_name", "dialog_edit_name");
                params.param("status", "success");
                return;

            // Reached for id 11 (EDIT_NAME_FAIL) and for any id not matched above, so an
            // unexpected id is reported as an edit-name failure.
            default:
                params.param("screen_name", "dialog_edit_name");
                params.param("status", "fail");
        }
    }

    /**
     * Kotlin-facing bridge: an argument that is not a ParametersBuilder throws ClassCastException
     * at the cast, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Unit invoke(Object obj) {
        invoke((ParametersBuilder) obj);
        return Unit.INSTANCE;
    }
}
