/*
 * Holds a display name, a language string and an int flag for one entry in the language list. name
 * and languae are kept non-null.
 */
package com.pririria.guitarinstrumenst.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model cho item ngôn ngữ trong danh sách language
 */

public final class LanguageItem {
    private String name;
    private String languae;
    private int flag;

    /**
     * Kotlin's parameter checks throw at once when name or languae is null. flag accepts any int.
     */
    public LanguageItem(String name, String languae, int flag) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(languae, "languae");
        this.name = name;
        this.languae = languae;
        this.flag = flag;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final String getLanguae() {
        return this.languae;
    }

    public final String getName() {
        return this.name;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final void setLanguae(String languae) {
        // The setters apply the same non-null rule.
        Intrinsics.checkNotNullParameter(languae, "<set-?>");
        this.languae = languae;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

}
