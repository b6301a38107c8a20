/*
 * Base type of the JSON tree in this package. Its toString serializes the element through
 * JsonStreams.write into a lenient JsonWriter over a StringWriter.
 */
package app.json;

import app.serialization.JsonStreams;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
  /** Writes this element leniently as JSON text. */
  @Override public final String toString() {
    try {
      StringWriter stringWriter = new StringWriter();
      JsonWriter jsonWriter = new JsonWriter(stringWriter);
      jsonWriter.setLenient(true);
      JsonStreams.write(this, jsonWriter);
      return stringWriter.toString();
    } catch (IOException e) {
      // An IOException is not expected when writing to a StringWriter, so it is rethrown as an
      // unchecked error.
      throw new AssertionError(e);
    }
  }

}
