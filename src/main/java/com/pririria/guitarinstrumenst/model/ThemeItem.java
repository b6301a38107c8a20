/*
 * Pairs a theme id string with two int values. HomeActivity picks the item whose idTheme equals
 * the saved theme id and passes its pathTheme to setImageResource.
 */
package com.pririria.guitarinstrumenst.model;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeItem {
    private String idTheme;
    private int thumbTheme;
    private int pathTheme;

    public ThemeItem(String idTheme, int thumbTheme, int pathTheme) {
        // idTheme is kept non-null here and in setIdTheme because it is the value that matching
        // compares. The two ints are not checked.
        Intrinsics.checkNotNullParameter(idTheme, "idTheme");
        this.idTheme = idTheme;
        this.thumbTheme = thumbTheme;
        this.pathTheme = pathTheme;
    }

    public final String getIdTheme() {
        return this.idTheme;
    }

    public final int getPathTheme() {
        return this.pathTheme;
    }

    public final int getThumbTheme() {
        return this.thumbTheme;
    }

    public final void setIdTheme(String idTheme) {
        Intrinsics.checkNotNullParameter(idTheme, "<set-?>");
        this.idTheme = idTheme;
    }

    public final void setPathTheme(int pathTheme) {
        this.pathTheme = pathTheme;
    }

    public final void setThumbTheme(int thumbTheme) {
        this.thumbTheme = thumbTheme;
    }
}
