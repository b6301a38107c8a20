package com.inmobi.media;

/** Stand-in for an obfuscated InMobi SDK ad-view class (app.dispatch2.ClickDispatcher mode 0). */
public class m7_2 {
}
