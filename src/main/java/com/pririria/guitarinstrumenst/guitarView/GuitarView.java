package com.pririria.guitarinstrumenst.guitarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pririria.guitarinstrumenst.model.GuitarString;

import java.util.ArrayList;
import java.util.List;

import fretboard.Inlay;
import fretboard.ResourceImage;
import guitarnote.GuitarNoteListener;

/**
 * The guitar neck: an open-string zone, the nut and FRETS frets across, and the places of the
 * strings from top to bottom (the activity lays the string images there). Fret 0 is the open string; the note marks of frets 1..10
 * are numbered string * 10 + fret - 1, as NoteCatalog.noteIndex numbers them. Left-handed mirrors it.
 */
public class GuitarView extends View {
    public static final int FRETS = 10;

    public final List<GuitarString> strings = new ArrayList<>();
    public final List<RectF> posNoteMarks = new ArrayList<>();
    public float widthNoteMark;
    private List<RectF> positionStrings = new ArrayList<>();
    private final float[] cellEdges = new float[FRETS + 2];
    private ResourceImage fretZero;
    private ResourceImage fret0;
    private ResourceImage nut;
    private ResourceImage frets;
    private float fretWidth;
    private float nutWidth;
    private float lastFretPadding;
    private boolean leftHanded;
    private Inlay inlay;
    private List<Integer> boundFrets = new ArrayList<>();
    private GuitarNoteListener noteListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public GuitarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** count strings whose widths go from the minWidthRes dimension up to maxWidthRes; the last wound ones are wound. */
    public void setupGuitarStrings(int count, int wound, int minWidthRes, int maxWidthRes) {
        float min = getResources().getDimension(minWidthRes);
        float max = getResources().getDimension(maxWidthRes);
        strings.clear();
        for (int i = 0; i < count; i++) {
            strings.add(new GuitarString(count > 1 ? min + (max - min) * i / (count - 1) : min, i >= count - wound));
        }
    }

    public void setFretZero(ResourceImage image) {
        fretZero = image;
    }

    public void setFret0(ResourceImage image) {
        fret0 = image;
    }

    public void setNut(ResourceImage image) {
        nut = image;
    }

    public void setFrets(ResourceImage image) {
        frets = image;
    }

    public void setFretWidth(float width) {
        fretWidth = width;
    }

    public void setNutWidth(float width) {
        nutWidth = width;
    }

    public void setLeftHanded(boolean leftHanded) {
        this.leftHanded = leftHanded;
        resetPos();
        calculateNoteMark();
    }

    public void setLastFretPadding(float padding) {
        lastFretPadding = padding;
    }

    public void setFretboardInlay(Inlay inlay) {
        this.inlay = inlay;
    }

    /** Positions (1 = open-string zone) that carry an inlay; those past the last fret are not drawn. */
    public void setBoundFrets(List<Integer> boundFrets) {
        this.boundFrets = boundFrets;
    }

    public void setOnNoteClickListener(GuitarNoteListener listener) {
        noteListener = listener;
    }

    public List<RectF> getPositionStrings() {
        return positionStrings;
    }

    /** The x of a neck coordinate on screen: mirrored when left-handed. */
    private float screenX(float x) {
        return leftHanded ? getWidth() - x : x;
    }

    private float stringY(int index) {
        float margin = getHeight() / 12f;
        return strings.size() > 1 ? margin + (getHeight() - 2 * margin) * index / (strings.size() - 1) : getHeight() / 2f;
    }

    /**
     * Lays the cells out again (the open zone, then frets narrowing by the semitone ratio) and the
     * string rectangles. Returns the string length, the width the string images take.
     */
    public float resetPos() {
        float width = getWidth() - lastFretPadding;
        cellEdges[0] = 0;
        cellEdges[1] = width / 10f;
        float first = (width - cellEdges[1] - nutWidth) * (1 - 0.9439f) / (1 - (float) Math.pow(0.9439, FRETS));
        float x = cellEdges[1] + nutWidth;
        for (int f = 1; f <= FRETS; f++) {
            x += first * (float) Math.pow(0.9439, f - 1);
            cellEdges[f + 1] = x;
        }
        // A new list, so a caller still walking the previous one is not disturbed.
        List<RectF> rects = new ArrayList<>();
        if (getWidth() > 0) {
            for (int i = 0; i < strings.size(); i++) {
                float half = Math.max(strings.get(i).getWidth(), 3f);
                rects.add(new RectF(0, stringY(i) - half, getWidth(), stringY(i) + half));
            }
        }
        positionStrings = rects;
        return getWidth();
    }

    /** The rectangle of every note position, and the mark size: 60% of the smaller of fret and string spacing. */
    public void calculateNoteMark() {
        posNoteMarks.clear();
        if (getWidth() == 0 || strings.isEmpty()) {
            return;
        }
        float spacing = stringY(1) - stringY(0);
        widthNoteMark = Math.min(cellEdges[FRETS + 1] - cellEdges[FRETS], spacing) * 0.6f;
        for (int s = 0; s < strings.size(); s++) {
            for (int f = 1; f <= FRETS; f++) {
                float centre = screenX((cellStart(f) + cellEdges[f + 1]) / 2);
                float y = stringY(s);
                posNoteMarks.add(new RectF(centre - widthNoteMark / 2, y - widthNoteMark / 2,
                        centre + widthNoteMark / 2, y + widthNoteMark / 2));
            }
        }
    }

    private float cellStart(int fret) {
        return fret == 1 ? cellEdges[1] + nutWidth : cellEdges[fret];
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        resetPos();
        calculateNoteMark();
    }

    private void drawImage(Canvas canvas, ResourceImage image, float from, float to) {
        if (image != null) {
            rect.set(Math.min(screenX(from), screenX(to)), getHeight() / 24f, Math.max(screenX(from), screenX(to)), getHeight() * 23 / 24f);
            image.draw(getContext(), canvas, rect);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawImage(canvas, fretZero, 0, cellEdges[1]);
        drawImage(canvas, fret0, cellEdges[1] + nutWidth, getWidth());
        drawImage(canvas, nut, cellEdges[1], cellEdges[1] + nutWidth);
        for (int f = 2; f <= FRETS + 1; f++) {
            drawImage(canvas, frets, cellEdges[f] - fretWidth / 2, cellEdges[f] + fretWidth / 2);
        }
        if (inlay != null) {
            paint.setColor(inlay.color);
            for (int position : boundFrets) {
                if (position >= 2 && position <= FRETS + 1) {
                    canvas.drawCircle(screenX((cellEdges[position - 1] + cellEdges[position]) / 2), getHeight() / 2f, inlay.radius, paint);
                }
            }
        }
    }

    /** A finger down on the neck reports the nearest string and the cell under it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN || strings.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float x = screenX(event.getX());
        int fret = 0;
        while (fret < FRETS && x >= cellEdges[fret + 1]) {
            fret++;
        }
        int string = 0;
        for (int i = 1; i < strings.size(); i++) {
            if (Math.abs(event.getY() - stringY(i)) < Math.abs(event.getY() - stringY(string))) {
                string = i;
            }
        }
        if (noteListener != null) {
            noteListener.onNoteClick(string, fret);
        }
        return true;
    }
}
