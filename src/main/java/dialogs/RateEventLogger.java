/*
 * Builds the parameters for "app_rate" events that RateDialogClickListener passes to
 * Tracking.logEvent. When invoked with a ParametersBuilder, it writes a button name chosen by the
 * variant together with the dialog's current star rating. The rating is read when the parameters
 * are built, not when the logger is created.
 */
package dialogs;

import com.google.firebase.analytics.ParametersBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RateEventLogger extends Lambda implements Function1 {

  // selects which button is reported
  public final int variant;
  /**
   * Read only for its rating at the moment parameters are written.
   */
  public final RateDialog dialog;

  public RateEventLogger(RateDialog rateDialog, int variant) {
    super(1);
    this.variant = variant;
    this.dialog = rateDialog;
  }

  /**
   * Variant 0 writes "feedback", 1 writes "rate_us", 2 writes "done" and any other value writes
   * "may_be_later". Every case also writes the rating as text, so a 5-star rate_us event carries
   * star "5".
   */
  public final void logParams(ParametersBuilder parametersBuilder) {
    int variant = this.variant;
    RateDialog rateDialog = this.dialog;
    switch (variant) {
      case 0:
        Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
        parametersBuilder.param("button", "feedback");
        parametersBuilder.param("star", String.valueOf(rateDialog.rating));
        break;
      case 1:
        Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
        parametersBuilder.param("button", "rate_us");
        parametersBuilder.param("star", String.valueOf(rateDialog.rating));
        break;
      case 2:
        Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
        parametersBuilder.param("button", "done");
        parametersBuilder.param("star", String.valueOf(rateDialog.rating));
        break;
      default:
        Intrinsics.checkNotNullParameter(parametersBuilder, "$this$logEvent");
        parametersBuilder.param("button", "may_be_later");
        parametersBuilder.param("star", String.valueOf(rateDialog.rating));
        break;
    }
  }

  @Override // kotlin.jvm.functions.Function1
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
}
