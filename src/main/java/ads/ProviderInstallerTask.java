/*
 * Starts the Play services security provider update asynchronously, passing the callback's context
 * and the callback itself as listener.
 */
package ads;

import com.google.android.gms.security.ProviderInstaller;

public final class ProviderInstallerTask extends K9.k_2 implements J9.a_2 {
   public final InstallCallback callback;

   public ProviderInstallerTask(InstallCallback callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      try {
         InstallCallback callback = this.callback;
         ProviderInstaller.installIfNeededAsync(callback.context, callback);
      } catch (Exception e) {
         Logger2.error("ProviderInstaller", e);
      }
      return x9.x_2.a;
   }
}
