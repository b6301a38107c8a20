/*
 * Splits the key table into white and black lists once, then draws and hit-tests both in keyboard
 * coordinates shifted left by state key widths. Every scroll goes through applyState, which clamps
 * state and sets the seek bar to match, while scrollToProgress maps bar progress back to a start
 * key. The loader is made on the first setLoadAudioListener call, so setAudioMaxStreams counts
 * only before it. Pressed keys are kept per pointer, so several fingers can hold keys at once.
 */
package com.pririria.guitarinstrumenst.view.piano.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import app.actions.ProgressSeekListener;
import app.board.BoardTables;
import app.board.SoundLoader;
import app.board.SoundTask;
import keys.KeySample;
import listeners.PianoCallback;
import music.KeyType;

/**
 * An 88-key keyboard (52 white, 36 black keys from BoardTables) of which visibleKeys white keys
 * fill the width. state is the first visible white key; the seek bar and next/previous range
 * scroll it. A touched key plays its own sample through engine.player.
 */
public final class PianoView extends View {
    /** Black key places after white key 0..6 of an octave (C#, D#, F#, G#, A#). */
    private static final int[] BLACK_AFTER = {0, 1, 3, 4, 5};

    /** The audio side; player loads every key sample and plays them. */
    public static final class Engine {
        public SoundLoader player;
    }

    public final Engine engine = new Engine();
    /**
     * Index into whiteKeys of the leftmost visible key, kept in 0..lastStart() by applyState.
     */
    public int state;

    private final List<KeySample> whiteKeys = new ArrayList<>();
    private final List<KeySample> blackKeys = new ArrayList<>();
    /**
     * Pointer id to the key that pointer put down, so each finger releases only its own key.
     */
    private final SparseArray<KeySample> pressed = new SparseArray<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int visibleKeys = 12;
    /**
     * Read only when the loader is first created, so setting it later has no effect.
     */
    private Integer maxStreams;
    private SeekBar seekBar;
    private boolean labelNote;

    public PianoView(Context context) {
        this(context, null);
    }

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Table order is kept within each list, so the i-th white key is drawn at i key widths; an
        // entry that is not a KeySample throws here.
        for (Object o : BoardTables.positions) {
            KeySample key = (KeySample) o;
            (key.kind == KeyType.WHITE ? whiteKeys : blackKeys).add(key);
        }
    }

    public int getVisibleKeys() {
        return visibleKeys;
    }

    /** Between one octave and the whole keyboard. */
    public void setVisibleKeys(int count) {
        // For example a count of 3 becomes 7, and 100 becomes the white key total.
        visibleKeys = Math.max(7, Math.min(whiteKeys.size(), count));
        // Posted, so the SoundTask runs on a later pass of the UI thread's queue, not inside this
        // call.
        post(new SoundTask(this, 1));
    }

    public void setAudioMaxStreams(int streams) {
        maxStreams = streams;
    }

    /** Starts loading the samples (once) and reports the progress to listener. */
    public void setLoadAudioListener(PianoCallback listener) {
        // Only the first call builds the loader; later calls just replace the callback on the
        // existing one.
        if (engine.player == null) {
            engine.player = new SoundLoader(getContext(), BoardTables.positions, listener, maxStreams);
        } else {
            engine.player.callback = listener;
        }
    }

    public void setSeekBar(SeekBar bar) {
        seekBar = bar;
        bar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 3));
    }

    public void setLabelNote(boolean show) {
        labelNote = show;
        invalidate();
    }

    public void nextRange() {
        applyState(state + visibleKeys);
    }

    public void previousRange() {
        applyState(state - visibleKeys);
    }

    /** Scrolls so that progress (0..seek bar max) spans the first to the last range. */
    public void scrollToProgress(int progress) {
        int max = seekBar != null ? seekBar.getMax() : 100;
        // With 52 white keys and 12 visible, lastStart is 40; progress 50 of 100 gives round(50 *
        // 40 / 100) = 20. Math.max keeps a zero max from dividing by zero.
        applyState(Math.round(progress * (float) lastStart() / Math.max(1, max)));
    }

    /** Shows the keys from white key first on, and moves the seek bar to match. */
    public void applyState(int first) {
        state = Math.max(0, Math.min(lastStart(), first));
        // When every white key is visible lastStart is 0, so state is 0 and the bar goes to 0
        // without dividing by it.
        if (seekBar != null && lastStart() > 0) {
            // Integer math: state 20 of 40 on a max of 100 gives 50, undoing scrollToProgress.
            seekBar.setProgress(state * seekBar.getMax() / lastStart());
        } else if (seekBar != null) {
            seekBar.setProgress(0);
        }
        invalidate();
    }

    private int lastStart() {
        return whiteKeys.size() - visibleKeys;
    }

    private float keyWidth() {
        return getWidth() / (float) visibleKeys;
    }

    /** Left edge of a black key, in keyboard coordinates. */
    private float blackLeft(KeySample key, float kw) {
        // Example: index 1, variant 0 gives before = 2, so the key spans 2.7 to 3.3 key widths,
        // centred on the line after white key 2; index 0 centres on the line after white key 0.
        int before = key.index == 0 ? 0 : 2 + 7 * (key.index - 1) + BLACK_AFTER[key.variant];
        return (before + 1) * kw - kw * 0.3f;
    }

    private KeySample keyAt(float x, float y) {
        float kw = keyWidth();
        if (kw <= 0) {
            return null;
        }
        // Adds the scroll offset, matching onDraw's translate, so the touch is in keyboard
        // coordinates.
        float kx = x + state * kw;
        // Black keys cover the top 60% over the white ones, so they are tested first there; lower
        // touches hit only white keys.
        if (y < getHeight() * 0.6f) {
            for (KeySample key : blackKeys) {
                float left = blackLeft(key, kw);
                if (kx >= left && kx < left + kw * 0.6f) {
                    return key;
                }
            }
        }
        int i = (int) (kx / kw);
        return i >= 0 && i < whiteKeys.size() ? whiteKeys.get(i) : null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new SoundTask(this, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float kw = keyWidth();
        float h = getHeight();
        canvas.save();
        // Shifts the keyboard left so white key state starts at x = 0.
        canvas.translate(-state * kw, 0);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(kw * 0.3f);
        for (int i = 0; i < whiteKeys.size(); i++) {
            KeySample key = whiteKeys.get(i);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(isPressed(key) ? 0xFF9CC8F0 : Color.WHITE);
            canvas.drawRect(i * kw, 0, (i + 1) * kw, h, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF333333);
            canvas.drawRect(i * kw, 0, (i + 1) * kw, h, paint);
            if (labelNote) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(key.note.toString(), (i + 0.5f) * kw, h - kw * 0.3f, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(kw * 0.2f);
        // Black keys are drawn after the white ones so they sit on top.
        for (KeySample key : blackKeys) {
            float left = blackLeft(key, kw);
            paint.setColor(isPressed(key) ? 0xFF4A5A8A : 0xFF111111);
            canvas.drawRect(left, 0, left + kw * 0.6f, h * 0.6f, paint);
            if (labelNote) {
                paint.setColor(Color.WHITE);
                canvas.drawText(key.note.toString(), left + kw * 0.3f, h * 0.6f - kw * 0.15f, paint);
            }
        }
        canvas.restore();
    }

    private boolean isPressed(KeySample key) {
        // SparseArray.indexOfValue compares by identity, which works because the same KeySample
        // objects are stored and drawn.
        return pressed.indexOfValue(key) >= 0;
    }

    /** Each finger that goes down plays the key under it; the key shows pressed until it lifts. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int i = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                KeySample key = keyAt(event.getX(i), event.getY(i));
                if (key != null) {
                    pressed.put(event.getPointerId(i), key);
                    if (engine.player != null) {
                        engine.player.play(key);
                    }
                    invalidate();
                }
                // True even on a miss, so later events of the gesture still reach this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                pressed.remove(event.getPointerId(i));
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressed.clear();
                invalidate();
                return true;
            // Moves land here, so sliding a finger keeps its first key pressed and plays nothing
            // new.
            default:
                return true;
        }
    }
}
