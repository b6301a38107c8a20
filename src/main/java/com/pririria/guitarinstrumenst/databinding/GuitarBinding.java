/*
 * Inflates activity_guitar and resolves each view with one findViewById per id, storing the result
 * under every field name that refers to it, so code using either alias gets the same object. The
 * loading layout is wrapped in a Loading holder shared by both of its fields. The constructor is
 * private, so inflate is the only way in, and every field is final and set once.
 */
package com.pririria.guitarinstrumenst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pririria.guitarinstrumenst.R;
import com.pririria.guitarinstrumenst.guitarView.GuitarView;

/**
 * Views of activity_guitar. Several fields name the same view: playButton = playPauseButton =
 * imgPlay, seekBar = songProgress, noteLayer = layoutNoteMarks, overlayLayer = guideContainer,
 * backButton = fullScreenButton, loadingLayout = introLayout; the tip anchors are bars and buttons
 * of the top bar.
 */
public final class GuitarBinding {
    /** The loading screen shown until the samples are loaded. */
    public static final class Loading {
        public final ConstraintLayout root;
        public final ConstraintLayout container;

        /**
         * The view passed in must be a ConstraintLayout or the cast fails; a null view stays null
         * in both fields.
         */
        Loading(View view) {
            root = (ConstraintLayout) view;
            // container is the same object as root, not a child of it.
            container = root;
        }
    }

    public final FrameLayout root;
    public final FrameLayout contentLayout;
    public final GuitarView guitarView;
    public final FrameLayout noteLayer, layoutNoteMarks, viewStrings, overlayLayer, guideContainer, adView;
    public final Loading loadingLayout, introLayout;
    public final ImageView guitarBg, guitarBottom, playButton, playPauseButton, imgPlay, flipIcon, backButton, fullScreenButton;
    public final View recordButton, homeButton, closeButton, stopButton, guideButton, metronomeButton, btnSetting, pulseView;
    public final SeekBar seekBar, songProgress;
    public final LottieAnimationView recordAnim;
    public final TextView tvTempo, titleText;
    public final View menuBar, optionsBar, sideMenu, recordBar, songInfo, noteBar, bottomBar, topBar;
    public final View startControl, middleControl, endControl, leftView, headerView, rightView, footerView;

    private GuitarBinding(FrameLayout view) {
        // The inflated FrameLayout itself serves as both root and contentLayout.
        root = contentLayout = view;
        guitarView = view.findViewById(R.id.guitarView);
        noteLayer = layoutNoteMarks = view.findViewById(R.id.noteLayer);
        viewStrings = view.findViewById(R.id.viewStrings);
        overlayLayer = guideContainer = view.findViewById(R.id.overlayLayer);
        adView = view.findViewById(R.id.adView);
        // One Loading instance is made, so loadingLayout and introLayout are the same object.
        loadingLayout = introLayout = new Loading(view.findViewById(R.id.loadingLayout));
        guitarBg = view.findViewById(R.id.guitarBg);
        guitarBottom = view.findViewById(R.id.guitarBottom);
        // Chained assignment: the play button is found once and stored in all three fields.
        playButton = playPauseButton = imgPlay = view.findViewById(R.id.playButton);
        flipIcon = view.findViewById(R.id.flipIcon);
        backButton = fullScreenButton = view.findViewById(R.id.backButton);
        recordButton = view.findViewById(R.id.recordButton);
        homeButton = view.findViewById(R.id.homeButton);
        closeButton = view.findViewById(R.id.closeButton);
        // stopButton, guideButton and btnSetting double as the start, middle and end tip anchors.
        stopButton = startControl = view.findViewById(R.id.stopButton);
        guideButton = middleControl = view.findViewById(R.id.guideButton);
        metronomeButton = view.findViewById(R.id.metronomeButton);
        btnSetting = endControl = view.findViewById(R.id.btnSetting);
        pulseView = view.findViewById(R.id.pulseView);
        seekBar = songProgress = view.findViewById(R.id.seekBar);
        recordAnim = view.findViewById(R.id.recordAnim);
        tvTempo = view.findViewById(R.id.tvTempo);
        titleText = view.findViewById(R.id.titleText);
        // The bars likewise double as anchors: menuBar as leftView, optionsBar as rightView,
        // songInfo as footerView and topBar as headerView.
        menuBar = leftView = view.findViewById(R.id.menuBar);
        optionsBar = rightView = view.findViewById(R.id.optionsBar);
        sideMenu = view.findViewById(R.id.sideMenu);
        recordBar = view.findViewById(R.id.recordBar);
        songInfo = footerView = view.findViewById(R.id.songInfo);
        noteBar = view.findViewById(R.id.noteBar);
        bottomBar = view.findViewById(R.id.bottomBar);
        topBar = headerView = view.findViewById(R.id.topBar);
    }

    public static GuitarBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches root itself; a layout root that is not a
        // FrameLayout fails the cast.
        return new GuitarBinding((FrameLayout) inflater.inflate(R.layout.activity_guitar, null, false));
    }
}
