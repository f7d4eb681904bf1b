/*
 * Reacts to the file download service connecting or disconnecting by asking the catalog fragment
 * to post a data refresh, so that rows showing download state redraw. Both callbacks do the same
 * thing. The download task manager is kept alongside the fragment reference, which arrives already
 * weak.
 */
package unnamed;

import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.dalrevo.healing.ui.mycourse.CatalogFragment;

import java.lang.ref.WeakReference;

/**
 * The course catalog's download service listener: refreshes the catalog list when the service
 * connects or disconnects. The fragment is held weakly.
 */
class CatalogNotifyListener extends FileDownloadConnectListener {
    /**
     * Weak, so this listener does not keep a closed fragment reachable.
     */
    final WeakReference<CatalogFragment> mFragment;
    final DownloadTaskManager downloadTaskManager;

    CatalogNotifyListener(DownloadTaskManager downloadTaskManager, WeakReference<CatalogFragment> weakReference) {
        this.downloadTaskManager = downloadTaskManager;
        this.mFragment = weakReference;
    }

    @Override
    public void connected() {
        // Skipped when no reference was given or when the fragment has already been collected.
        if (mFragment != null && mFragment.get() != null) {
            mFragment.get().postNotifyDataChanged();
        }
    }

    @Override
    public void disconnected() {
        // Same guard and refresh as on connect.
        if (mFragment != null && mFragment.get() != null) {
            mFragment.get().postNotifyDataChanged();
        }
    }
}
