/*
 * Chooses how many connections a download uses from its total size alone, from 1 below 1 MB up to
 * 5 at 100 MB or more.
 */
package unnamed;

public class ConnectionCountDeterminer implements FileDownloadHelper.ConnectionCountAdapter {
    @Override
    public int determineConnectionCount(int connectionType, String url, String path, long totalBytes) {
        int count;
        // Bounds are checked smallest first, so 10 MB fails the 5 MB test and gets 3 from the 50
        // MB branch.
        if (totalBytes < 1L * 1024 * 1024) { // <1MB
            count = 1;
        } else if (totalBytes < 5L * 1024 * 1024) { // < 5MB
            count = 2;
        } else if (totalBytes < 50L * 1024 * 1024) { // < 50MB
            count = 3;
        } else if (totalBytes < 100L * 1024 * 1024) { // < 100MB
            count = 4;
        } else { // >= 100MB
            count = 5;
        }
        return count;
    }
}
