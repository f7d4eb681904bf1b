/*
 * Asks the system media scanner to index one file path and reports back when it finishes.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Calls run in a fixed order: the constructor connects, onMediaScannerConnected starts the scan
 * with a null MIME type, and onScanCompleted disconnects before notifying the optional listener.
 */
public class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection connection;
    private String path;
    private OnScanFinishListener listener;

    public interface OnScanFinishListener {
        void onScanFinish();
    }

    public MediaScanHelper(Context context, String path, OnScanFinishListener listener) {
        this.path = path;
        this.listener = listener;
        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        connection.scanFile(path, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();

        if (listener != null) {
            listener.onScanFinish();
        }
    }
}
