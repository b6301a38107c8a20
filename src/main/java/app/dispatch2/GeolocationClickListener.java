/*
 * Acts as a dialog button listener that relays a click to wa_2.a when kind is 0, or to wa_2.b
 * otherwise. It passes along the stored geolocation permission callback and origin string with the
 * click.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.wa_2;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String origin, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.origin = origin;
    }

    /**
     * The dialog and the button id i come from the framework and are forwarded unchanged, after
     * the stored callback and origin.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        String str = this.origin;
        GeolocationPermissions.Callback callback2 = this.callback;
        switch (i2) {
            case 0:
                wa_2.a(callback2, str, dialogInterface, i);
                return;
            default:
                wa_2.b(callback2, str, dialogInterface, i);
                return;
        }
    }
}
