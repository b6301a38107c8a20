/*
 * Protobuf lite builder that KeySizeParams creates from its default instance;
 * getDefaultInstanceForType and clone return the inherited results and are made final.
 */
package app.params;

public final class KeySizeParamsBuilder
extends com.google.protobuf.GeneratedMessageLite.Builder
implements com.google.protobuf.MessageLiteOrBuilder {
  public KeySizeParamsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }

  @Override
  public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
    return super.getDefaultInstanceForType();
  }

  @Override
  public final com.google.protobuf.GeneratedMessageLite.Builder clone() {
    return super.clone();
  }
}
