package ads;

/** Stand-in for an ad SDK's (obfuscated) display-mode enum: app.dispatch.WakeLockCache mode 3 stores STANDALONE. */
public enum DisplayMode {
    STANDALONE
}
