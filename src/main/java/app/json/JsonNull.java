package app.json;

/**
 * Represents a JSON {@code null} value; all instances are equal.
 */
public final class JsonNull extends JsonElement {
    /**
     * Singleton instance of JsonNull.
     */
    public static final JsonNull INSTANCE = new JsonNull();

    /**
     * Equality is by type, not identity, so any JsonNull equals INSTANCE.
     */
    @Override public final boolean equals(Object obj) {
        return obj instanceof JsonNull;
    }

    /**
     * The hash is constant per class, matching equals, which treats all instances alike.
     */
    @Override public final int hashCode() {
        return JsonNull.class.hashCode();
    }
}
