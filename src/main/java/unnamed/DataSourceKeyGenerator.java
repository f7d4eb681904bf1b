/*
 * Derives a string key from a playerbase DataSource.
 */
package unnamed;

import com.kk.taurus.playerbase.entity.DataSource;

public interface DataSourceKeyGenerator {
    String generatorKey(DataSource dataSource);
}
