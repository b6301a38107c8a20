/*
 * Message with an int version (field 1) and a nested Config stored in a field named params_ (field
 * 2), set through static methods that take the target message. A shared DEFAULT_INSTANCE, built
 * and registered at class load, backs newBuilder, parseFrom and the dispatch method j, which hands
 * out schema data, new instances, a builder or a lazily made parser.
 */
package app.params;

import guitar.core.CastHelpers;

public final class VersionedSettings extends I6.A_2 {
   private int version_;
   /**
    * Holds a Config despite its name; null until setParams, and getParams substitutes Config's
    * default instance then.
    */
   private Config params_;
   public static final int VERSION_FIELD_NUMBER = 1;
   public static final int PARAMS_FIELD_NUMBER = 2;
   private static final VersionedSettings DEFAULT_INSTANCE = new VersionedSettings();
   private static volatile I6.e0_2 PARSER;

   public final int getVersion() {
      return this.version_;
   }

   public static void clearVersion(VersionedSettings message) {
      // Zero matches the value of a never-set version, so cleared and unset read the same.
      message.version_ = 0;
   }

   public final Config getParams() {
      Config params = this.params_;
      return params == null ? Config.getDefaultInstance() : params;
   }

   public static void setParams(VersionedSettings message, Config params) {
      // Throws NullPointerException on a null Config before assigning, leaving the message
      // unchanged.
      params.getClass();
      message.params_ = params;
   }

   public static VersionedSettingsBuilder newBuilder() {
      return (VersionedSettingsBuilder)DEFAULT_INSTANCE.i();
   }

   public static VersionedSettings parseFrom(I6.k_2 input, I6.s_2 extensionRegistry) throws I6.G_2 {
      return (VersionedSettings)I6.A_2.s(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   // Generated-message dispatch: the index selects the requested operation.
   @Override
   public final Object j(int method) {
      switch (CastHelpers.decrementChecked(method)) {
         case 0: return (byte)1;
         case 1: return null;
         // Field names must match the declarations above exactly, listed as field 1 then field 2.
         case 2: Object[] fields = new Object[]{"version_", "params_"};
            return new I6.i0_2(DEFAULT_INSTANCE, "", fields);
         case 3: return new VersionedSettings();
         case 4: return new VersionedSettingsBuilder(DEFAULT_INSTANCE);
         case 5: return DEFAULT_INSTANCE;
         case 6:
         // Volatile PARSER is checked, then re-checked under the class lock, so racing first calls
         // create a single parser that every caller shares.
         I6.e0_2 parser = PARSER;
            if (parser == null) {
               synchronized(VersionedSettings.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new I6.z_2();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default: throw new UnsupportedOperationException();
      }
   }

   static {
      // Runs after DEFAULT_INSTANCE is assigned, since static initializers execute in textual
      // order.
      I6.A_2.u(VersionedSettings.class, DEFAULT_INSTANCE);
   }
}
