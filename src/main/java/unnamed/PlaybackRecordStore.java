/*
 * Store of playback records keyed by DataSource: save takes a position, get, remove and reset act
 * on one source, and clear takes none; int results are defined by implementations.
 */
package unnamed;

import com.kk.taurus.playerbase.entity.DataSource;

public interface PlaybackRecordStore {
    void onClearRecord();

    int onGetRecord(DataSource dataSource);

    int onRemoveRecord(DataSource dataSource);

    int onResetRecord(DataSource dataSource);

    int onSaveRecord(DataSource dataSource, int position);
}
