/*
 * Zero-argument factory whose shared INSTANCE returns a fresh SessionInstance on every invoke
 * call.
 */
package ads;

public final class SessionInstanceFactory extends K9.k_2 implements J9.a_2 {
   public static final SessionInstanceFactory INSTANCE = new SessionInstanceFactory(0);

   @Override
   public final Object invoke() {
      return new SessionInstance();
   }

   public SessionInstanceFactory(int arity) {
      super(arity);
   }
}
