/*
 * Wraps one MediaRecorder for mono microphone recording to a file. The constructor builds the
 * recorder in the form the running API level supports. prepare applies a fixed audio setup for a
 * given output path and moves the recorder to the prepared state.
 */
package app.ads;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.IOException;

public final class AudioRecorder {
    public final Context context;
    public boolean isRecording;
    public MediaRecorder recorder;

    public AudioRecorder(Context context) {
        MediaRecorder mediaRecorder;
        this.context = context;
        // From API 31 the recorder is built with the context. Older versions use the no-argument
        // constructor.
        if (Build.VERSION.SDK_INT >= 31) {
            mediaRecorder = new MediaRecorder(context);
        } else {
            mediaRecorder = new MediaRecorder();
        }
        this.recorder = mediaRecorder;
    }

    public final void prepare(String outputPath) {
        // Reset on every prepare; nothing in this class sets it to true.
        this.isRecording = false;
        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder != null) {
            // Microphone input, AAC in ADTS, mono 48 kHz at 128 kbps
            mediaRecorder.setAudioSource(1);
            // MediaRecorder needs the source and then the format before the file and encoder
            // settings, and reordering these calls throws IllegalStateException.
            mediaRecorder.setOutputFormat(6);
            mediaRecorder.setOutputFile(outputPath);
            mediaRecorder.setAudioEncoder(3);
            mediaRecorder.setAudioChannels(1);
            mediaRecorder.setAudioEncodingBitRate(128000);
            mediaRecorder.setAudioSamplingRate(48000);
            try {
                MediaRecorder current = this.recorder;
                if (current != null) {
                    current.prepare();
                }
            } catch (IOException e) {
                // The checked IOException is rethrown unchecked, with its cause kept.
                throw new IllegalStateException("MediaRecorder prepare failed", e);
            }
        }
    }
}
