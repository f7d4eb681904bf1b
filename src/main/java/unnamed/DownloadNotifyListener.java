/*
 * Listens for the download service's connection state and, on both connect and disconnect, asks
 * the downloading fragment to post a data-changed notice. The fragment is held weakly, so this
 * listener never keeps it alive; once it is collected, both callbacks do nothing.
 */
package unnamed;

import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.dalrevo.healing.ui.download.DownloadingFragment;

import java.lang.ref.WeakReference;

class DownloadNotifyListener extends FileDownloadConnectListener {
    final WeakReference<DownloadingFragment> mFragment;
    final DownloadTaskManager downloadTaskManager;

    DownloadNotifyListener(DownloadTaskManager downloadTaskManager, WeakReference<DownloadingFragment> weakReference) {
        this.downloadTaskManager = downloadTaskManager;
        this.mFragment = weakReference;
    }

    @Override // com.liulishuo.filedownloader.FileDownloadConnectListener
    public void connected() {
        WeakReference<DownloadingFragment> weakReference = this.mFragment;
        // Skips silently when no reference was given or the fragment has been collected.
        if (weakReference != null && weakReference.get() != null) {
            this.mFragment.get().postNotifyDataChanged();
        }
    }

    @Override // com.liulishuo.filedownloader.FileDownloadConnectListener
    public void disconnected() {
        WeakReference<DownloadingFragment> weakReference = this.mFragment;
        if (weakReference != null && weakReference.get() != null) {
            this.mFragment.get().postNotifyDataChanged();
        }
    }
}
