/*
 * Receives the results of activities launched by GuitarActivity and applies them to the guitar
 * screen's shared state. Index 0 reapplies the guitar style when the result code is 124. The other
 * index handles result code 123 by reading an Intent that may carry a MIDI lesson, a device song
 * and a recording. It resets the lesson lists and the media player, loads the lesson's notes into
 * the seek bar and the playback queue, and then sets the titles and the play mode. Result code 125
 * instead switches the player UI to PlayMode.EMPTY. Every binding access throws if GuitarActivity
 * has not yet set its binding.
 */
package app.actions;

import android.content.Intent;
import android.media.MediaPlayer;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pririria.guitarinstrumenst.databinding.GuitarBinding;
import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.TreeSet;

import app.ads.PlayMode;
import app.events.MidiEvent;
import app.events.NoteEvent;
import app.app.media.MediaHolder;
import app.midi.MidiFileParser;
import app.midi.MidiTrack;
import kotlin.jvm.internal.Intrinsics;

public final class GuitarResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int index;
    public final GuitarActivity activity;

    public GuitarResultHandler(GuitarActivity guitarActivity, int index) {
        this.index = index;
        this.activity = guitarActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int index = this.index;
        GuitarActivity guitarActivity = this.activity;
        switch (index) {
            case 0: {
                ActivityResult result = obj;
                Intrinsics.checkNotNullParameter(guitarActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Any other result code, including a cancelled launch, leaves the style unchanged.
                if (result.getResultCode() == 124) {
                    guitarActivity.applyGuitarStyle();
                    return;
                }
                return;
            }
            default: {
                ActivityResult result = obj;
                Intrinsics.checkNotNullParameter(guitarActivity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                if (resultCode == 123) {
                    Intent intent = result.getData();
                    // lessonName takes NAME_LESSON and is shown as the title. lessonPath takes
                    // PATH_LESSON and is passed to MidiFileParser.
                    guitarActivity.lessonName = intent != null ? intent.getStringExtra("NAME_LESSON") : null;
                    guitarActivity.lessonPath = intent != null ? intent.getStringExtra("PATH_LESSON") : null;
                    if (intent != null) {
                        intent.getStringExtra("ACTION_BACK_EMPTY");
                    }
                    // The lesson lists are nulled and the old player is released before anything
                    // loads, so even a result with no lesson stops old playback and drops the old
                    // notes.
                    guitarActivity.allItems = null;
                    guitarActivity.sourceList = null;
                    guitarActivity.remainingItems = null;
                    MediaHolder mediaHolder = guitarActivity.player;
                    if (mediaHolder != null) {
                        MediaPlayer mediaPlayer = mediaHolder.mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        // The reference is cleared as well, so the holder no longer points at a
                        // released player.
                        mediaHolder.mediaPlayer = null;
                    }
                    String lessonName = guitarActivity.lessonName;
                    // Lesson loading happens only when NAME_LESSON was present; a lesson path on
                    // its own does nothing here.
                    if (lessonName != null) {
                        GuitarBinding binding = guitarActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Seek bar progress, current note ids and the tick list are reset before
                        // parsing, so none of the previous lesson's data survives a failed parse.
                        binding.seekBar.setProgress(0);
                        guitarActivity.currentNoteIds.clear();
                        ArrayList noteTicks = guitarActivity.noteTicks;
                        noteTicks.clear();
                        GuitarBinding titleBinding = guitarActivity.binding;
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        titleBinding.titleText.setText(lessonName);
                        try {
                            // Tempo is reset to 100 for each new lesson. pendingNotes is the
                            // activity's own list, cleared and refilled in place.
                            guitarActivity.bpm = 100;
                            ArrayList pendingNotes = guitarActivity.pendingNotes;
                            pendingNotes.clear();
                            Iterator<MidiTrack> trackIterator = new MidiFileParser(guitarActivity, guitarActivity.lessonPath).tracks.iterator();
                            while (trackIterator.hasNext()) {
                                for (MidiEvent event : (TreeSet<MidiEvent>) trackIterator.next().events) {
                                    if (event instanceof NoteEvent) {
                                        NoteEvent noteEvent = (NoteEvent) event;
                                        // Only NoteEvent entries are kept. Each is copied with its
                                        // tick and a note value 12 lower, so a parsed value of 64
                                        // becomes 52; other event types in the track are dropped.
                                        pendingNotes.add(new NoteEvent(noteEvent.tick, 0L, 9, 0, noteEvent.noteValue - 12, 0));
                                    }
                                }
                            }
                            // Notes from all tracks are ordered by tick.
                            Collections.sort(pendingNotes, (a, b) -> Long.compare(((NoteEvent) a).tick, ((NoteEvent) b).tick));
                            // After sorting, the last note holds the highest tick: with notes at
                            // ticks 960, 0 and 480, maxTick is 960 and becomes the seek bar
                            // maximum. An empty lesson makes this get throw, and the catch below
                            // absorbs it, leaving allItems null and the play mode unchanged.
                            guitarActivity.maxTick = (int) ((NoteEvent) pendingNotes.get(pendingNotes.size() - 1)).tick;
                            GuitarBinding seekBarBinding = guitarActivity.binding;
                            if (seekBarBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            seekBarBinding.seekBar.setMax(guitarActivity.maxTick);
                            Iterator noteIterator = pendingNotes.iterator();
                            while (noteIterator.hasNext()) {
                                // noteTicks mirrors pendingNotes in sorted order, giving [0, 480,
                                // 960] for the example above.
                                noteTicks.add(Integer.valueOf((int) ((NoteEvent) noteIterator.next()).tick));
                            }
                            // allItems and sourceList both refer to the same pendingNotes list,
                            // not to copies.
                            guitarActivity.allItems = pendingNotes;
                            guitarActivity.sourceList = pendingNotes;
                            guitarActivity.lastNoteTick = guitarActivity.maxTick;
                            // The play mode is set before updatePlayerUi so the UI redraws for
                            // lesson playback, and playback of the grouped notes starts last.
                            guitarActivity.playState = PlayMode.LESSON_NOTE_BY_NOTE;
                            guitarActivity.updatePlayerUi();
                            guitarActivity.showPlayIcon = true;
                            guitarActivity.playGroupedNotes(pendingNotes);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Song and recording extras are read after the lesson block, whether or not it
                    // failed. Each non-null title overwrites titleText, so the last one present
                    // wins, and a non-null path replaces the lesson mode with SONG_DEVICE.
                    guitarActivity.soundPath = intent != null ? intent.getStringExtra("FILE_PATH_SONG") : null;
                    String stringExtra = intent != null ? intent.getStringExtra("TITLE_SONG") : null;
                    if (stringExtra != null) {
                        GuitarBinding songBinding = guitarActivity.binding;
                        if (songBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        songBinding.titleText.setText(stringExtra);
                    }
                    if (guitarActivity.soundPath != null) {
                        guitarActivity.playState = PlayMode.SONG_DEVICE;
                        guitarActivity.updatePlayerUi();
                    }
                    guitarActivity.altSoundPath = intent != null ? intent.getStringExtra("FILE_PATH_RECORD") : null;
                    String stringExtra2 = intent != null ? intent.getStringExtra("TITLE_RECORD") : null;
                    if (stringExtra2 != null) {
                        GuitarBinding recordBinding = guitarActivity.binding;
                        if (recordBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        recordBinding.titleText.setText(stringExtra2);
                    }
                    if (guitarActivity.altSoundPath != null) {
                        guitarActivity.playState = PlayMode.SONG_DEVICE;
                        guitarActivity.updatePlayerUi();
                        return;
                    }
                    return;
                }
                // 125 is the code ChooseSongBackAction sets on its index-0 path; any code other
                // than 123 or 125 changes nothing.
                if (resultCode == 125) {
                    guitarActivity.playState = PlayMode.EMPTY;
                    guitarActivity.updatePlayerUi();
                    return;
                }
                return;
            }
        }
    }
}
