/*
 * Compound player bar that inflates play/pause, previous-part, next-part and demo buttons around a
 * SongPartsView, which holds the selected part and the part count. Each setter stores one flag or
 * value and then reruns the update methods. Those methods rederive each button's visibility,
 * background, tint and click listener from all current flags, so the setters can be called in any
 * order. Click listeners are rebuilt on every update and receive the enabled state computed at
 * that moment.
 */
package com.pririria.guitarinstrumenst.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.pririria.guitarinstrumenst.R;

import controls.NavClickListener;
import controls.SongPartCallback;
import controls.ToggleClickListener;

import ext.Extensions;

public final class CustomSongPartProgressBar extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    public SongPartCallback callback;
    /**
     * Flags default to false, so before any setter runs the previous button is disabled and the
     * next button is hidden.
     */
    public boolean isDemoMode;
    public boolean isPlaying;
    public final ImageView nextPartButton;
    public final ImageView prevPartButton;
    public final SongPartsView songPartsView;
    public final ImageView playPauseButton;
    public final ImageView demoButton;
    public boolean allowPrevPartAction;
    public boolean showNextPartButton;

    public CustomSongPartProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Attaching to this layout during inflation is what lets the findViewById calls below find
        // the child buttons and the parts view.
        LayoutInflater.from(context).inflate(R.layout.layout_song_progress_parts, this, true);
        this.playPauseButton = (ImageView) findViewById(R.id.btnPlayPauseCompact);
        this.prevPartButton = (ImageView) findViewById(R.id.btnPrevPart);
        this.nextPartButton = (ImageView) findViewById(R.id.btnNextPart);
        this.demoButton = (ImageView) findViewById(R.id.btnDemoPart);
        this.songPartsView = (SongPartsView) findViewById(R.id.songPartsView);
    }

    private final int getSelectedPart() {
        return this.songPartsView.getSelectedSegment();
    }

    private final int getTotalPart() {
        return this.songPartsView.getSegmentCount();
    }

    /**
     * The guard lets the index reach the part count, one past the last segment index, where
     * SongPartsView fills every segment. For example, with 3 parts the index can go from 2 to 3.
     */
    public final void selectNextPart() {
        if (getSelectedPart() < getTotalPart()) {
            this.songPartsView.setSelectedSegment(this.songPartsView.getSelectedSegment() + 1);
            updatePrevButton();
            updateNextButton();
        }
    }

    public final void updateNextButton() {
        // Enabled only while a later part exists: with 3 parts, indexes 0 and 1 enable it, and 2
        // or more disable it.
        boolean z = getTotalPart() > 0 && getSelectedPart() < getTotalPart() - 1;
        // Visibility depends only on showNextPartButton; the enabled state changes only the look
        // and the listener.
        if (this.showNextPartButton) {
            Extensions.show(this.nextPartButton);
        } else {
            Extensions.hide(this.nextPartButton);
        }
        if (this.isDemoMode) {
            if (z) {
                this.nextPartButton.setBackgroundResource(R.drawable.bg_button_gradient_demo_enabled_progress_bar);
                this.nextPartButton.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.button_playpause_enabled));
            } else {
                this.nextPartButton.setBackgroundResource(R.drawable.bg_button_gradient_demo_disabled_progress_bar);
                this.nextPartButton.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.button_state_disabled));
            }
        } else if (z) {
            this.nextPartButton.setBackgroundResource(R.drawable.bg_button_gradient_enabled_progress_bar);
            this.nextPartButton.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.button_playpause_enabled));
        } else {
            this.nextPartButton.setBackgroundResource(R.drawable.bg_button_gradient_disabled_progress_bar);
            this.nextPartButton.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.button_state_disabled));
        }
        // The listener is replaced with the current enabled flag each time; its last argument is 1
        // here and 0 for the previous button.
        this.nextPartButton.setOnClickListener(new NavClickListener(z, this, 1));
    }

    public final void updatePlayPauseButton() {
        if (this.isDemoMode) {
            this.playPauseButton.setBackgroundResource(R.drawable.bg_button_gradient_demo_progress_bar);
        } else {
            this.playPauseButton.setBackgroundResource(R.drawable.bg_button_gradient_progress_bar);
        }
        if (this.isPlaying) {
            this.playPauseButton.setImageResource(R.drawable.vd_pause);
        } else {
            this.playPauseButton.setImageResource(R.drawable.vd_play);
        }
        // The demo button's listener uses the same class with 0 instead of 1.
        this.playPauseButton.setOnClickListener(new ToggleClickListener(this, 1));
    }

    public final void updatePrevButton() {
        boolean z;
        Extensions.show(this.prevPartButton);
        // Enabled only when previous-part actions are allowed, parts exist and the selection is
        // past the first part.
        if (this.allowPrevPartAction && getTotalPart() > 0 && getSelectedPart() > 0) {
            z = true;
        } else {
            z = false;
        }
        if (this.isDemoMode) {
            if (this.showNextPartButton) {
                if (z) {
                    this.prevPartButton.setBackgroundResource(R.drawable.bg_button_gradient_enabled_progress_bar);
                    this.prevPartButton.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.button_playpause_enabled));
                } else {
                    this.prevPartButton.setBackgroundResource(R.drawable.bg_button_gradient_disabled_progress_bar);
                    this.prevPartButton.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.button_state_disabled));
                }
            } else {
                // In demo mode with the next button hidden, the previous button always looks
                // disabled, while the listener below still receives z.
                this.prevPartButton.setBackgroundResource(R.drawable.bg_button_gradient_demo_hide_optional_progress_bar);
                this.prevPartButton.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.button_state_disabled));
            }
        } else if (z) {
            this.prevPartButton.setBackgroundResource(R.drawable.bg_button_gradient_enabled_progress_bar);
            this.prevPartButton.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.button_playpause_enabled));
        } else {
            this.prevPartButton.setBackgroundResource(R.drawable.bg_button_gradient_disabled_progress_bar);
            this.prevPartButton.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.button_state_disabled));
        }
        this.prevPartButton.setOnClickListener(new NavClickListener(z, this, 0));
    }

    /**
     * Only the previous button reads this flag; the next button is refreshed as well.
     */
    public final void setAllowActionBtnPrevLessonPart(boolean allow) {
        this.allowPrevPartAction = allow;
        updatePrevButton();
        updateNextButton();
    }

    public final void setCallback(SongPartCallback callback) {
        this.callback = callback;
    }

    /**
     * The play/pause background and both navigation looks depend on demo mode, so all three are
     * refreshed before the demo button's visibility flips.
     */
    public final void setIsDemoMode(boolean demoMode) {
        this.isDemoMode = demoMode;
        updatePlayPauseButton();
        updatePrevButton();
        updateNextButton();
        if (this.isDemoMode) {
            Extensions.hide(this.demoButton);
        } else {
            Extensions.show(this.demoButton);
        }
        this.demoButton.setOnClickListener(new ToggleClickListener(this, 0));
    }

    public final void setIsPlayingSong(boolean isPlaying) {
        this.isPlaying = isPlaying;
        updatePlayPauseButton();
    }

    public final void setSelectedPart(int index) {
        this.songPartsView.setSelectedSegment(index);
        updatePrevButton();
        updateNextButton();
    }

    /**
     * The previous button's demo-mode look also reads this flag, so both buttons are refreshed.
     */
    public final void setShowBtnNextLessonPart(boolean showButton) {
        this.showNextPartButton = showButton;
        updatePrevButton();
        updateNextButton();
    }

    /**
     * The selected index is not adjusted to the new count, so a selection at or above it fills all
     * segments and disables the next button.
     */
    public final void setTotalPart(int value) {
        this.songPartsView.setSegmentCount(value);
        updatePrevButton();
        updateNextButton();
    }
}
