/*
 * Protobuf-lite builder whose constructor, clone and default-instance lookup all defer to
 * GeneratedMessageLite.Builder; the overrides only mark them final.
 */
package app.params;

public final class ConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
   public ConfigBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      // Declares no fields, so the default instance passed in is its only state.
      super(defaultInstance);
   }

   @Override
   public final com.google.protobuf.GeneratedMessageLite.Builder clone() {
      return super.clone();
   }

   @Override
   public final com.google.protobuf.GeneratedMessageLite getDefaultInstanceForType() {
      return super.getDefaultInstanceForType();
   }
}
