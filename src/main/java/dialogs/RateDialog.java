/*
 * Builds the rate dialog from RateDialogBinding and wires its five stars and three buttons to
 * listeners that call back into it. updateStars keeps the chosen count in rating and redraws the
 * stars and emoji to match.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.pririria.guitarinstrumenst.R;

import app.actions.GuitarActivityHolder;
import ratebinding.RateDialogBinding;

/**
 * Non-cancelable rate dialog shown from the guitar screen. A star sets rating (1 to 5) and the
 * emoji; the buttons go through RateDialogClickListener (0 submit, 1 done, 2 maybe later).
 */
public final class RateDialog extends Dialog {
  /**
   * Indexed by rating minus one, so emoji_1 goes with one star and emoji_5 with five.
   */
  private static final int[] EMOJIS = {R.drawable.emoji_1, R.drawable.emoji_2, R.drawable.emoji_3,
      R.drawable.emoji_4, R.drawable.emoji_5};
  public final Context context;
  public final RateDialogBinding binding;
  public int rating;

  public RateDialog(Context context, int width, GuitarActivityHolder callbackListener) {
    super(context);
    this.context = context;
    binding = RateDialogBinding.inflate(getLayoutInflater());
    // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, since
    // requesting a feature after content is added throws.
    requestWindowFeature(1);
    setContentView(binding.root);
    Window window = getWindow();
    // A transparent background lets the layout's own shape show. Gravity 17 centres the window,
    // and -2 lets its height wrap the content while the width is the one passed in.
    window.setBackgroundDrawable(new ColorDrawable(0));
    window.setGravity(17);
    window.setLayout(width, -2);
    setCancelable(false);
    binding.icStar1.setOnClickListener(new RatingStarClickListener(this, 0));
    binding.icStar2.setOnClickListener(new RatingStarClickListener(this, 1));
    binding.icStar3.setOnClickListener(new RatingStarClickListener(this, 2));
    binding.icStar4.setOnClickListener(new RatingStarClickListener(this, 3));
    binding.icStar5.setOnClickListener(new RatingStarClickListener(this, 4));
    binding.btnSubmit.setOnClickListener(new RateDialogClickListener(this, callbackListener, 0));
    binding.btnDone.setOnClickListener(new RateDialogClickListener(this, callbackListener, 1));
    binding.btnLater.setOnClickListener(new RateDialogClickListener(this, callbackListener, 2));
  }

  /** Fills the first count stars, empties the others and shows the emoji of that rating. */
  public final void updateStars(int count, ImageView emoji, ImageView s1, ImageView s2, ImageView s3,
      ImageView s4, ImageView s5) {
    rating = count;
    // A count outside 1 to 5 throws ArrayIndexOutOfBoundsException here, before any star changes,
    // though rating has already been set by then.
    emoji.setImageResource(EMOJIS[count - 1]);
    ImageView[] stars = {s1, s2, s3, s4, s5};
    for (int i = 0; i < stars.length; i++) {
      // For a count of 3, stars 1 to 3 get ic_star_on and stars 4 and 5 get ic_star_off.
      stars[i].setImageResource(i < count ? R.drawable.ic_star_on : R.drawable.ic_star_off);
    }
  }
}
