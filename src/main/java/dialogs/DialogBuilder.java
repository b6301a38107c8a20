package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.pririria.guitarinstrumenst.R;

import app.ads.DialogActionListener;

/**
 * Holds one dialog and whatever its buttons report to: the tempo dialog (tempoListener,
 * leverName), the hand dialog (leverListener), the rename and delete dialogs (recordListener,
 * activityCallback, renameOwner, owner) and the permission dialog (baseListener).
 */
public final class DialogBuilder {
    public final Context context;
    public Object activity;
    public Object dialog;
    public Object leverName = "LEVER_1_X";
    public Object tempoListener;
    public Object leverListener;
    public Object recordListener;
    public Object baseListener;
    public Object activityCallback;
    public Object renameOwner;
    public Object owner;

    public DialogBuilder(Context context) {
        this.context = context;
        this.activity = context;
    }

    /** Permission dialog: Settings goes through DialogActionListener mode 0, which reads baseListener. */
    public void show(Object permissionCallback) {
        baseListener = permissionCallback;
        AlertDialog alert = new AlertDialog.Builder(context)
                .setTitle(R.string.permission_title).setMessage(R.string.permission_message)
                .setPositiveButton(R.string.permission_settings, null).setNegativeButton(R.string.cancel, null).create();
        dialog = alert;
        alert.show();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(this, alert));
    }
}
