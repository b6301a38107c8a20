package listeners;

/**
 * What a drum pad (FlippableImageView) is given to call back; the pad casts it to
 * drum.DrumPadClickListener for the activity and the pad index.
 */
public interface OnFlippableImageClickListener {
}
