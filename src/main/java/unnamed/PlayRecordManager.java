/*
 * Keeps playback positions per DataSource. If the config supplies a PlaybackRecordStore, every
 * operation goes to that store. Otherwise every operation goes to a RecordCache sized by the
 * configured maximum record count and keyed by PlayRecordSettings.getKey. The choice is fixed at
 * construction.
 */
package unnamed;

import com.kk.taurus.playerbase.entity.DataSource;

/**
 * 播放记录管理器
 */
public class PlayRecordManager {

    /**
     * When non-null, replaces the cache for every operation; the cache is still created but never
     * used.
     */
    private PlaybackRecordStore callback;
    private RecordCache cache;

    public PlayRecordManager(PlayRecordSettings.Config builder) {
        callback = builder.getOnRecordCallBack();
        cache = new RecordCache(builder.getMaxRecordCount());
    }

    String toKey(DataSource dataSource) {
        return PlayRecordSettings.getKey(dataSource);
    }

    public void clearRecord(){
        if (callback != null){
            callback.onClearRecord();
        }else {
            cache.clearRecord();
        }
    }

    public int getRecord(DataSource dataSource) {
        if (callback != null){
            return callback.onGetRecord(dataSource);
        }else {
            return cache.getRecord(toKey(dataSource));
        }
    }

    public int removeRecord(DataSource dataSource) {
        if (callback != null){
            return callback.onRemoveRecord(dataSource);
        }else {
            return cache.removeRecord(toKey(dataSource));
        }
    }

    /**
     * Resetting in the cache path stores 0 under the key instead of removing the entry.
     */
    public int resetRecord(DataSource dataSource) {
        if (callback != null){
            return callback.onResetRecord(dataSource);
        }else {
            return cache.putRecord(toKey(dataSource), 0);
        }
    }

    public int saveRecord(DataSource dataSource, int msec) {
        if (callback != null){
            return callback.onSaveRecord(dataSource, msec);
        }else {
            return cache.putRecord(toKey(dataSource), msec);
        }
    }
}
