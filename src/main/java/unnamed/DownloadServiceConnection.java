/*
 * Connects to a download service in a separate process and relays its messages to the local
 * DownloadMonitor. The base class gets the service class to bind. This subclass fills its typed
 * hooks: turning the binder into a DownloadService, creating a callback stub, and registering or
 * unregistering that stub remotely.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.services.FileDownloadService;

public class DownloadServiceConnection extends BaseServiceConnection<DownloadServiceConnection.DownloadCallbackStub, DownloadService> {
    public DownloadServiceConnection(){
        super(FileDownloadService.SeparateProcessService.class);
    }
    
    @Override
    public void registerCallback(DownloadService iInterface, DownloadCallbackStub callbackStub) throws RemoteException {
        iInterface.register(callbackStub);
    }
    
    @Override
    public DownloadCallbackStub createCallback() {
        return new DownloadCallbackStub();
    }
    
    @Override
    public DownloadService asInterface(IBinder iBinder) {
        return DownloadService.Stub.asInterface(iBinder);
    }
    
    @Override
    public void unregisterCallback(DownloadService iInterface, DownloadCallbackStub callbackStub) throws RemoteException {
        iInterface.unregister(callbackStub);
    }
    
    public static class DownloadCallbackStub extends DownloadCallback.Stub{
        @Override
        public void onMessage(MessageSnapshot snapshot) throws RemoteException {
            // Every connection's stub dispatches through the same singleton, so all messages reach
            // one monitor.
            DownloadMonitor.getInstance().dispatch(snapshot);
        }
    }
}
