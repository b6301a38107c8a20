package app.json;

import app.errors.JsonException;

/**
 * Adds no state; every constructor only forwards its message and cause to JsonException.
 */
public final class JsonParseException extends JsonException {
    public JsonParseException(String message) {
        super(message);
    }

    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
