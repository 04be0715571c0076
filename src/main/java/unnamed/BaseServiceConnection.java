/*
 * Binds to a service through ServiceConnection. The callback binder is created once in the
 * constructor. On connect, asInterface turns the IBinder into the service interface and
 * registerCallback registers the callback with it. On disconnect, only the interface reference is
 * cleared.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A connection to a download service in another process: once bound, the service's interface is
 * kept and the connection's callback is registered with it.
 */
public abstract class BaseServiceConnection<CALLBACK extends Binder, INTERFACE extends IInterface>
        implements Delegate, ServiceConnection {
    public final CALLBACK callback;
    /**
     * It is volatile, so a write in onServiceConnected or onServiceDisconnected is visible to
     * other threads; it is null before the first connect and after a disconnect.
     */
    public volatile INTERFACE service;

    public BaseServiceConnection(Class<?> serviceClass) {
        // createCallback runs inside the base constructor, so a subclass override runs before the
        // subclass's own fields are initialized.
        this.callback = createCallback();
    }

    public abstract CALLBACK createCallback();

    public abstract INTERFACE asInterface(IBinder iBinder);

    public abstract void registerCallback(INTERFACE iInterface, CALLBACK callback) throws RemoteException;

    public abstract void unregisterCallback(INTERFACE iInterface, CALLBACK callback) throws RemoteException;

    @Override
    public void onServiceConnected(ComponentName name, IBinder iBinder) {
        service = asInterface(iBinder);
        try {
            registerCallback(service, callback);
        } catch (RemoteException e) {
            // A RemoteException is printed and swallowed, and service keeps the interface it was
            // just set to.
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
