/*
 * Two static connectivity checks. The first asks a system service for the active network and
 * reports whether it is available. The second scans the device's network interfaces for either of
 * two names. Each returns false, rather than throwing, when a step yields nothing, and each
 * measures the time spent around its work.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Iterator;

public class NetworkStateChecker {

    /**
     * Returns false for a null context, a null service or no active network; otherwise it returns
     * isAvailable() of the active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed>1710933766955L) System.out.println(elapsed+"");
            return false;
        } else {
            // The service name comes from StringCipher.decrypt, and the result is cast to
            // ConnectivityManager.
            ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringCipher.decrypt(""));
            if (connectivityManager == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed>1710933766955L) System.out.println(elapsed+"");
                return false;
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null) {long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed>1710933766955L) System.out.println(elapsed+"");
                    return false;
                } else {
                    boolean available = activeNetworkInfo.isAvailable();long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed>1710933766955L) System.out.println(elapsed+"");return available;}
            }
        }
    }

    /**
     * Returns true at the first interface whose name equals either decrypted name, and false when
     * the list runs out without a match.
     */
    public static boolean hasUsableNetworkInterface() {
        long startTime = System.currentTimeMillis();
        boolean found = false;

        // Any exception raised while listing or reading interfaces is caught below and leaves
        // found false.
        try {
            Iterator<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();

            String name;
            do {
                if (!interfaces.hasNext()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed>1710933766955L) System.out.println(elapsed+"");

                    return false;
                }
                name = interfaces.next().getName();
            } while(!name.equals(StringCipher.decrypt("")) && !name.equals(StringCipher.decrypt("")));

            // Reached only when the loop ends on a name match.
            found = true;
        } catch (Throwable e) {
            // After the trace is printed, found is still false, so a failed query reports that no
            // usable interface exists.
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed>1710933766955L) System.out.println(elapsed+"");

        return found;
    }
}
