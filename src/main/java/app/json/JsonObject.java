/*
 * A JSON object that keeps its members in Gson's LinkedTreeMap; equality and hash code delegate to
 * that map, so objects with equal member mappings are equal.
 */
package app.json;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObject extends JsonElement {
    public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<>(false);

    @Override public final boolean equals(Object o) {
        return o == this || (o instanceof JsonObject
                && ((JsonObject) o).members.equals(members));
    }

    @Override public final int hashCode() {
        return members.hashCode();
    }
}
