package s0;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for an obfuscated androidx.datastore single-process store that app.lambdas.ActionLambda
 * kind 5 reads: the class-wide lock (k) and set of active file paths (j), the store's downstream
 * state (g) and its file (c()).
 */
public final class L_2 {
    public static final Object k = new Object();
    public static final Set<String> j = new HashSet<>();
    public final State g = new State();
    public File file;

    public File c() {
        return file;
    }

    /** The latest state the store published (j sets it). */
    public static final class State {
        public Object value;

        public void j(Object state) {
            value = state;
        }
    }
}
