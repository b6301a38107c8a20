/*
 * Builds, once, an 88-entry list of KeySample objects and exposes it through one public static
 * field, with no methods of its own. Each entry pairs a key kind (WHITE or BLACK) and two small
 * numbers with the note that SoundLoader.noteForKey returns for that same kind and pair. Code
 * elsewhere reads the list by position, so the order of entries is part of what this class
 * provides. Readers see a fully built list once class setup has finished, because the JVM
 * completes a class's static initializer before other threads can use the class.
 */
package app.board;

import java.util.ArrayList;

import keys.KeySample;
import music.KeyType;
import app.core.SoundLoader;
import kotlin.collections.CollectionsKt;

/**
 * Holder for a fixed table of key samples; it has no instance members, and its only state is
 * filled once by the static initializer below. That initializer runs on first use of the class and
 * calls SoundLoader.noteForKey for every entry. If any of those calls throws, class setup fails with
 * ExceptionInInitializerError, and later uses of the class then fail with NoClassDefFoundError
 * rather than showing the original cause.
 */
public abstract class BoardTables {
	/**
	 * Holds 52 WHITE entries at indices 0 to 51, with (8,0) last at 51, then 36 BLACK entries at
	 * 52 to 87, so its size is 52 + 36 = 88. The list is a raw ArrayList, so get returns Object
	 * and callers must cast each element to KeySample. The final keyword fixes only the reference:
	 * the list itself can still be changed through this field. Adding, removing or reordering an
	 * element shifts every index that the grouping comment in the static block derives, such as
	 * WHITE (3,2) at 18 or BLACK (1,0) at 53.
	 */
	public static final ArrayList positions;

	static {
		// This table is built but its result is not kept; only the one below is stored.
		CollectionsKt.arrayListOf(new KeySample[] {
				new KeySample(KeyType.WHITE, 0, 0, SoundLoader.noteForKey(KeyType.WHITE, 0, 0)),
				new KeySample(KeyType.BLACK, 0, 0, SoundLoader.noteForKey(KeyType.BLACK, 0, 0)),
				new KeySample(KeyType.WHITE, 0, 1, SoundLoader.noteForKey(KeyType.WHITE, 0, 1)),
				new KeySample(KeyType.WHITE,  1, 0, SoundLoader.noteForKey(KeyType.WHITE,1,0)),
				new KeySample(KeyType.BLACK,  1, 0, SoundLoader.noteForKey(KeyType.BLACK,1,0)),
				new KeySample(KeyType.WHITE,  1, 1, SoundLoader.noteForKey(KeyType.WHITE,1,1)),
				new KeySample(KeyType.BLACK,  1, 1, SoundLoader.noteForKey(KeyType.BLACK,1,1)),
				new KeySample(KeyType.WHITE,  1, 2, SoundLoader.noteForKey(KeyType.WHITE,1,2)),
				new KeySample(KeyType.WHITE,  1, 3, SoundLoader.noteForKey(KeyType.WHITE,1,3)),
				new KeySample(KeyType.BLACK,  1, 2, SoundLoader.noteForKey(KeyType.BLACK,1,2)),
				new KeySample(KeyType.WHITE,  1, 4, SoundLoader.noteForKey(KeyType.WHITE,1,4)),
				new KeySample(KeyType.BLACK,  1, 3, SoundLoader.noteForKey(KeyType.BLACK,1,3)),
				new KeySample(KeyType.WHITE,  1, 5, SoundLoader.noteForKey(KeyType.WHITE,1,5)),
				new KeySample(KeyType.BLACK,  1, 4, SoundLoader.noteForKey(KeyType.BLACK,1,4)),
				new KeySample(KeyType.WHITE,  1, 6, SoundLoader.noteForKey(KeyType.WHITE,1,6)),
				new KeySample(KeyType.WHITE,  2, 0, SoundLoader.noteForKey(KeyType.WHITE,2,0)),
				new KeySample(KeyType.BLACK,  2, 0, SoundLoader.noteForKey(KeyType.BLACK,2,0)),
				new KeySample(KeyType.WHITE,  2, 1, SoundLoader.noteForKey(KeyType.WHITE,2,1)),
				new KeySample(KeyType.BLACK,  2, 1, SoundLoader.noteForKey(KeyType.BLACK,2,1)),
				new KeySample(KeyType.WHITE,  2, 2, SoundLoader.noteForKey(KeyType.WHITE,2,2)),
				new KeySample(KeyType.WHITE,  2, 3, SoundLoader.noteForKey(KeyType.WHITE,2,3)),
				new KeySample(KeyType.BLACK,  2, 2, SoundLoader.noteForKey(KeyType.BLACK,2,2)),
				new KeySample(KeyType.WHITE,  2, 4, SoundLoader.noteForKey(KeyType.WHITE,2,4)),
				new KeySample(KeyType.BLACK,  2, 3, SoundLoader.noteForKey(KeyType.BLACK,2,3)),
				new KeySample(KeyType.WHITE,  2, 5, SoundLoader.noteForKey(KeyType.WHITE,2,5)),
				new KeySample(KeyType.BLACK,  2, 4, SoundLoader.noteForKey(KeyType.BLACK,2,4)),
				new KeySample(KeyType.WHITE,  2, 6, SoundLoader.noteForKey(KeyType.WHITE,2,6)),
				new KeySample(KeyType.WHITE,  3, 0, SoundLoader.noteForKey(KeyType.WHITE,3,0)),
				new KeySample(KeyType.BLACK,  3, 0, SoundLoader.noteForKey(KeyType.BLACK,3,0)),
				new KeySample(KeyType.WHITE,  3, 1, SoundLoader.noteForKey(KeyType.WHITE,3,1)),
				new KeySample(KeyType.BLACK,  3, 1, SoundLoader.noteForKey(KeyType.BLACK,3,1)),
				new KeySample(KeyType.WHITE,  3, 2, SoundLoader.noteForKey(KeyType.WHITE,3,2)),
				new KeySample(KeyType.WHITE,  3, 3, SoundLoader.noteForKey(KeyType.WHITE,3,3)),
				new KeySample(KeyType.BLACK,  3, 2, SoundLoader.noteForKey(KeyType.BLACK,3,2)),
				new KeySample(KeyType.WHITE,  3, 4, SoundLoader.noteForKey(KeyType.WHITE,3,4)),
				new KeySample(KeyType.BLACK,  3, 3, SoundLoader.noteForKey(KeyType.BLACK,3,3)),
				new KeySample(KeyType.WHITE,  3, 5, SoundLoader.noteForKey(KeyType.WHITE,3,5)),
				new KeySample(KeyType.BLACK,  3, 4, SoundLoader.noteForKey(KeyType.BLACK,3,4)),
				new KeySample(KeyType.WHITE,  3, 6, SoundLoader.noteForKey(KeyType.WHITE,3,6)),
				new KeySample(KeyType.WHITE,  4, 0, SoundLoader.noteForKey(KeyType.WHITE,4,0)),
				new KeySample(KeyType.BLACK,  4, 0, SoundLoader.noteForKey(KeyType.BLACK,4,0)),
				new KeySample(KeyType.WHITE,  4, 1, SoundLoader.noteForKey(KeyType.WHITE,4,1)),
				new KeySample(KeyType.BLACK,  4, 1, SoundLoader.noteForKey(KeyType.BLACK,4,1)),
				new KeySample(KeyType.WHITE,  4, 2, SoundLoader.noteForKey(KeyType.WHITE,4,2)),
				new KeySample(KeyType.WHITE,  4, 3, SoundLoader.noteForKey(KeyType.WHITE,4,3)),
				new KeySample(KeyType.BLACK,  4, 2, SoundLoader.noteForKey(KeyType.BLACK,4,2)),
				new KeySample(KeyType.WHITE,  4, 4, SoundLoader.noteForKey(KeyType.WHITE,4,4)),
				new KeySample(KeyType.BLACK,  4, 3, SoundLoader.noteForKey(KeyType.BLACK,4,3)),
				new KeySample(KeyType.WHITE,  4, 5, SoundLoader.noteForKey(KeyType.WHITE,4,5)),
				new KeySample(KeyType.BLACK,  4, 4, SoundLoader.noteForKey(KeyType.BLACK,4,4)),
				new KeySample(KeyType.WHITE,  4, 6, SoundLoader.noteForKey(KeyType.WHITE,4,6)),
				new KeySample(KeyType.WHITE,  5, 0, SoundLoader.noteForKey(KeyType.WHITE,5,0)),
				new KeySample(KeyType.BLACK,  5, 0, SoundLoader.noteForKey(KeyType.BLACK,5,0)),
				new KeySample(KeyType.WHITE,  5, 1, SoundLoader.noteForKey(KeyType.WHITE,5,1)),
				new KeySample(KeyType.BLACK,  5, 1, SoundLoader.noteForKey(KeyType.BLACK,5,1)),
				new KeySample(KeyType.WHITE,  5, 2, SoundLoader.noteForKey(KeyType.WHITE,5,2)),
				new KeySample(KeyType.WHITE,  5, 3, SoundLoader.noteForKey(KeyType.WHITE,5,3)),
				new KeySample(KeyType.BLACK,  5, 2, SoundLoader.noteForKey(KeyType.BLACK,5,2)),
				new KeySample(KeyType.WHITE,  5, 4, SoundLoader.noteForKey(KeyType.WHITE,5,4)),
				new KeySample(KeyType.BLACK,  5, 3, SoundLoader.noteForKey(KeyType.BLACK,5,3)),
				new KeySample(KeyType.WHITE,  5, 5, SoundLoader.noteForKey(KeyType.WHITE,5,5)),
				new KeySample(KeyType.BLACK,  5, 4, SoundLoader.noteForKey(KeyType.BLACK,5,4)),
				new KeySample(KeyType.WHITE,  5, 6, SoundLoader.noteForKey(KeyType.WHITE,5,6)),
				new KeySample(KeyType.WHITE,  6, 0, SoundLoader.noteForKey(KeyType.WHITE,6,0)),
				new KeySample(KeyType.BLACK,  6, 0, SoundLoader.noteForKey(KeyType.BLACK,6,0)),
				new KeySample(KeyType.WHITE,  6, 1, SoundLoader.noteForKey(KeyType.WHITE,6,1)),
				new KeySample(KeyType.BLACK,  6, 1, SoundLoader.noteForKey(KeyType.BLACK,6,1)),
				new KeySample(KeyType.WHITE,  6, 2, SoundLoader.noteForKey(KeyType.WHITE,6,2)),
				new KeySample(KeyType.WHITE,  6, 3, SoundLoader.noteForKey(KeyType.WHITE,6,3)),
				new KeySample(KeyType.BLACK,  6, 2, SoundLoader.noteForKey(KeyType.BLACK,6,2)),
				new KeySample(KeyType.WHITE,  6, 4, SoundLoader.noteForKey(KeyType.WHITE,6,4)),
				new KeySample(KeyType.BLACK,  6, 3, SoundLoader.noteForKey(KeyType.BLACK,6,3)),
				new KeySample(KeyType.WHITE,  6, 5, SoundLoader.noteForKey(KeyType.WHITE,6,5)),
				new KeySample(KeyType.BLACK,  6, 4, SoundLoader.noteForKey(KeyType.BLACK,6,4)),
				new KeySample(KeyType.WHITE,  6, 6, SoundLoader.noteForKey(KeyType.WHITE,6,6)),
				new KeySample(KeyType.WHITE,  7, 0, SoundLoader.noteForKey(KeyType.WHITE,7,0)),
				new KeySample(KeyType.BLACK,  7, 0, SoundLoader.noteForKey(KeyType.BLACK,7,0)),
				new KeySample(KeyType.WHITE,  7, 1, SoundLoader.noteForKey(KeyType.WHITE,7,1)),
				new KeySample(KeyType.BLACK,  7, 1, SoundLoader.noteForKey(KeyType.BLACK,7,1)),
				new KeySample(KeyType.WHITE,  7, 2, SoundLoader.noteForKey(KeyType.WHITE,7,2)),
				new KeySample(KeyType.WHITE,  7, 3, SoundLoader.noteForKey(KeyType.WHITE,7,3)),
				new KeySample(KeyType.BLACK,  7, 2, SoundLoader.noteForKey(KeyType.BLACK,7,2)),
				new KeySample(KeyType.WHITE,  7, 4, SoundLoader.noteForKey(KeyType.WHITE,7,4)),
				new KeySample(KeyType.BLACK,  7, 3, SoundLoader.noteForKey(KeyType.BLACK,7,3)),
				new KeySample(KeyType.WHITE,  7, 5, SoundLoader.noteForKey(KeyType.WHITE,7,5)),
				new KeySample(KeyType.BLACK,  7, 4, SoundLoader.noteForKey(KeyType.BLACK,7,4)),
				new KeySample(KeyType.WHITE,  7, 6, SoundLoader.noteForKey(KeyType.WHITE,7,6)),
				new KeySample(KeyType.WHITE,  8, 0, SoundLoader.noteForKey(KeyType.WHITE,8,0)),
		});

		// Entries are grouped by kind, not mixed: all WHITE first, then all BLACK. Within each
		// kind they are ordered by the second number, then the third. WHITE covers (0,0) and
		// (0,1), then 0 to 6 under each of 1 to 7, then (8,0) alone: 2 + 7*7 + 1 = 52 entries. For
		// 1 to 7, WHITE (g,i) sits at index 2 + 7*(g-1) + i, e.g. (3,2) at 2 + 14 + 2 = 18. BLACK
		// covers (0,0), then 0 to 4 under each of 1 to 7, and nothing under 8: 1 + 7*5 = 36
		// entries. For 1 to 7, BLACK (g,i) sits at 52 + 1 + 5*(g-1) + i, e.g. (1,0) at 53 and
		// (7,4) at 87. Each entry passes the same kind and the same two numbers to both the
		// KeySample constructor and SoundLoader.noteForKey, so the sample's own fields and its note
		// always describe the same key. When an entry is edited or added, both argument lists must
		// change together, or a sample ends up carrying the note of a different key.
		positions = CollectionsKt.arrayListOf(new KeySample[] {
			new KeySample(KeyType.WHITE, 0, 0, SoundLoader.noteForKey(KeyType.WHITE,    0,0)),
			new KeySample(KeyType.WHITE, 0, 1, SoundLoader.noteForKey(KeyType.WHITE,    0,1)),
			new KeySample(KeyType.WHITE, 1, 0, SoundLoader.noteForKey(KeyType.WHITE,    1,0)),
			new KeySample(KeyType.WHITE, 1, 1, SoundLoader.noteForKey(KeyType.WHITE,    1,1)),
			new KeySample(KeyType.WHITE, 1, 2, SoundLoader.noteForKey(KeyType.WHITE,    1,2)),
			new KeySample(KeyType.WHITE, 1, 3, SoundLoader.noteForKey(KeyType.WHITE,    1,3)),
			new KeySample(KeyType.WHITE, 1, 4, SoundLoader.noteForKey(KeyType.WHITE,    1,4)),
			new KeySample(KeyType.WHITE, 1, 5, SoundLoader.noteForKey(KeyType.WHITE,    1,5)),
			new KeySample(KeyType.WHITE, 1, 6, SoundLoader.noteForKey(KeyType.WHITE,    1,6)),
			new KeySample(KeyType.WHITE, 2, 0, SoundLoader.noteForKey(KeyType.WHITE,    2,0)),
			new KeySample(KeyType.WHITE, 2, 1, SoundLoader.noteForKey(KeyType.WHITE,    2,1)),
			new KeySample(KeyType.WHITE, 2, 2, SoundLoader.noteForKey(KeyType.WHITE,    2,2)),
			new KeySample(KeyType.WHITE, 2, 3, SoundLoader.noteForKey(KeyType.WHITE,    2,3)),
			new KeySample(KeyType.WHITE, 2, 4, SoundLoader.noteForKey(KeyType.WHITE,    2,4)),
			new KeySample(KeyType.WHITE, 2, 5, SoundLoader.noteForKey(KeyType.WHITE,    2,5)),
			new KeySample(KeyType.WHITE, 2, 6, SoundLoader.noteForKey(KeyType.WHITE,    2,6)),
			new KeySample(KeyType.WHITE, 3, 0, SoundLoader.noteForKey(KeyType.WHITE,    3,0)),
			new KeySample(KeyType.WHITE, 3, 1, SoundLoader.noteForKey(KeyType.WHITE,    3,1)),
			new KeySample(KeyType.WHITE, 3, 2, SoundLoader.noteForKey(KeyType.WHITE,    3,2)),
			new KeySample(KeyType.WHITE, 3, 3, SoundLoader.noteForKey(KeyType.WHITE,    3,3)),
			new KeySample(KeyType.WHITE, 3, 4, SoundLoader.noteForKey(KeyType.WHITE,    3,4)),
			new KeySample(KeyType.WHITE, 3, 5, SoundLoader.noteForKey(KeyType.WHITE,    3,5)),
			new KeySample(KeyType.WHITE, 3, 6, SoundLoader.noteForKey(KeyType.WHITE,    3,6)),
			new KeySample(KeyType.WHITE, 4, 0, SoundLoader.noteForKey(KeyType.WHITE,    4,0)),
			new KeySample(KeyType.WHITE, 4, 1, SoundLoader.noteForKey(KeyType.WHITE,    4,1)),
			new KeySample(KeyType.WHITE, 4, 2, SoundLoader.noteForKey(KeyType.WHITE,    4,2)),
			new KeySample(KeyType.WHITE, 4, 3, SoundLoader.noteForKey(KeyType.WHITE,    4,3)),
			new KeySample(KeyType.WHITE, 4, 4, SoundLoader.noteForKey(KeyType.WHITE,    4,4)),
			new KeySample(KeyType.WHITE, 4, 5, SoundLoader.noteForKey(KeyType.WHITE,    4,5)),
			new KeySample(KeyType.WHITE, 4, 6, SoundLoader.noteForKey(KeyType.WHITE,    4,6)),
			new KeySample(KeyType.WHITE, 5, 0, SoundLoader.noteForKey(KeyType.WHITE,    5,0)),
			new KeySample(KeyType.WHITE, 5, 1, SoundLoader.noteForKey(KeyType.WHITE,    5,1)),
			new KeySample(KeyType.WHITE, 5, 2, SoundLoader.noteForKey(KeyType.WHITE,    5,2)),
			new KeySample(KeyType.WHITE, 5, 3, SoundLoader.noteForKey(KeyType.WHITE,    5,3)),
			new KeySample(KeyType.WHITE, 5, 4, SoundLoader.noteForKey(KeyType.WHITE,    5,4)),
			new KeySample(KeyType.WHITE, 5, 5, SoundLoader.noteForKey(KeyType.WHITE,    5,5)),
			new KeySample(KeyType.WHITE, 5, 6, SoundLoader.noteForKey(KeyType.WHITE,    5,6)),
			new KeySample(KeyType.WHITE, 6, 0, SoundLoader.noteForKey(KeyType.WHITE,    6,0)),
			new KeySample(KeyType.WHITE, 6, 1, SoundLoader.noteForKey(KeyType.WHITE,    6,1)),
			new KeySample(KeyType.WHITE, 6, 2, SoundLoader.noteForKey(KeyType.WHITE,    6,2)),
			new KeySample(KeyType.WHITE, 6, 3, SoundLoader.noteForKey(KeyType.WHITE,    6,3)),
			new KeySample(KeyType.WHITE, 6, 4, SoundLoader.noteForKey(KeyType.WHITE,    6,4)),
			new KeySample(KeyType.WHITE, 6, 5, SoundLoader.noteForKey(KeyType.WHITE,    6,5)),
			new KeySample(KeyType.WHITE, 6, 6, SoundLoader.noteForKey(KeyType.WHITE,    6,6)),
			new KeySample(KeyType.WHITE, 7, 0, SoundLoader.noteForKey(KeyType.WHITE,    7,0)),
			new KeySample(KeyType.WHITE, 7, 1, SoundLoader.noteForKey(KeyType.WHITE,    7,1)),
			new KeySample(KeyType.WHITE, 7, 2, SoundLoader.noteForKey(KeyType.WHITE,    7,2)),
			new KeySample(KeyType.WHITE, 7, 3, SoundLoader.noteForKey(KeyType.WHITE,    7,3)),
			new KeySample(KeyType.WHITE, 7, 4, SoundLoader.noteForKey(KeyType.WHITE,    7,4)),
			new KeySample(KeyType.WHITE, 7, 5, SoundLoader.noteForKey(KeyType.WHITE,    7,5)),
			new KeySample(KeyType.WHITE, 7, 6, SoundLoader.noteForKey(KeyType.WHITE,    7,6)),
			new KeySample(KeyType.WHITE, 8, 0, SoundLoader.noteForKey(KeyType.WHITE,    8,0)),
			new KeySample(KeyType.BLACK, 0, 0, SoundLoader.noteForKey(KeyType.BLACK,    0,0)),
			new KeySample(KeyType.BLACK, 1, 0, SoundLoader.noteForKey(KeyType.BLACK,    1,0)),
			new KeySample(KeyType.BLACK, 1, 1, SoundLoader.noteForKey(KeyType.BLACK,    1,1)),
			new KeySample(KeyType.BLACK, 1, 2, SoundLoader.noteForKey(KeyType.BLACK,    1,2)),
			new KeySample(KeyType.BLACK, 1, 3, SoundLoader.noteForKey(KeyType.BLACK,    1,3)),
			new KeySample(KeyType.BLACK, 1, 4, SoundLoader.noteForKey(KeyType.BLACK,    1,4)),
			new KeySample(KeyType.BLACK, 2, 0, SoundLoader.noteForKey(KeyType.BLACK,    2,0)),
			new KeySample(KeyType.BLACK, 2, 1, SoundLoader.noteForKey(KeyType.BLACK,    2,1)),
			new KeySample(KeyType.BLACK, 2, 2, SoundLoader.noteForKey(KeyType.BLACK,    2,2)),
			new KeySample(KeyType.BLACK, 2, 3, SoundLoader.noteForKey(KeyType.BLACK,    2,3)),
			new KeySample(KeyType.BLACK, 2, 4, SoundLoader.noteForKey(KeyType.BLACK,    2,4)),
			new KeySample(KeyType.BLACK, 3, 0, SoundLoader.noteForKey(KeyType.BLACK,    3,0)),
			new KeySample(KeyType.BLACK, 3, 1, SoundLoader.noteForKey(KeyType.BLACK,    3,1)),
			new KeySample(KeyType.BLACK, 3, 2, SoundLoader.noteForKey(KeyType.BLACK,    3,2)),
			new KeySample(KeyType.BLACK, 3, 3, SoundLoader.noteForKey(KeyType.BLACK,    3,3)),
			new KeySample(KeyType.BLACK, 3, 4, SoundLoader.noteForKey(KeyType.BLACK,    3,4)),
			new KeySample(KeyType.BLACK, 4, 0, SoundLoader.noteForKey(KeyType.BLACK,    4,0)),
			new KeySample(KeyType.BLACK, 4, 1, SoundLoader.noteForKey(KeyType.BLACK,    4,1)),
			new KeySample(KeyType.BLACK, 4, 2, SoundLoader.noteForKey(KeyType.BLACK,    4,2)),
			new KeySample(KeyType.BLACK, 4, 3, SoundLoader.noteForKey(KeyType.BLACK,    4,3)),
			new KeySample(KeyType.BLACK, 4, 4, SoundLoader.noteForKey(KeyType.BLACK,    4,4)),
			new KeySample(KeyType.BLACK, 5, 0, SoundLoader.noteForKey(KeyType.BLACK,    5,0)),
			new KeySample(KeyType.BLACK, 5, 1, SoundLoader.noteForKey(KeyType.BLACK,    5,1)),
			new KeySample(KeyType.BLACK, 5, 2, SoundLoader.noteForKey(KeyType.BLACK,    5,2)),
			new KeySample(KeyType.BLACK, 5, 3, SoundLoader.noteForKey(KeyType.BLACK,    5,3)),
			new KeySample(KeyType.BLACK, 5, 4, SoundLoader.noteForKey(KeyType.BLACK,    5,4)),
			new KeySample(KeyType.BLACK, 6, 0, SoundLoader.noteForKey(KeyType.BLACK,    6,0)),
			new KeySample(KeyType.BLACK, 6, 1, SoundLoader.noteForKey(KeyType.BLACK,    6,1)),
			new KeySample(KeyType.BLACK, 6, 2, SoundLoader.noteForKey(KeyType.BLACK,    6,2)),
			new KeySample(KeyType.BLACK, 6, 3, SoundLoader.noteForKey(KeyType.BLACK,    6,3)),
			new KeySample(KeyType.BLACK, 6, 4, SoundLoader.noteForKey(KeyType.BLACK,    6,4)),
			new KeySample(KeyType.BLACK, 7, 0, SoundLoader.noteForKey(KeyType.BLACK,    7,0)),
			new KeySample(KeyType.BLACK, 7, 1, SoundLoader.noteForKey(KeyType.BLACK,    7,1)),
			new KeySample(KeyType.BLACK, 7, 2, SoundLoader.noteForKey(KeyType.BLACK,    7,2)),
			new KeySample(KeyType.BLACK, 7, 3, SoundLoader.noteForKey(KeyType.BLACK,    7,3)),
			new KeySample(KeyType.BLACK, 7, 4, SoundLoader.noteForKey(KeyType.BLACK,    7,4)),
		});
	}
}
