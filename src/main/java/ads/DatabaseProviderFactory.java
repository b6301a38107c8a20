/*
 * Function object that turns a Context into an I4.a_2 wrapping I2.a_2(context, 0). The shared
 * instance carries arity 1, owner AdUtils and name databaseProvider.
 */
package ads;

import android.content.Context;

public final class DatabaseProviderFactory extends K9.i_2 implements J9.c_2 {
   public static final DatabaseProviderFactory DATABASE_PROVIDER_FACTORY = new DatabaseProviderFactory(1, AdUtils.class, "databaseProvider", "databaseProvider(Landroid/content/Context;)Lcom/google/android/exoplayer2/database/DatabaseProvider;", 1);

   public DatabaseProviderFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object o) {
      // The single argument must be a Context, or the cast throws ClassCastException.
      Context context = (Context)o;
      K9.j_2.e(context, "p0");
      return new I4.a_2(new I2.a_2(context, 0));
   }
}
