/*
 * Builds the main coroutine dispatcher once, when the class loads. MainDispatcherFactory
 * implementations are found with ServiceLoader through the factory class's own loader, and the
 * first one found is kept while the rest are only iterated. If a factory exists and the main
 * looper is available, mainDispatcher wraps a handler on that looper; otherwise rc.h receives an
 * explanatory message and the field is assigned null.
 */
package unnamed;

import android.os.Looper;

import java.util.Iterator;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatcherLoader2 {
   public static final n51 mainDispatcher;

   static {
      int cachedValue = iv2.a;
      try {
         boolean tryEnabled = Boolean.parseBoolean(System.getProperty("kotlinx.coroutines.fast.service.loader"));
      } catch (SecurityException e) {
      }

      Iterator it = ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
      bl2 sequence = new bl2(it);
      it = zk2.J(new zx(sequence)).iterator();
      // The first discovered factory is used; the rest are only touched.
      Object obj = null;
      if (it.hasNext()) {
         obj = it.next();
         if (it.hasNext()) {
            ((MainDispatcherFactory)obj).getClass();

            do {
               ((MainDispatcherFactory)it.next()).getClass();
            } while(it.hasNext());
         }
      }

      n51 dispatcher = null;
      // The chosen factory is only checked for null; the dispatcher itself is built from the main
      // looper handler with the flag false.
      if ((MainDispatcherFactory)obj != null) {
         Looper mainLooper = Looper.getMainLooper();
         if (mainLooper != null) {
            dispatcher = new n51(MainThreadHandler.createHandler(mainLooper), false);
         } else {
            rc.h("The main looper is not available");
         }
      } else {
         rc.h("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      }

      mainDispatcher = dispatcher;
   }
}
