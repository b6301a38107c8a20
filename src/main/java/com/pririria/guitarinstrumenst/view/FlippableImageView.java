/*
 * Image view that turns a touch-down into an animation and a sound for one drum pad on the drum
 * screen. The listener set through setOnFlippableImageClickListener must be a
 * DrumPadClickListener; its index picks which view in the activity's binding is animated and which
 * DrumSounds id the shared SoundPool plays. Pads either pulse with a short scale animation or flip
 * with a one-second rotation about the X axis. The animated view comes from the binding, so it
 * need not be this view. Only ACTION_DOWN is handled here; every other motion event goes to the
 * superclass.
 */
package com.pririria.guitarinstrumenst.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import audio.SoundPlayer;

import com.pririria.guitarinstrumenst.ui.activities.DrumActivity;

import databinding.ActivityDrumBinding;

import drum.DrumPadClickListener;

import listeners.OnFlippableImageClickListener;

import sounds.DrumSounds;

/** @noinspection AndroidLintClickableViewAccessibility*/
public final class FlippableImageView extends AppCompatImageView {
    /**
     * Supplies the pad index and the activity; onTouchEvent casts it to DrumPadClickListener, so
     * any other implementation throws ClassCastException on the first touch. Null leaves touches
     * consumed but silent.
     */
    public OnFlippableImageClickListener flipListener;

    /**
     * Form with a style attribute; the two-argument constructor, used when inflating from XML,
     * passes 0 so no default style attribute is applied.
     */
    public FlippableImageView(
            Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FlippableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Acts on the down event rather than on release, so the sound starts as soon as the pad is
     * touched. Returning true for every ACTION_DOWN, even with no listener, consumes it so this
     * view receives the rest of the gesture; those later events fall through to
     * super.onTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (flipListener != null) {
                DrumPadClickListener padListener = (DrumPadClickListener) flipListener;
                DrumActivity activity = padListener.activity;
                // Animate the touched drum (pulse or flip) and play its sound
                switch (padListener.index) {
                    case 0: {
                        // The binding is read from the activity at each touch, so it must be set
                        // before the first touch reaches this view.
                        ActivityDrumBinding binding = activity.binding;
                        View drum10 = binding.drum10;
                        AnimationSet set = new AnimationSet(true);
                        // Scales from 1.0 to 1.05 on both axes around the view's centre (pivots at
                        // 0.5 relative to itself); for example a 200 px pad grows to 210 px, 5 px
                        // on each side.
                        Animation animation = new ScaleAnimation(1.0F, 1.05F, 1.0F, 1.05F,
                                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        animation.setDuration(70L);
                        animation.setInterpolator(new AccelerateDecelerateInterpolator());
                        set.addAnimation(animation);
                        // With fillAfter false the view snaps back to its original size once the
                        // 70 ms run ends, so each tap starts again from scale 1.0.
                        set.setFillAfter(false);
                        drum10.startAnimation(set);
                        // SoundPool.play arguments: full volume on left and right, priority 0,
                        // loop 0 so the sample plays once, and rate 1.0 for normal speed.
                        SoundPlayer.getSoundPool().play(DrumSounds.drum10Sound, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                    }
                    case 1: {
                        ActivityDrumBinding binding = activity.binding;
                        View drum11 = binding.drum11;
                        AnimationSet set = new AnimationSet(true);
                        Animation animation = new ScaleAnimation(1.0F, 1.05F, 1.0F, 1.05F,
                                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        animation.setDuration(70L);
                        animation.setInterpolator(new AccelerateDecelerateInterpolator());
                        set.addAnimation(animation);
                        set.setFillAfter(false);
                        drum11.startAnimation(set);
                        SoundPlayer.getSoundPool().play(DrumSounds.drum11Sound, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                    }
                    case 2: {
                        ActivityDrumBinding binding = activity.binding;
                        View drum12 = binding.drum12;
                        AnimationSet set = new AnimationSet(true);
                        Animation animation = new ScaleAnimation(1.0F, 1.05F, 1.0F, 1.05F,
                                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        animation.setDuration(70L);
                        animation.setInterpolator(new AccelerateDecelerateInterpolator());
                        set.addAnimation(animation);
                        set.setFillAfter(false);
                        drum12.startAnimation(set);
                        SoundPlayer.getSoundPool().play(DrumSounds.drum12Sound, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                    }
                    case 3: {
                        ActivityDrumBinding binding = activity.binding;
                        View drum13 = binding.drum13;
                        // Camera distance grows with screen density, for example 8000 × 2.75 =
                        // 22000 on a density-2.75 screen, which keeps the perspective of the
                        // X-axis flip similar across screens and less distorted than with the
                        // default distance.
                        drum13.setCameraDistance(8000 * activity.getResources().getDisplayMetrics().density);
                        AnimatorSet set = new AnimatorSet();
                        // The six values are spread evenly over 1000 ms in five 200 ms segments:
                        // -40 to 40, 40 to -20, -20 to 20, 20 to 0, then a last 200 ms held at 0,
                        // so the swing dies down and the pad ends flat.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(drum13, View.ROTATION_X,
                                -40.0F, 40.0F, -20.0F, 20.0F, 0.0F, 0.0F);
                        animator.setDuration(1000L);
                        set.play(animator);
                        set.start();
                        SoundPlayer.getSoundPool().play(DrumSounds.drum13Sound, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                    }
                    case 4: {
                        ActivityDrumBinding binding = activity.binding;
                        View drum1 = binding.drum1;
                        drum1.setCameraDistance(8000 * activity.getResources().getDisplayMetrics().density);
                        AnimatorSet set = new AnimatorSet();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(drum1, View.ROTATION_X,
                                -40.0F, 40.0F, -20.0F, 20.0F, 0.0F, 0.0F);
                        animator.setDuration(1000L);
                        set.play(animator);
                        set.start();
                        // Unlike the other pads, drum1 here and drum2 below play with priority 1,
                        // so when the SoundPool runs out of streams it stops a priority-0 stream
                        // before these.
                        SoundPlayer.getSoundPool().play(DrumSounds.drum1Sound, 1.0F, 1.0F, 1, 0, 1.0F);
                        break;
                    }
                    case 5: {
                        ActivityDrumBinding binding = activity.binding;
                        View drum2 = binding.drum2;
                        drum2.setCameraDistance(8000 * activity.getResources().getDisplayMetrics().density);
                        AnimatorSet set = new AnimatorSet();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(drum2, View.ROTATION_X,
                                -40.0F, 40.0F, -20.0F, 20.0F, 0.0F, 0.0F);
                        animator.setDuration(1000L);
                        set.play(animator);
                        set.start();
                        SoundPlayer.getSoundPool().play(DrumSounds.drum2Sound, 1.0F, 1.0F, 1, 0, 1.0F);
                        break;
                    }
                    case 6: {
                        ActivityDrumBinding binding = activity.binding;
                        View drum3 = binding.drum3;
                        drum3.setCameraDistance(8000 * activity.getResources().getDisplayMetrics().density);
                        AnimatorSet set = new AnimatorSet();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(drum3, View.ROTATION_X,
                                -40.0F, 40.0F, -20.0F, 20.0F, 0.0F, 0.0F);
                        animator.setDuration(1000L);
                        set.play(animator);
                        set.start();
                        SoundPlayer.getSoundPool().play(DrumSounds.drum3Sound, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                    }
                    case 7: {
                        ActivityDrumBinding binding = activity.binding;
                        View drum4 = binding.drum4;
                        drum4.setCameraDistance(8000 * activity.getResources().getDisplayMetrics().density);
                        AnimatorSet set = new AnimatorSet();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(drum4, View.ROTATION_X,
                                -40.0F, 40.0F, -20.0F, 20.0F, 0.0F, 0.0F);
                        animator.setDuration(1000L);
                        set.play(animator);
                        set.start();
                        SoundPlayer.getSoundPool().play(DrumSounds.drum4Sound, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                    }
                    case 8: {
                        ActivityDrumBinding binding = activity.binding;
                        View drum5 = binding.drum5;
                        AnimationSet set = new AnimationSet(true);
                        Animation animation = new ScaleAnimation(1.0F, 1.05F, 1.0F, 1.05F,
                                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        animation.setDuration(70L);
                        animation.setInterpolator(new AccelerateDecelerateInterpolator());
                        set.addAnimation(animation);
                        set.setFillAfter(false);
                        drum5.startAnimation(set);
                        SoundPlayer.getSoundPool().play(DrumSounds.drum5Sound, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                    }
                    case 9: {
                        ActivityDrumBinding binding = activity.binding;
                        View drum6 = binding.drum6;
                        AnimationSet set = new AnimationSet(true);
                        Animation animation = new ScaleAnimation(1.0F, 1.05F, 1.0F, 1.05F,
                                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        animation.setDuration(70L);
                        animation.setInterpolator(new AccelerateDecelerateInterpolator());
                        set.addAnimation(animation);
                        set.setFillAfter(false);
                        drum6.startAnimation(set);
                        SoundPlayer.getSoundPool().play(DrumSounds.drum6Sound, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                    }
                    case 10: {
                        ActivityDrumBinding binding = activity.binding;
                        View drum7 = binding.drum7;
                        AnimationSet set = new AnimationSet(true);
                        Animation animation = new ScaleAnimation(1.0F, 1.05F, 1.0F, 1.05F,
                                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        animation.setDuration(70L);
                        animation.setInterpolator(new AccelerateDecelerateInterpolator());
                        set.addAnimation(animation);
                        set.setFillAfter(false);
                        drum7.startAnimation(set);
                        SoundPlayer.getSoundPool().play(DrumSounds.drum7Sound, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                    }
                    case 11: {
                        ActivityDrumBinding binding = activity.binding;
                        View drum8 = binding.drum8;
                        AnimationSet set = new AnimationSet(true);
                        Animation animation = new ScaleAnimation(1.0F, 1.05F, 1.0F, 1.05F,
                                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                        animation.setDuration(70L);
                        animation.setInterpolator(new AccelerateDecelerateInterpolator());
                        set.addAnimation(animation);
                        set.setFillAfter(false);
                        drum8.startAnimation(set);
                        SoundPlayer.getSoundPool().play(DrumSounds.drum8Sound, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                    }
                    // Any index outside 0 to 11, negatives included, lands here and flips drum9.
                    default: {
                        ActivityDrumBinding binding = activity.binding;
                        View drum9 = binding.drum9;
                        drum9.setCameraDistance(8000 * activity.getResources().getDisplayMetrics().density);
                        AnimatorSet set = new AnimatorSet();
                        ObjectAnimator animator = ObjectAnimator.ofFloat(drum9, View.ROTATION_X,
                                -40.0F, 40.0F, -20.0F, 20.0F, 0.0F, 0.0F);
                        animator.setDuration(1000L);
                        set.play(animator);
                        set.start();
                        SoundPlayer.getSoundPool().play(DrumSounds.drum9Sound, 1.0F, 1.0F, 0, 0, 1.0F);
                        break;
                    }
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Stores the listener read by onTouchEvent; pass a DrumPadClickListener, or null to make
     * touches silent while they are still consumed.
     */
    public void setOnFlippableImageClickListener(OnFlippableImageClickListener listener) {
        flipListener = listener;
    }
}
