package com.inmobi.media;

import android.view.View;

/**
 * Stand-in for an obfuscated InMobi SDK click handler (app.dispatch2.ClickDispatcher mode 0). No
 * InMobi ad runs here, so a click on its view is dropped.
 */
public class N7 {
    public static void a(N7 handler, m7_2 ad, View view) {
    }
}
