package callbacks;

/** Marks the screen that owns the recording a delete dialog removes (DialogBuilder.owner). */
public interface RecordHolder {
}
