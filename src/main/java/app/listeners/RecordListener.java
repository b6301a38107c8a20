package app.listeners;

/** The screen that saves a named recording (the rename dialog's OK). */
public interface RecordListener {
}
