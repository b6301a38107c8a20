/*
 * Reads one fixed raw resource as text through the given Resources and returns null when reading
 * fails.
 */
package ads;

import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class RawResourceReader {
    public final Resources resources;

    public RawResourceReader(Resources resources) {
        this.resources = resources;
    }

    public final String readRawResource() {
        String str = null;
        try {
            // The resource id is fixed, and every call opens the resource afresh.
            InputStream openRawResource = this.resources.openRawResource(2131886233);
            String text;
            try {
                K9.j_2.b(openRawResource);
                Charset charset = S9.a_2.a;
                // The reader wraps the stream with an 8192-character buffer. The reader is closed
                // before the stream, each through D9.f_2.h with the pending error or with null.
                BufferedReader reader = new BufferedReader(new InputStreamReader(openRawResource, charset), 8192);
                try {
                    text = Q1.w_2.J0(reader);
                } catch (Throwable th) {
                    D9.f_2.h(reader, th);
                    throw th;
                }
                D9.f_2.h(reader, (Throwable) null);
            } catch (Throwable th2) {
                D9.f_2.h(openRawResource, th2);
                throw th2;
            }
            D9.f_2.h(openRawResource, (Throwable) null);
            return text;
        } catch (Exception e) {
            Logger2.error("Raw resource file exception", e);
            return str;
        }
    }
}
