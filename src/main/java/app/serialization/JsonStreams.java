/*
 * Writes depth first: a primitive by its value's runtime type, an object as begin, then each
 * member's name and recursively written value in the members map's iteration order, then end. Any
 * other element, Java null included, becomes a JSON null.
 */
package app.serialization;

import app.json.JsonElement;
import app.json.JsonObject;
import app.json.JsonPrimitive;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/** Writes an app.json tree (null, primitive or object) to a Gson JsonWriter. */
public final class JsonStreams {
    public static void write(JsonElement element, JsonWriter writer) throws IOException {
        if (element instanceof JsonPrimitive) {
            Object value = ((JsonPrimitive) element).value;
            if (value instanceof Number) {
                writer.value((Number) value);
            } else if (value instanceof Boolean) {
                writer.value((Boolean) value);
            } else {
                // A null value also ends up here, and Gson's value((String) null) writes a JSON
                // null.
                writer.value((String) value);
            }
        } else if (element instanceof JsonObject) {
            writer.beginObject();
            for (Map.Entry<String, JsonElement> member : ((JsonObject) element).members.entrySet()) {
                writer.name(member.getKey());
                write(member.getValue(), writer);
            }
            writer.endObject();
        } else {
            writer.nullValue();
        }
    }
}
