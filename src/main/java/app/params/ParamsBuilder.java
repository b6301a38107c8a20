/*
 * Protobuf-lite builder that delegates every member to GeneratedMessageLite.Builder; the two
 * overrides exist only to mark those methods final.
 */
package app.params;

public final class ParamsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
   public ParamsBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      // The default instance passed here is the only state this builder receives.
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
