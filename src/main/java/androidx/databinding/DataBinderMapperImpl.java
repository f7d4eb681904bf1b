/*
 * Loads the app mapper by reflection when constructed and registers it, so the merged mapper can
 * answer layout lookups through it.
 */
package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil creates by this name. It hands every layout on to
 * the app's mapper com.dalrevo.healing.HealingDataBinderMapper (and through it to the libraries'
 * mappers). The app's mapper is looked up by name, so this class compiles before it does.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.dalrevo.healing.HealingDataBinderMapper";

    DataBinderMapperImpl() {
        try {
            // Any reflective failure only logs a warning and leaves nothing registered, while a
            // loaded class that is not a DataBinderMapper throws ClassCastException out of the
            // constructor.
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            android.util.Log.w("DataBinderMapperImpl", "no app mapper " + APP_MAPPER, e);
        }
    }
}
