package result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;
import com.pririria.guitarinstrumenst.ui.base.BaseActivity;

/**
 * Kind 9: back from the app's settings page. Storage access granted there goes on like a grant in
 * the permission dialog: recording when it was asked for, else playback.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final BaseActivity activity;
    public final int kind;

    public ActivityResultHandler(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (activity.guitarHost != null && activity.hasStoragePermission()) {
            GuitarActivity host = (GuitarActivity) activity.guitarHost;
            if (activity.resumeAfterGrant) host.startRecording(); else host.resetPlayback();
        }
    }
}
