/*
 * Defers one of three splash-related calls behind a Kotlin no-argument function, with mode
 * choosing the call and the two Object fields cast to the types that call expects. Modes 0 and 1
 * read first as v_2 and second as a Function1. Any other mode reads them as an AppCompatActivity
 * and a PrepareLoadingAdsDialog.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import K9.v_2;

import androidx.appcompat.app.AppCompatActivity;

import com.tech.libAds.ad.inter.InterAds;
import com.tech.libAds.ad.inter.InterSplash$showSplash$2$1;
import com.tech.libAds.ad.openAd.OpenSplash$showSplash$2$1;
import com.tech.libAds.dialog.PrepareLoadingAdsDialog;

public final class ShowSplashCallable implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Function0 next;

    public ShowSplashCallable(Object first, Object second, Function0 next, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        // next is passed unchanged to every branch, so the same continuation follows whichever
        // call mode picks.
        switch (this.mode) {
            case 0: {
                return InterSplash$showSplash$2$1.invoke$lambda$3((v_2) first, (Function1) second, next);
            }
            case 1: {
                return OpenSplash$showSplash$2$1.invoke$lambda$3((v_2) first, (Function1) second, next);
            }

            default: {
                return InterAds.dismissLoadingWhenResumed((AppCompatActivity) first, (PrepareLoadingAdsDialog) second, next);
            }
        }
    }
}
