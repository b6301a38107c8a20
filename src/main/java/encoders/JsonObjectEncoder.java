/*
 * ObjectEncoder that passes each object and its context to JsonDataEncoderBuilder.b; the second
 * argument must be an ObjectEncoderContext, or the cast throws.
 */
package encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonObjectEncoder implements ObjectEncoder {
  @Override
  public final void encode(Object obj, Object obj2) {
    JsonDataEncoderBuilder.b(obj, (ObjectEncoderContext) obj2);
  }
}
