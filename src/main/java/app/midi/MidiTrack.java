/*
 * Holds one track's parsed events in a TreeSet filled by MidiFileParser.
 */
package app.midi;

import java.util.TreeSet;

public final class MidiTrack {

	public TreeSet events;
	
}
