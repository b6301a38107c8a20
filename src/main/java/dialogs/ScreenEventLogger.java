/*
 * Holds four shared parameter builders for the analytics events of the ad-experience and exit
 * dialogs. They are created once in the static block and used by the click listeners. Invoking one
 * with a ParametersBuilder writes a screen_name and then either a button or a status parameter,
 * chosen by the instance's variant.
 */
package dialogs;

import com.google.firebase.analytics.ParametersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenEventLogger extends Lambda implements Function1 {
  public static final ScreenEventLogger adExperienceNoThanksEvent;
  public static final ScreenEventLogger adExperienceOkEvent;
  public static final ScreenEventLogger exitFailEvent;
  public static final ScreenEventLogger exitSuccessEvent;
  // selects which event parameters are written
  public final int variant;

  static {
    adExperienceOkEvent = new ScreenEventLogger(0);
    adExperienceNoThanksEvent = new ScreenEventLogger(1);
    exitSuccessEvent = new ScreenEventLogger(2);
    exitFailEvent = new ScreenEventLogger(3);
  }

  /**
   * The ad-experience variants write screen_name "dialog_ad_experience" with button "ok" or
   * "no_thanks". The exit variants write "dialog_exit" with status "success" or "fail". Any
   * variant other than 0, 1 or 2 falls to "fail".
   */
  public final void logParams(ParametersBuilder parametersBuilder) {
    switch (this.variant) {
      case 0:
        Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
        parametersBuilder.param("screen_name", "dialog_ad_experience");
        parametersBuilder.param("button", "ok");
        break;
      case 1:
        Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
        parametersBuilder.param("screen_name", "dialog_ad_experience");
        parametersBuilder.param("button", "no_thanks");
        break;
      case 2:
        Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
        parametersBuilder.param("screen_name", "dialog_exit");
        parametersBuilder.param("status", "success");
        break;
      default:
        Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
        parametersBuilder.param("screen_name", "dialog_exit");
        parametersBuilder.param("status", "fail");
        break;
    }
  }

  @Override  // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.variant) {
      case 0:
        logParams((ParametersBuilder) obj);
        return unit;
      case 1:
        logParams((ParametersBuilder) obj);
        return unit;
      case 2:
        logParams((ParametersBuilder) obj);
        return unit;
      default:
        logParams((ParametersBuilder) obj);
        return unit;
    }
  }

  public ScreenEventLogger(int i) {
    super(1);
    this.variant = i;
  }
}
