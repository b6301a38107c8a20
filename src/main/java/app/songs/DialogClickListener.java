/*
 * Handles the taps in the song list's more menu and in the delete dialog it opens, with the action
 * fixed at construction. Edit builds and shows a rename dialog, and share sends the song's file
 * through a chooser. Delete opens a confirm dialog whose confirm button gets a second instance of
 * this class. That instance reads the fragment back from the DialogBuilder and launches
 * syncLessons on the fragment's lifecycle scope. Each menu action logs a button_click event and
 * dismisses the menu popup.
 */
package app.songs;

import app.ads.AnalyticsEvent;
import app.ads.DismissClickListener;
import app.ads.RenameClickListener;

import guitar.core.ChooseSongBinding;

import callbacks.RecordHolder;

import dialogs.DialogBuilder;

import records.SongItem;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import com.pririria.guitarinstrumenst.R;

import com.tech.libAds.utils.Tracking;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogClickListener implements View.OnClickListener {
    // 0 = edit, 1 = share, 2 = delete prompt, otherwise confirm delete
    public final int action;
    public final SongItem item;
    /**
     * A LessonFragment for actions 0 to 2 and the delete dialog's DialogBuilder for the confirm
     * action; onClick casts it, so a mismatched type throws ClassCastException.
     */
    public final Object owner;
    /**
     * The more-menu PopupWindow for actions 0 to 2 and the delete Dialog for the confirm action,
     * closed once the action is handled.
     */
    public final Object popup;

    public DialogClickListener(Object owner, SongItem songItem, Object popup, int action) {
        this.action = action;
        this.owner = owner;
        this.item = songItem;
        this.popup = popup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SongItem songItem = this.item;
        Object popup = this.popup;
        Object owner = this.owner;
        switch (action) {
            case 0: {
                LessonFragment lessonFragment = (LessonFragment) owner;
                PopupWindow popupWindow = (PopupWindow) popup;
                // The event is logged before any view work, so the tap is recorded even if
                // building the dialog then fails.
                Tracking.logEvent("button_click", AnalyticsEventLogger.EDIT_CLICK);
                FragmentActivity activity = lessonFragment.requireActivity();
                DialogBuilder dialogBuilder = new DialogBuilder(activity);
                // The builder keeps the fragment in activityCallback, and the builder itself is
                // then passed to RenameClickListener below.
                dialogBuilder.activityCallback = lessonFragment;
                Activity dialogActivity = (Activity) dialogBuilder.activity;
                Dialog dialog = new Dialog(dialogActivity);
                dialogBuilder.dialog = dialog;
                dialog.setContentView(R.layout.dialog_rename);
                EditText nameInput = (EditText) dialog.findViewById(R.id.edtName);
                // Not cancelable: back press and outside taps are ignored, so only the confirm or
                // cancel button closes it.
                dialog.setCancelable(false);
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    // The window wraps its content, is centred, and its background is cleared.
                    dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                if (dialogWindow != null) {
                    dialogWindow.setGravity(Gravity.CENTER);
                }
                if (dialogWindow != null) {
                    dialogWindow.setBackgroundDrawable(null);
                }
                View confirmButton = (TextView) dialog.findViewById(R.id.btnConfirm);
                View cancelButton = (TextView) dialog.findViewById(R.id.btnCancel);
                ((TextView) dialog.findViewById(R.id.tvTitle)).setText(((Activity) dialogBuilder.activity).getString(R.string.rename_record));
                // The field starts with the song's current name, so the user edits rather than
                // retypes it.
                nameInput.setText(songItem.name);
                confirmButton.setOnClickListener(new RenameClickListener(nameInput, dialogBuilder, songItem, dialog, 1));
                cancelButton.setOnClickListener(new DismissClickListener(dialog, 2));
                Window fullscreenWindow = dialog.getWindow();
                if (fullscreenWindow != null) {
                    // A dialog has its own window, so it needs its own fullscreen flag and system
                    // UI flags; immersive sticky keeps the bars hidden while it shows.
                    fullscreenWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    fullscreenWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                }
                dialog.show();
                // The menu popup is closed right after the rename dialog is shown.
                popupWindow.dismiss();
                return;
            }
            case 1: {
                LessonFragment lessonFragment2 = (LessonFragment) owner;
                PopupWindow popupWindow2 = (PopupWindow) popup;
                Tracking.logEvent("button_click", AnalyticsEventLogger.SHARE_CLICK);
                Context context = lessonFragment2.requireActivity();
                String path = songItem.filePath;
                try {
                    // A song with no file path gets the share_failed toast without any sharing
                    // attempt; the popup is still dismissed below.
                    if (path == null) {
                        Toast.makeText(context, R.string.share_failed, Toast.LENGTH_LONG).show();
                    } else {
                        // The authority is the package name plus .app_file_provider; getUriForFile
                        // throws if no matching provider or path is configured, and the catch
                        // below turns that into the share_failed toast.
                        Uri uriForFile = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".app_file_provider", new File(path));
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("audio/*");
                        intent.putExtra("android.intent.extra.STREAM", uriForFile);
                        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // receiving app read the content URI.
                        intent.addFlags(1);
                        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_via)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, R.string.share_failed, Toast.LENGTH_LONG).show();
                }
                popupWindow2.dismiss();
                return;
            }
            case 2: {
                LessonFragment lessonFragment3 = (LessonFragment) owner;
                PopupWindow popupWindow3 = (PopupWindow) popup;
                Tracking.logEvent("button_click", AnalyticsEventLogger.DELETE_CLICK);
                FragmentActivity activity = lessonFragment3.requireActivity();
                DialogBuilder dialogBuilder = new DialogBuilder(activity);
                ChooseSongBinding binding = lessonFragment3.binding;
                // the delete dialog takes half of the screen's width
                int dialogWidth = ((ConstraintLayout) binding.root).getWidth() / 2;
                // The fragment stored here is what the confirm listener later reads back from
                // dialogBuilder.owner to launch syncLessons.
                dialogBuilder.owner = lessonFragment3;
                Activity dialogActivity = (Activity) dialogBuilder.activity;
                Dialog createdDialog = new Dialog(dialogActivity);
                dialogBuilder.dialog = createdDialog;
                // The title bar is removed. It must be requested before setContentView, or
                // the call throws.
                createdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog is read back from the builder; when it is null nothing is shown, but
                // the menu popup is still dismissed.
                Dialog deleteDialog = (Dialog) dialogBuilder.dialog;
                if (deleteDialog != null) {
                    deleteDialog.setContentView(R.layout.dialog_delete);
                    deleteDialog.setCancelable(false);
                    Window dialogWindow = deleteDialog.getWindow();
                    if (dialogWindow != null) {
                        dialogWindow.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    if (dialogWindow != null) {
                        dialogWindow.setGravity(Gravity.CENTER);
                    }
                    if (dialogWindow != null) {
                        dialogWindow.setBackgroundDrawable(null);
                    }
                    View confirmButton = (TextView) deleteDialog.findViewById(R.id.btnConfirm);
                    View cancelButton = (TextView) deleteDialog.findViewById(R.id.btnCancel);
                    // Action 3 hits the default branch. Passing the builder as owner and the
                    // dialog as popup gives that branch the fragment reference and the dialog to
                    // close.
                    confirmButton.setOnClickListener(new DialogClickListener(dialogBuilder, songItem, deleteDialog, 3));
                    cancelButton.setOnClickListener(new DismissClickListener(deleteDialog, 1));
                    Window fullscreenWindow = deleteDialog.getWindow();
                    if (fullscreenWindow != null) {
                        fullscreenWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        fullscreenWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                    deleteDialog.show();
                }
                popupWindow3.dismiss();
                return;
            }
            default: {
                DialogBuilder dialogBuilder = (DialogBuilder) owner;
                Dialog dialog = (Dialog) popup;
                // DELETE_SUCCESS is logged before the coroutine has run, so it records the confirm
                // tap rather than a finished sync.
                Tracking.logEvent("button_click", AnalyticsEvent.DELETE_SUCCESS);
                // Reads the fragment set in the delete-prompt branch; if it is null no coroutine
                // starts, yet the dialog is still dismissed.
                RecordHolder holder = (RecordHolder) dialogBuilder.owner;
                if (holder != null) {
                    LessonFragment lessonFragment = (LessonFragment) holder;
                    // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled
                    // if that lifecycle is destroyed before syncLessons finishes.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lessonFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> LessonsSyncContinuationKt.syncLessons(lessonFragment, songItem, continuation));
                }
                // The dialog is dismissed as soon as the launch call returns.
                dialog.dismiss();
                return;
            }
        }
    }
}
