/*
 * Handles clicks on the five rating stars. Each instance carries the index of its star. A click
 * takes the emoji image and all five star images from the dialog's binding and passes them to
 * RateDialog.updateStars along with a star count. Indexes 0 to 3 give counts 1 to 4, and any other
 * index gives 5. The five branches differ only in that count, so changing which views are passed
 * means editing each branch the same way.
 */
package dialogs;

import android.view.View;
import android.widget.ImageView;

import ratebinding.RateDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RatingStarClickListener implements View.OnClickListener {

  // index of the clicked star, 0 for the first one
  public final int variant;
  /**
   * Supplies the binding views and receives the updateStars call.
   */
  public final RateDialog dialog;

  public RatingStarClickListener(RateDialog rateDialog, int variant) {
    this.variant = variant;
    this.dialog = rateDialog;
  }

  @Override
  public final void onClick(View v) {
    int variant = this.variant;
    RateDialog dialog = this.dialog;
    // Every branch repeats the same view lookups; only the first argument to updateStars changes,
    // and for indexes 0 to 3 it is always the index plus one.
    switch (variant) {
      case 0: {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        RateDialogBinding binding = dialog.binding;
        // Each view is cast from the binding and checked before use; a null view throws
        // NullPointerException that names it.
        ImageView imgEmoji = (ImageView) binding.imgEmoji;
        Intrinsics.checkNotNullExpressionValue(imgEmoji, "imgEmoji");
        ImageView icStar1 = (ImageView) binding.icStar1;
        Intrinsics.checkNotNullExpressionValue(icStar1, "icStar1");
        ImageView icStar2 = (ImageView) binding.icStar2;
        Intrinsics.checkNotNullExpressionValue(icStar2, "icStar2");
        ImageView icStar3 = (ImageView) binding.icStar3;
        Intrinsics.checkNotNullExpressionValue(icStar3, "icStar3");
        ImageView icStar4 = (ImageView) binding.icStar4;
        Intrinsics.checkNotNullExpressionValue(icStar4, "icStar4");
        ImageView icStar5 = (ImageView) binding.icStar5;
        Intrinsics.checkNotNullExpressionValue(icStar5, "icStar5");
        // For the first star (variant 0) the count is 1; the emoji and all five stars are passed
        // so that updateStars can redraw the whole row at once.
        dialog.updateStars(1, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5);
        return;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        RateDialogBinding binding = dialog.binding;
        ImageView imgEmoji = (ImageView) binding.imgEmoji;
        Intrinsics.checkNotNullExpressionValue(imgEmoji, "imgEmoji");
        ImageView icStar1 = (ImageView) binding.icStar1;
        Intrinsics.checkNotNullExpressionValue(icStar1, "icStar1");
        ImageView icStar2 = (ImageView) binding.icStar2;
        Intrinsics.checkNotNullExpressionValue(icStar2, "icStar2");
        ImageView icStar3 = (ImageView) binding.icStar3;
        Intrinsics.checkNotNullExpressionValue(icStar3, "icStar3");
        ImageView icStar4 = (ImageView) binding.icStar4;
        Intrinsics.checkNotNullExpressionValue(icStar4, "icStar4");
        ImageView icStar5 = (ImageView) binding.icStar5;
        Intrinsics.checkNotNullExpressionValue(icStar5, "icStar5");
        dialog.updateStars(2, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5);
        return;
      }
      case 2: {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        RateDialogBinding binding = dialog.binding;
        ImageView imgEmoji = (ImageView) binding.imgEmoji;
        Intrinsics.checkNotNullExpressionValue(imgEmoji, "imgEmoji");
        ImageView icStar1 = (ImageView) binding.icStar1;
        Intrinsics.checkNotNullExpressionValue(icStar1, "icStar1");
        ImageView icStar2 = (ImageView) binding.icStar2;
        Intrinsics.checkNotNullExpressionValue(icStar2, "icStar2");
        ImageView icStar3 = (ImageView) binding.icStar3;
        Intrinsics.checkNotNullExpressionValue(icStar3, "icStar3");
        ImageView icStar4 = (ImageView) binding.icStar4;
        Intrinsics.checkNotNullExpressionValue(icStar4, "icStar4");
        ImageView icStar5 = (ImageView) binding.icStar5;
        Intrinsics.checkNotNullExpressionValue(icStar5, "icStar5");
        // For example, the third star has variant 2, so this call passes a count of 3.
        dialog.updateStars(3, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5);
        return;
      }
      case 3: {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        RateDialogBinding binding = dialog.binding;
        ImageView imgEmoji = (ImageView) binding.imgEmoji;
        Intrinsics.checkNotNullExpressionValue(imgEmoji, "imgEmoji");
        ImageView icStar1 = (ImageView) binding.icStar1;
        Intrinsics.checkNotNullExpressionValue(icStar1, "icStar1");
        ImageView icStar2 = (ImageView) binding.icStar2;
        Intrinsics.checkNotNullExpressionValue(icStar2, "icStar2");
        ImageView icStar3 = (ImageView) binding.icStar3;
        Intrinsics.checkNotNullExpressionValue(icStar3, "icStar3");
        ImageView icStar4 = (ImageView) binding.icStar4;
        Intrinsics.checkNotNullExpressionValue(icStar4, "icStar4");
        ImageView icStar5 = (ImageView) binding.icStar5;
        Intrinsics.checkNotNullExpressionValue(icStar5, "icStar5");
        dialog.updateStars(4, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5);
        return;
      }
      // Any variant outside 0 to 3, including a negative one, is treated as the fifth star and
      // passes 5.
      default: {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        RateDialogBinding binding = dialog.binding;
        ImageView imgEmoji = (ImageView) binding.imgEmoji;
        Intrinsics.checkNotNullExpressionValue(imgEmoji, "imgEmoji");
        ImageView icStar1 = (ImageView) binding.icStar1;
        Intrinsics.checkNotNullExpressionValue(icStar1, "icStar1");
        ImageView icStar2 = (ImageView) binding.icStar2;
        Intrinsics.checkNotNullExpressionValue(icStar2, "icStar2");
        ImageView icStar3 = (ImageView) binding.icStar3;
        Intrinsics.checkNotNullExpressionValue(icStar3, "icStar3");
        ImageView icStar4 = (ImageView) binding.icStar4;
        Intrinsics.checkNotNullExpressionValue(icStar4, "icStar4");
        ImageView icStar5 = (ImageView) binding.icStar5;
        Intrinsics.checkNotNullExpressionValue(icStar5, "icStar5");
        dialog.updateStars(5, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5);
        return;
      }
    }
  }
}
