/*
 * An ObjectConstructor that never creates an object: construct throws a JsonParseException with
 * the stored message, whatever kind holds.
 */
package app.core;

import app.json.JsonParseException;
import com.google.gson.internal.ObjectConstructor;

public final class ErrorConstructor implements ObjectConstructor {
    public final int kind;
    public final String message;

    public ErrorConstructor(String str, int i) {
        this.kind = i;
        this.message = str;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                throw new JsonParseException(this.message);
            default:
                throw new JsonParseException(this.message);
        }
    }
}
