package app.listeners;

/** The screen that owns a recording being renamed. */
public interface RenameFileListener {
}
