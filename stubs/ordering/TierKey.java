package ordering;

/** Stand-in for an obfuscated media-library ordering key (TierRegistry.defaultKey). */
public class TierKey {
}
