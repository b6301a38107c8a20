/*
 * Message holding an int version (field 1) and a nested Params (field 2), changed through static
 * setters that take the target message. One shared DEFAULT_INSTANCE, built and registered at class
 * load, backs newBuilder, parseFrom and the dispatch method j, which returns schema data, fresh
 * instances, a builder or a lazily made parser.
 */
package app.params;

import guitar.core.CastHelpers;

public final class VersionedParams extends I6.A_2 {
   private int version_;
   /**
    * Null until setParams runs; getParams hides that by returning Params' default instance.
    */
   private Params params_;
   public static final int VERSION_FIELD_NUMBER = 1;
   public static final int PARAMS_FIELD_NUMBER = 2;
   private static final VersionedParams DEFAULT_INSTANCE = new VersionedParams();
   private static volatile I6.e0_2 PARSER;

   public final int getVersion() {
      return this.version_;
   }

   public static void clearVersion(VersionedParams message) {
      // Zero is what a never-set version also reads as, so cleared and unset look alike.
      message.version_ = 0;
   }

   public final Params getParams() {
      Params params = this.params_;
      return params == null ? Params.getDefaultInstance() : params;
   }

   public static void setParams(VersionedParams message, Params params) {
      // A null argument throws NullPointerException here, before the field is touched, so this
      // method never stores null.
      params.getClass();
      message.params_ = params;
   }

   public static VersionedParamsBuilder newBuilder() {
      return (VersionedParamsBuilder)DEFAULT_INSTANCE.i();
   }

   public static VersionedParams parseFrom(I6.k_2 input, I6.s_2 extensionRegistry) throws I6.G_2 {
      return (VersionedParams)I6.A_2.s(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   // Generated-message dispatch: the index selects the requested operation.
   @Override
   public final Object j(int method) {
      switch (CastHelpers.decrementChecked(method)) {
         case 0: return (byte)1;
         case 1: return null;
         // The strings spell the declared field names in field-number order, 1 then 2.
         case 2: Object[] fields = new Object[]{"version_", "params_"};
            return new I6.i0_2(DEFAULT_INSTANCE, "", fields);
         case 3: return new VersionedParams();
         case 4: return new VersionedParamsBuilder(DEFAULT_INSTANCE);
         case 5: return DEFAULT_INSTANCE;
         case 6:
         // Double-checked locking: PARSER is volatile and re-read under the lock, so concurrent
         // first calls make one parser and all get it.
         I6.e0_2 parser = PARSER;
            if (parser == null) {
               synchronized(VersionedParams.class) {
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
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when passed
      // here.
      I6.A_2.u(VersionedParams.class, DEFAULT_INSTANCE);
   }
}
