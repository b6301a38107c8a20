package s0;

/** Stand-in for an obfuscated androidx.datastore "final" state carrying the failure that ended the store. */
public final class l_2 {
    public final Throwable failure;

    public l_2(Throwable failure) {
        this.failure = failure;
    }
}
