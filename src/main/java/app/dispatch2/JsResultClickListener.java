/*
 * Acts as a dialog click listener that forwards the click to one of three wa_2 handlers taking a
 * JsResult, or to y.a, depending on kind.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.wa_2;

import j9.y;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * This field is typed Object because its required class depends on kind: a JsResult for kinds
     * 0 to 2 and a y for every other kind. A mismatch fails with ClassCastException only when the
     * button is clicked.
     */
    public final Object callback;

    public JsResultClickListener(Object callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.callback;
        switch (i2) {
            case 0:
                wa_2.a((JsResult) obj, dialogInterface, i);
                return;
            case 1:
                wa_2.b((JsResult) obj, dialogInterface, i);
                return;
            case 2:
                wa_2.c((JsResult) obj, dialogInterface, i);
                return;
            default:
                y.a((y) obj, dialogInterface, i);
                return;
        }
    }
}
