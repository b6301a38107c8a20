package callbacks;

/** Marks the screen whose list a rename dialog refreshes (DialogBuilder.activityCallback). */
public interface ActivityCallback {
}
