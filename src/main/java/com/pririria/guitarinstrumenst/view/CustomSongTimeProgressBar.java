/*
 * Time-based player bar: a seek bar whose progress and max are milliseconds, with position and
 * total labels in m:ss. The play state drives a coroutine loop, ProgressUpdateLoop, on the main
 * dispatcher. The loop runs only in demo mode; setIsPlayingSong(true) or re-attaching starts it,
 * and setIsPlayingSong(false) or detaching cancels it. setIsDemoMode neither starts nor stops the
 * loop, so turning demo on while already playing takes effect only at the next play call or
 * attach.
 */
package com.pririria.guitarinstrumenst.view;

import actions.IndexedAction;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import clicks.ClickListenerAdapter;

import com.pririria.guitarinstrumenst.R;

import controls.ProgressUpdateLoop;
import controls.SeekBarListener;
import controls.SongTimeCallback;

import ext.Extensions;

import java.util.Arrays;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import listeners.IndexedClickListener;

import ui.ViewUtils;

public final class CustomSongTimeProgressBar extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    public SongTimeCallback callback;
    public final ImageView demoButton;
    public final TextView durationText;
    public boolean isDemoMode;
    public boolean isPlaying;
    public final int millisPerSecond;
    public final ImageView playButton;
    public final TextView positionText;
    public Job progressJob;
    public final SeekBar seekBar;

    public CustomSongTimeProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.millisPerSecond = 1000;
        LayoutInflater.from(context).inflate(R.layout.layout_song_progress_time, this, true);
        this.playButton = (ImageView) findViewById(R.id.btnPlayPauseCompact);
        this.demoButton = (ImageView) findViewById(R.id.btnDemo);
        this.seekBar = (SeekBar) findViewById(R.id.timeSeekBar);
        this.positionText = (TextView) findViewById(R.id.timePositionText);
        this.durationText = (TextView) findViewById(R.id.timeTotalText);
        // Only the position label gets the two-color gradient.
        ViewUtils.applyTextGradient(this.positionText, ViewUtils.toColorArray(new Integer[]{Color.parseColor("#FDD63F"), Color.parseColor("#F2A108")}));
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
    }

    /**
     * Converts to whole seconds, truncated, then splits into minutes and two-digit seconds with no
     * hour field. For example, 125500 gives 125 s and "2:05", and 3725000 gives "62:05".
     */
    public final String formatTime(int millis) {
        int totalSeconds = millis / this.millisPerSecond;
        Locale locale = Locale.ENGLISH;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format(locale, "%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
    }

    public final void startProgressUpdates() {
        // Progress updates run only in demo mode.
        if (!this.isDemoMode) {
            return;
        }
        Job job = this.progressJob;
        // A still-active job means a loop is already running, so repeated play calls start no
        // second loop. A finished job is cancelled again, which is a no-op, and then replaced.
        if (job != null && job.isActive()) {
            return;
        }
        Job previousJob = this.progressJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Each launch gets a fresh main-thread scope. The stored job is the only handle that stops
        // it, and setIsPlayingSong(false) and detaching from the window use it to do so.
        this.progressJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressUpdateLoop(this, null));
    }

    public final void updatePlayButton() {
        if (this.isDemoMode) {
            this.playButton.setBackgroundResource(R.drawable.bg_button_gradient_demo_progress_bar);
        } else {
            this.playButton.setBackgroundResource(R.drawable.bg_button_gradient_progress_bar);
        }
        if (this.isPlaying) {
            this.playButton.setImageResource(R.drawable.vd_pause);
        } else {
            this.playButton.setImageResource(R.drawable.vd_play);
        }
        // Rebuilt on every update, so the listener always wraps a fresh action bound to this bar.
        IndexedAction playAction = new IndexedAction(this, 24);
        this.playButton.setOnClickListener(new ClickListenerAdapter(playAction));
    }

    /**
     * The seek bar's range doubles as the song length in milliseconds.
     */
    public final int getMaxDurationMillis() {
        return this.seekBar.getMax();
    }

    public final int getProgressMillis() {
        return this.seekBar.getProgress();
    }

    public final void setCallback(SongTimeCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets the current position, not the total: it moves the seek bar progress and updates the
     * position label. SeekBar clamps progress to 0..max, but the label shows the value as given.
     * The SeekBarListener is notified with fromUser false.
     */
    public final void setDurationMillis(int durationMillis) {
        this.seekBar.setProgress(durationMillis);
        this.positionText.setText(formatTime(durationMillis));
    }

    public final void setIsDemoMode(boolean demoMode) {
        this.isDemoMode = demoMode;
        updatePlayButton();
        if (this.isDemoMode) {
            Extensions.hide(this.demoButton);
        } else {
            Extensions.show(this.demoButton);
        }
        this.demoButton.setOnClickListener(new IndexedClickListener(this, 12));
    }

    /**
     * Pausing cancels and drops the job, so the next play call launches a new loop.
     */
    public final void setIsPlayingSong(boolean playing) {
        this.isPlaying = playing;
        updatePlayButton();
        if (this.isPlaying) {
            startProgressUpdates();
            return;
        }
        Job job = this.progressJob;
        if (job != null) {
            job.cancel(null);
        }
        this.progressJob = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A bar that is re-attached while still playing restarts the loop that detaching had
        // cancelled.
        if (this.isPlaying) {
            startProgressUpdates();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the loop from updating a bar that is no longer on screen; its
        // scope has no other owner.
        Job job = this.progressJob;
        if (job != null) {
            job.cancel(null);
        }
        this.progressJob = null;
        super.onDetachedFromWindow();
    }

    /**
     * Sets the seek bar range and the total label; SeekBar clamps any existing progress beyond the
     * new max.
     */
    public final void setMaxDurationMillis(int maxMillis) {
        this.seekBar.setMax(maxMillis);
        this.durationText.setText(formatTime(maxMillis));
    }
}
