/*
 * Receives video size changes from a MediaPlayer and forwards the player with its new width and
 * height to B6_2.a or v8_2.c, depending on kind.
 */
package app.dispatch2;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B6_2;
import com.inmobi.media.v8_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    /**
     * This field is typed as a plain View but must be a B6_2 for kind 0 and a v8_2 for any other
     * kind. The cast fails only when a size change arrives.
     */
    public final View view;

    public VideoSizeListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        int i3 = this.kind;
        View view = this.view;
        switch (i3) {
            case 0:
                B6_2.a((B6_2) view, mediaPlayer, i, i2);
                return;
            default:
                v8_2.c((v8_2) view, mediaPlayer, i, i2);
                return;
        }
    }
}
