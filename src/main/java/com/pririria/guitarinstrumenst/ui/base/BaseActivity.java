/*
 * Base activity that keeps the system bars hidden, checks and requests the audio-file storage
 * permission that fits the device's API level, and reacts to permission results.
 * requestStoragePermission asks with request code 1, and onRequestPermissionsResult handles code 1
 * with the same three API ranges, so the permission arrays and the result indices must stay in
 * step between them. The public fields resumeAfterGrant and guitarHost decide what a grant leads
 * to, while audioRequested and storageRequested record that a result came back. Outcomes are
 * logged through Tracking, and a denial with no rationale due opens the dialog held by
 * permissionHelper, which openAppSettings dismisses before it opens the system settings screen.
 */
package com.pririria.guitarinstrumenst.ui.base;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import analytics.AnalyticsHelper;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import backpress.BackPressCallback;

import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;
import com.tech.libAds.AdsSDK;
import com.tech.libAds.utils.Tracking;

import dialogs.DialogBuilder;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import followup.PermissionFollowUp;

import listeners.GuitarHost;

import permission.PermissionDialogCallback;
import permission.PermissionEventBuilder;

import result.ActivityResultHandler;

public abstract class BaseActivity extends AppCompatActivity {

    public static final int NO_REQUEST = 0;

    public GuitarHost guitarHost;
    public long audioRequestTime = 0;
    public long startTime = 0;
    public long storageRequestTime = 0;

    /** Read and cleared by GuitarActivity.onResume: each skips its banner once. */
    public boolean skipNextResume;
    public boolean returnFromResult;

    /**
     * Set to true by onRequestPermissionsResult on any result for code 2654 (audioRequested) or
     * code 1 (storageRequested), even a cancelled request whose grantResults is empty.
     */
    public boolean audioRequested = false;
    public boolean storageRequested = false;

    /**
     * When true, a granted code-2654 result chains straight into requestStoragePermission, and a
     * granted storage result calls startRecording on the host instead of resetPlayback.
     */
    public boolean resumeAfterGrant;
    /**
     * Owns the permission dialog; openAppSettings casts its dialog field to Dialog and dismisses
     * it only when it is non-null.
     */
    public final DialogBuilder permissionHelper = new DialogBuilder(this);

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED; the result of the settings screen launched by openAppSettings goes
     * to ActivityResultHandler, built with this activity and index 9.
     */
    public final ActivityResultLauncher settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 9));

    /**
     * Registers a BackPressCallback wrapping onBack with this activity as lifecycle owner, so the
     * dispatcher removes it when the activity is destroyed.
     */
    public final void addBackCallback(Function0 onBack) {
        getOnBackPressedDispatcher().addCallback(this,
                new BackPressCallback(onBack, 3));
    }

    /**
     * Reports whether the permissions that requestStoragePermission asks for are held:
     * READ_MEDIA_AUDIO from API 33, READ_EXTERNAL_STORAGE on API 29 to 32, and both
     * WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE below 29, where either one missing gives
     * false.
     */
    public final boolean hasStoragePermission() {
        AdsSDK.INSTANCE.isPreventShowResumeAd();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int granted = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_MEDIA_AUDIO);
            return granted == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int granted = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE);
            return granted == PackageManager.PERMISSION_GRANTED;
        } else {
            int writeGranted = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readGranted = ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE);
            return writeGranted == PackageManager.PERMISSION_GRANTED
                    && readGranted == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Opens this app's details page in system settings through settingsLauncher, so the return
     * from settings is reported to the registered result handler; the "package" scheme with
     * getPackageName() forms the URI naming this app.
     */
    public final void openAppSettings() {
        if (permissionHelper.dialog != null) {
            ((Dialog) permissionHelper.dialog).dismiss();
        }
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        settingsLauncher.launch(intent);
    }

    /**
     * Requests the same permissions that hasStoragePermission checks, all under request code 1, so
     * the answer arrives in the case 1 branch of onRequestPermissionsResult. Below API 29 the
     * array order matters: WRITE_EXTERNAL_STORAGE is index 0 and READ_EXTERNAL_STORAGE index 1,
     * the indices that branch reads from grantResults.
     */
    public final void requestStoragePermission() {
        // Called before the request is made, so it takes effect before the system permission
        // dialog covers this activity.
        AdsSDK.preventShowNextOpenResume();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_MEDIA_AUDIO},
                    1);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        }
    }

    /**
     * Sets up analytics for this activity, then hides the system bars through the compat
     * controller; onResume repeats the bar setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.setup(this);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();

        // The compat controller picks its implementation by API level: from 30 it is built on
        // window.getInsetsController(), below that on the window, with a separate one for 26 to 29.
        // The system bars (type mask 7) hide and come back with a swipe.
        WindowInsetsControllerCompat c = new WindowInsetsControllerCompat(window, decorView);
        c.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        c.hide(7);
    }

    /**
     * Dispatches on request code, and any code other than 2654, 1263 and 1 is ignored. An empty
     * grantResults, which the platform delivers when a request is cancelled, skips all logging and
     * follow-up, though the requested flags are still set for codes 2654 and 1.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2654:
                audioRequested = true;
                if (!(grantResults.length == 0)) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Tracking.logEvent("permission", new PermissionEventBuilder(this, 3));
                        // Chains the storage request directly after the grant, so both prompts
                        // appear one after the other.
                        if (resumeAfterGrant) {
                            requestStoragePermission();
                        }
                    } else {
                        Tracking.logEvent("permission", new PermissionEventBuilder(this, 4));
                        // On denial, the dialog is shown only when no rationale is due for
                        // RECORD_AUDIO.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this, Manifest.permission.RECORD_AUDIO)) {
                            // After a denial, a false rationale means the system will not show its
                            // own prompt again, so this in-app dialog, built with callback index
                            // 1, is what remains.
                            permissionHelper.show(new PermissionDialogCallback(this, 1));
                        }
                    }
                }
                break;

            case 1263:
                // Only a grant is acted on here: it is logged and handed to
                // PermissionFollowUp.onGranted, while a denial does nothing.
                if (!(grantResults.length == 0)) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Tracking.logEvent("permission", new PermissionEventBuilder(this, 2));
                        PermissionFollowUp.onGranted(this);
                    }
                }
                break;

            case 1:
                boolean writeGranted;
                storageRequested = true;
                if (!(grantResults.length == 0)) {
                    // API 29 to 32: grantResults[0] is READ_EXTERNAL_STORAGE, the single
                    // permission requested for this range.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            Tracking.logEvent("permission", new PermissionEventBuilder(this, 5));
                            // resumeAfterGrant picks startRecording over resetPlayback; guitarHost
                            // must be a GuitarActivity or the cast throws ClassCastException, and
                            // a null host skips the call.
                            if (resumeAfterGrant) {
                                GuitarHost host = guitarHost;
                                if (host != null) ((GuitarActivity) host).startRecording();
                            } else {
                                GuitarHost host = guitarHost;
                                if (host != null) ((GuitarActivity) host).resetPlayback();
                            }
                        } else {
                            Tracking.logEvent("permission", new PermissionEventBuilder(this, 6));
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                    this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                permissionHelper.show(new PermissionDialogCallback(this, 2));
                            }
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            if (resumeAfterGrant) {
                                GuitarHost host = guitarHost;
                                if (host != null) ((GuitarActivity) host).startRecording();
                            } else {
                                GuitarHost host = guitarHost;
                                if (host != null) ((GuitarActivity) host).resetPlayback();
                            }
                            Tracking.logEvent("permission", new PermissionEventBuilder(this, 7));
                        } else {
                            boolean showAudioRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                                    this, Manifest.permission.READ_MEDIA_AUDIO);
                            if (!showAudioRationale) {
                                Tracking.logEvent("permission", new PermissionEventBuilder(this, 8));
                                permissionHelper.show(new PermissionDialogCallback(this, 3));
                            }
                        }
                    } else {
                        // Below API 29 both entries must be granted, and grantResults[1] relies on
                        // the two-entry array from requestStoragePermission. Example: write
                        // granted and read denied leaves readGranted false, so the denial event
                        // with index 1 is logged and the two rationale checks decide the dialog.
                        boolean readGranted = false;
                        writeGranted = grantResults[0]
                                == PackageManager.PERMISSION_GRANTED;
                        if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            readGranted = true;
                        }
                        if (!writeGranted || !readGranted) {
                            Tracking.logEvent("permission", new PermissionEventBuilder(this, 1));
                            boolean showReadRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                                    this, Manifest.permission.READ_EXTERNAL_STORAGE);
                            boolean showWriteRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            // The dialog appears only when no rationale is due for both
                            // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
                            if (!showReadRationale && !showWriteRationale) {
                                permissionHelper.show(new PermissionDialogCallback(this, 0));
                            }
                        } else {
                            Tracking.logEvent("permission", new PermissionEventBuilder(this, 0));
                            if (resumeAfterGrant) {
                                GuitarHost host = guitarHost;
                                if (host != null) ((GuitarActivity) host).startRecording();
                            } else {
                                GuitarHost host = guitarHost;
                                if (host != null) ((GuitarActivity) host).resetPlayback();
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Repeats the onCreate bar setup on every resume, so the bars are hidden again each time this
     * activity returns to the foreground, for example after the settings screen or a permission
     * dialog.
     */
    @Override
    public void onResume() {
        super.onResume();

        Window window = getWindow();
        View decorView = getWindow().getDecorView();

        WindowInsetsControllerCompat c = new WindowInsetsControllerCompat(window, decorView);
        c.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        c.hide(7);
    }
}
