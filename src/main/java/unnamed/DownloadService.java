/*
 * Wraps FileDownloader's IPC service interface so that callback registration and the binder go
 * through one object. Stub.asInterface builds the wrapper from a bound binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.i.IFileDownloadIPCService;

/** FileDownloader's separate-process service as its connection reaches it: callbacks are registered on it. */
public final class DownloadService implements IInterface {
    /**
     * Every call on this wrapper delegates to this service.
     */
    public final IFileDownloadIPCService service;

    public DownloadService(IFileDownloadIPCService service) {
        this.service = service;
    }

    /**
     * Both register and unregister pass RemoteException on to the caller when the service process
     * cannot be reached.
     */
    public void register(IFileDownloadIPCCallback callback) throws RemoteException {
        service.registerCallback(callback);
    }

    public void unregister(IFileDownloadIPCCallback callback) throws RemoteException {
        service.unregisterCallback(callback);
    }

    @Override
    public IBinder asBinder() {
        // Returns the wrapped service's binder, so binder identity is the service's own.
        return service.asBinder();
    }

    public static final class Stub {

        /** The service behind a bound binder, or null for none. */
        public static DownloadService asInterface(IBinder iBinder) {
            // A null result from asInterface is passed on as null rather than wrapped.
            IFileDownloadIPCService service = IFileDownloadIPCService.Stub.asInterface(iBinder);
            return service == null ? null : new DownloadService(service);
        }
    }
}
