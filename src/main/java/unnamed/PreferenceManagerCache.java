/*
 * Keeps one process-wide cache of NamedPreferences objects, one per non-empty name, built against
 * the application context when one is available. getInstance creates the cache on its first call,
 * using that caller's context. getManager then looks up or creates a manager under a lock on the
 * map, timing itself like getInstance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class PreferenceManagerCache {
   public static final String separator = StringLookup.decode("");
   public static PreferenceManagerCache instance;
   public HashMap<String, NamedPreferences> managers = new HashMap<>();
   public Context context;

   public PreferenceManagerCache(Context context) {
      // The application context is preferred so that the shared cache keeps the long-lived
      // context; the given context is used only when that call returns null.
      Context applicationContext = context.getApplicationContext();
      Context chosen = applicationContext;
      if (applicationContext == null) {
         chosen = context;
      }

      this.context = chosen;
   }

   public static PreferenceManagerCache getInstance(Context context) {
      long start = System.currentTimeMillis();
      // Only the first caller's context is used; contexts passed on later calls are ignored.
      if (instance == null) {
         instance = new PreferenceManagerCache(context);
      }

      PreferenceManagerCache result = instance;
      long elapsed = System.currentTimeMillis() - start;
      // Elapsed-time trace, printed only past a fixed threshold
      if (elapsed > 1710933769982L) {
         System.out.println(elapsed + "");
      }

      return result;
   }

   public NamedPreferences getManager(String name) {
      long start = System.currentTimeMillis();
      NamedPreferences manager = null;
      // TextUtils.isEmpty is true for null or empty names, which yield null with no manager
      // created.
      if (TextUtils.isEmpty(name)) {
         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1710933769982L) {
            System.out.println(elapsed + "");
         }
      } else {
         try {
            // The lock makes lookup and insertion one step, so concurrent callers with the same
            // name get the same instance.
            synchronized (this.managers) {
               manager = this.managers.get(name);
               if (manager == null) {
                  // The stored name is the package name, then the separator, then the requested
                  // name.
                  manager = new NamedPreferences(this.context, this.context.getPackageName() + separator + name);
                  this.managers.put(name, manager);
               }
            }
         } catch (Throwable e) {
            // Failures are timed like a success, then rethrown unchanged.
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1710933769982L) {
               System.out.println(elapsed + "");
            }
            throw e;
         }

         long elapsed = System.currentTimeMillis() - start;
         if (elapsed > 1710933769982L) {
            System.out.println(elapsed + "");
         }
      }

      return manager;
   }
}
