/*
 * Receives download status over IPC. Stub turns each incoming callback into one onMessage call on
 * the implementer.
 */
package unnamed;

import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.message.MessageSnapshot;

/** The download service's callback: each message snapshot it sends about a task. */
public interface DownloadCallback {
    void onMessage(MessageSnapshot snapshot) throws RemoteException;

    /** Takes the service's callbacks over IPC and hands each snapshot to onMessage. */
    abstract class Stub extends IFileDownloadIPCCallback.Stub implements DownloadCallback {
        /**
         * Forwards the snapshot unchanged, and any RemoteException from onMessage passes back to
         * the IPC layer.
         */
        @Override
        public void callback(MessageSnapshot snapshot) throws RemoteException {
            onMessage(snapshot);
        }
    }
}
