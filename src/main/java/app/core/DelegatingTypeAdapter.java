/*
 * Wraps the adapter Gson would otherwise use for one type. In each direction ClassExcluder marked
 * as skipped, reads become skipped values and writes become JSON null. The real adapter is looked
 * up on first use and cached in delegate.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DelegatingTypeAdapter extends TypeAdapter {
    public TypeAdapter delegate;
    public final ClassExcluder factory;
    public final Gson gson;
    public final boolean skipDeserialize;
    public final boolean skipSerialize;
    public final TypeToken type;

    public DelegatingTypeAdapter(ClassExcluder classExcluder, boolean z, boolean z2, Gson gson, TypeToken typeToken) {
        this.factory = classExcluder;
        this.skipDeserialize = z;
        this.skipSerialize = z2;
        this.gson = gson;
        this.type = typeToken;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the whole value, including nested objects and arrays, so the reader
        // stays aligned for what follows.
        if (this.skipDeserialize) {
            jsonReader.skipValue();
            return null;
        }
        TypeAdapter adapter = this.delegate;
        if (adapter == null) {
            // Passing the factory makes Gson skip it during the lookup, so this wrapper is not
            // found again. The lookup runs only on the first call that is not skipped.
            adapter = this.gson.getDelegateAdapter(this.factory, this.type);
            this.delegate = adapter;
        }
        return adapter.read(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (this.skipSerialize) {
            jsonWriter.nullValue();
            return;
        }
        TypeAdapter adapter = this.delegate;
        if (adapter == null) {
            adapter = this.gson.getDelegateAdapter(this.factory, this.type);
            this.delegate = adapter;
        }
        adapter.write(jsonWriter, obj);
    }
}
