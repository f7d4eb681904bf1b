package unnamed;

import java.util.List;

/**
 * One entry of assets/pca-code.json: a province, city or district with its name and the
 * entries under it (cities of a province, districts of a city).
 */
public class ProvinceEntity {

    private String name;
    private List<ProvinceEntity> children;

    public String getName() {
        return name;
    }

    public List<ProvinceEntity> getChildren() {
        return children;
    }

    /**
     * The text the address picker shows for this entry.
     */
    public String getPickerViewText() {
        return name;
    }
}
