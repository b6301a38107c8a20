package music;

/**
 * Kind of a piano key. The code branches on the ordinal: 0 is a black (sharp) key, 1 a white one.
 */
public enum KeyType {
    BLACK,
    WHITE
}
