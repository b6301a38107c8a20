package app.json;

/**
 * Adds no state; every constructor only forwards its message and cause to Gson's JsonParseException.
 */
public final class JsonParseException extends com.google.gson.JsonParseException {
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
