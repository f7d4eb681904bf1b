/*
 * Callback receiving the DownloadInfo whose delete control was clicked.
 */
package unnamed;

import com.dalrevo.healing.entity.DownloadInfo;

public interface DownloadDeleteListener {

    void onItemDeleteClicked(DownloadInfo downloadInfo);
}
