/*
 * ValueEncoder that writes a value into a ValueEncoderContext by casting it to String or Boolean,
 * chosen by encoderType, and passing it to JsonDataEncoderBuilder.
 */
package encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonValueEncoder implements ValueEncoder {

  // 0 encodes String values, any other value encodes Boolean values
  public final int encoderType;

  public JsonValueEncoder(int encoderType) {
    this.encoderType = encoderType;
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // A value of the wrong type for the chosen encoderType throws ClassCastException at its cast.
    switch (this.encoderType) {
      case 0:
        JsonDataEncoderBuilder.c((String) obj, (ValueEncoderContext) obj2);
        break;
      default:
        JsonDataEncoderBuilder.a((Boolean) obj, (ValueEncoderContext) obj2);
        break;
    }
  }
}
