/*
 * Feeds each snapshot from the download service into FileDownloader's MessageSnapshotFlow. One
 * shared instance is reached through INSTANCE or getInstance.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

/** Takes the download service's message snapshots into FileDownloader's snapshot flow, which hands them to the tasks. */
public final class DownloadMonitor {
    public static final DownloadMonitor INSTANCE = new DownloadMonitor();

    public static DownloadMonitor getInstance() {
        return INSTANCE;
    }

    public void dispatch(MessageSnapshot snapshot) {
        // Hands the snapshot straight to the flow implementation, on the calling thread.
        MessageSnapshotFlow.getImpl().inflow(snapshot);
    }
}
