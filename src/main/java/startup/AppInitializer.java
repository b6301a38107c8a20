package startup;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.pririria.guitarinstrumenst.R;

/**
 * Runs from Home once notifications may be shown: creates the channel of the instrument reminders
 * (a reminder opens Splash with EXTRA_NOTIFY and an ACTION_CLICK_DRUM/GUITAR/PIANO action).
 */
public final class AppInitializer {
    public static final String CHANNEL_ID = "reminder";

    private AppInitializer() {
    }

    public static void initialize(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
