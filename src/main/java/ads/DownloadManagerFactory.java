/*
 * Five-argument function that creates an e5.j_2 from a context, database provider, cache and
 * data-source factory, sets it up, and registers the listener.
 */
package ads;

import android.content.Context;

import java.util.concurrent.Executors;

public final class DownloadManagerFactory extends K9.k_2 implements J9.h_2 {
   public static final DownloadManagerFactory INSTANCE = new DownloadManagerFactory(5);

   @Override
   public final Object f(Object c, Object dp, Object ca, Object hf, Object l) {
      Context context = (Context)c;
      I4.a_2 databaseProvider = (I4.a_2)dp;
      u5.b_2 cache = (u5.b_2)ca;
      t5.w_2 dataSourceFactory = (t5.w_2)hf;
      e5.h_2 listener = (e5.h_2)l;

      K9.j_2.e(context, "c");
      K9.j_2.e(databaseProvider, "dp");
      K9.j_2.e(cache, "ca");
      K9.j_2.e(dataSourceFactory, "hf");
      K9.j_2.e(listener, "l");
      // Each call creates its own fixed pool of two threads.
      e5.j_2 dm = new e5.j_2(context, databaseProvider, cache, dataSourceFactory, Executors.newFixedThreadPool(2));
      // The update of f and the sending of message 4 with argument 1 through c happen only when j
      // was not already 1.
      if (dm.j != 1) {
         dm.j = 1;
         dm.f++;
         dm.c.obtainMessage(4, 1, 0).sendToTarget();
      }
      dm.e.add(listener);
      Object obj = dm;
      return obj;
   }

   public DownloadManagerFactory(int arity) {
      super(arity);
   }
}
