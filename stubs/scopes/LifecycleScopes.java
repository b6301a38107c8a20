package scopes;

import android.content.Context;

import java.io.File;

/** Stand-in for androidx.datastore's file helper (guitar.core.GuitarActionTask kind 1): a store file under files/datastore. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static File create(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
