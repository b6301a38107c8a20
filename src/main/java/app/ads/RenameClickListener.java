/*
 * Confirms the name typed into a dialog's EditText, in one of two flows chosen by mode. Mode 0
 * saves a new recording: it builds <externalCache>/<name>.aac, renames the recorded File to it
 * unless the file names already match, and starts a RecordingSaveTask for the resulting file on
 * the IO dispatcher of the GuitarActivity's lifecycle scope. Any other mode renames an existing
 * SongItem: it renames the audio file through SoundLoader, builds a SongItem with the new name and
 * path, and asks the LessonFragment to refresh with it. Both flows reject blank names with a toast
 * and read the host's listeners at click time.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.actions.RecordingSaveTask;
import app.core.SoundLoader;
import app.listeners.RecordListener;
import app.songs.LessonFragment;
import app.songs.LessonsRefreshContinuationKt;
import callbacks.ActivityCallback;
import com.pririria.guitarinstrumenst.R;
import dialogs.DialogBuilder;
import records.SongItem;

import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;
import com.tech.libAds.utils.Tracking;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RenameClickListener implements View.OnClickListener {
    /**
     * 0 selects the new-recording flow; any other value selects the SongItem rename flow.
     */
    public final int mode;
    public final Dialog dialog;
    public final EditText nameInput;
    public final DialogBuilder host;
    /**
     * Its type depends on mode: a File for mode 0, a SongItem otherwise. A mismatch throws
     * ClassCastException at the cast in onClick.
     */
    public final Object target;

    public RenameClickListener(EditText editText, DialogBuilder host, Object target, Dialog dialog, int mode) {
        this.mode = mode;
        this.nameInput = editText;
        this.host = host;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EditText editText = this.nameInput;
                DialogBuilder host = this.host;
                File file = (File) this.target;
                Dialog dialog = this.dialog;
                String name = editText.getText().toString();
                // The name is trimmed only for this check. For example, "  " is rejected, while "
                // take " passes and is used untrimmed, leading spaces included, in the file name.
                if (TextUtils.isEmpty(StringsKt.trim((CharSequence) name).toString())) {
                    // The dialog stays open after the toast so the user can correct the name.
                    Context context = (Activity) host.activity;
                    Toast.makeText(context, context.getString(R.string.name_empty), Toast.LENGTH_SHORT).show();
                } else {
                    // Logged as soon as the name passes the check, before any file work is
                    // attempted.
                    Tracking.logEvent("record", AnalyticsEvent.REC_SAVE_SUCCESS);
                    try {
                        // A null cache directory gives a null parent, and java.io.File then treats
                        // the child "/<name>.aac" as a path on its own.
                        File cacheDir = ((Activity) host.activity).getExternalCacheDir();
                        // The slash-prefixed name is resolved as a child of the external cache
                        // directory, giving <cacheDir>/<name>.aac.
                        File renamedFile = new File(cacheDir != null ? cacheDir.getAbsolutePath() : null, "/".concat(name).concat(".aac"));
                        // Only the final path components are compared. For example, a recording
                        // already called take.aac and the name "take" skip the rename and save the
                        // original file.
                        if (Intrinsics.areEqual(renamedFile.getName(), file.getName())) {
                            RecordListener recordListener = (RecordListener) host.recordListener;
                            if (recordListener != null) {
                                GuitarActivity activity = (GuitarActivity) recordListener;
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                        (scope, continuation) -> new RecordingSaveTask(file, activity).save(continuation));
                            }
                        } else {
                            // The rename result chooses which File is saved, so the save task
                            // always receives a path that exists at that moment.
                            boolean renamed = file.renameTo(renamedFile);
                            if (renamed) {
                                file.delete();
                            }
                            // A failed rename keeps the recording under its first name.
                            File savedFile = renamed ? renamedFile : file;
                            RecordListener recordListener = (RecordListener) host.recordListener;
                            if (recordListener != null) {
                                GuitarActivity activity = (GuitarActivity) recordListener;
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                        (scope, continuation) -> new RecordingSaveTask(savedFile, activity).save(continuation));
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    // Reached after the try block even when an exception was swallowed, so a
                    // failed save still closes the dialog.
                    dialog.dismiss();
                }
                return;
            }
            default: {
                EditText editText = this.nameInput;
                DialogBuilder host = this.host;
                // The rename flow works from the SongItem's stored filePath and name, not from a
                // File.
                SongItem record = (SongItem) this.target;
                Dialog dialog = this.dialog;
                String name = editText.getText().toString();
                if (TextUtils.isEmpty(StringsKt.trim((CharSequence) name).toString())) {
                    Context context = (Activity) host.activity;
                    Toast.makeText(context, context.getString(R.string.name_empty), Toast.LENGTH_SHORT).show();
                } else {
                    Tracking.logEvent("button_click", AnalyticsEvent.EDIT_NAME_SUCCESS);
                    try {
                        // An unchanged name does no file work and fires no refresh; it only closes
                        // the dialog.
                        if (Intrinsics.areEqual(name, record.name)) {
                            dialog.dismiss();
                        } else {
                            // The new SongItem keeps the old id and timeStamp. Its path is rebuilt
                            // from the cache directory, so "take2" gives <cacheDir>/take2.aac and
                            // fixes the extension at .aac.
                            SoundLoader.renameAudioFile(new File(String.valueOf(record.filePath)), name);
                            SongItem renamedRecord = new SongItem(record.id, name, record.timeStamp, ((Activity) host.activity).getExternalCacheDir() + "/" + name + ".aac", ".aac");
                            ActivityCallback activityCallback = (ActivityCallback) host.activityCallback;
                            if (activityCallback != null) {
                                LessonFragment fragment = (LessonFragment) activityCallback;
                                // The refresh runs in the fragment's lifecycle scope with no extra
                                // context, so it is tied to the fragment and runs on that scope's
                                // dispatcher.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> LessonsRefreshContinuationKt.refreshLessons(fragment, renamedRecord, continuation));
                            }
                            dialog.dismiss();
                        }
                        return;
                    } catch (Exception e) {
                        // On an exception the dialog stays open, because both dismiss calls in
                        // this flow sit inside the try block.
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
