/*
 * Supplies the parameter sets for button-click analytics events on the song-choice screen and its
 * more menu. Six shared instances differ only in their selector. DialogClickListener hands them to
 * Tracking.logEvent under the name button_click. When invoke is called with a ParametersBuilder,
 * buildParams fills it with two or three string pairs chosen by the selector.
 */
package app.songs;

import com.google.firebase.analytics.ParametersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsEventLogger extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int classId;
    public static final AnalyticsEventLogger MORE_CLICK = new AnalyticsEventLogger(0);
    public static final AnalyticsEventLogger PLAY_CLICK = new AnalyticsEventLogger(1);
    public static final AnalyticsEventLogger EDIT_CLICK = new AnalyticsEventLogger(2);
    public static final AnalyticsEventLogger SHARE_CLICK = new AnalyticsEventLogger(3);
    public static final AnalyticsEventLogger DELETE_CLICK = new AnalyticsEventLogger(4);
    public static final AnalyticsEventLogger DEFAULT_CLICK = new AnalyticsEventLogger(5);

    public AnalyticsEventLogger(int classId) {
        // Arity 1 tells the Kotlin runtime this lambda takes one argument, matching Function1.
        super(1);
        this.classId = classId;
    }

    /**
     * Writes the pairs for the selector into the given builder; the builder must not be null,
     * since each branch calls param on it.
     */
    public final void buildParams(ParametersBuilder parametersBuilder) {
        switch (this.classId) {
            case 0:
                parametersBuilder.param("screen_name", "CHOOSE_SONG");
                parametersBuilder.param("button", "more");
                return;
            // Selector 1 and the default branch write the same three pairs, screen_start, button
            // and screen_destination, so PLAY_CLICK and DEFAULT_CLICK log identical parameters.
            case 1:
                parametersBuilder.param("screen_start", "CHOOSE_SONG");
                parametersBuilder.param("button", "play");
                parametersBuilder.param("screen_destination", "GUITAR");
                return;
            case 2:
                parametersBuilder.param("screen_name", "dialog_more");
                parametersBuilder.param("button", "edit");
                return;
            case 3:
                parametersBuilder.param("screen_name", "dialog_more");
                parametersBuilder.param("button", "share");
                return;
            case 4:
                parametersBuilder.param("screen_name", "dialog_more");
                parametersBuilder.param("button", "delete");
                return;
            default:
                parametersBuilder.param("screen_start", "CHOOSE_SONG");
                parametersBuilder.param("button", "play");
                parametersBuilder.param("screen_destination", "GUITAR");
                return;
        }
    }

    /**
     * Every branch does the same thing: it casts the argument to ParametersBuilder, fills it and
     * returns Unit. Any other argument type throws ClassCastException.
     */
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                buildParams((ParametersBuilder) obj);
                return unit;
            case 1:
                buildParams((ParametersBuilder) obj);
                return unit;
            case 2:
                buildParams((ParametersBuilder) obj);
                return unit;
            case 3:
                buildParams((ParametersBuilder) obj);
                return unit;
            case 4:
                buildParams((ParametersBuilder) obj);
                return unit;
            default:
                buildParams((ParametersBuilder) obj);
                return unit;
        }
    }
}
