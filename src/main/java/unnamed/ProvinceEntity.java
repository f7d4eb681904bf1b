/*
 * Nests through its children list: each level of the picker is reached by calling getChildren on
 * the entry chosen at the level above. The class has no setters, so the fields are only filled
 * from outside.
 */
package unnamed;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One entry of assets/pca-code.json: a province, city or district with its name and the
 * entries under it (cities of a province, districts of a city).
 */
public class ProvinceEntity implements IPickerViewData {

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
    @Override
    public String getPickerViewText() {
        return name;
    }
}
