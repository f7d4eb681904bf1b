/*
 * Walks every layout resource by reflection, keeps those the mapper has a binding for, and
 * inflates each with the app theme, gathering failures instead of stopping at the first.
 */
package com.dalrevo.healing;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout that the app's data-binding mapper knows inflates into its binding (views, tags and ids agree). */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws IllegalAccessException {
        Application app = RuntimeEnvironment.getApplication();
        HealingDataBinderMapper mapper = new HealingDataBinderMapper();
        List<String> failures = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // The mapper is asked by the root's tag, layout/<name>_0; a result of 0 is taken as no
            // binding and the layout is skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) {
                continue;
            }
            try {
                // The themed context lets theme attributes in the layouts resolve; a null result
                // means no binding came back for that layout id.
                if (DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)), field.getInt(null), null, false) == null) {
                    failures.add(field.getName() + ": no binding");
                }
            } catch (RuntimeException e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        // Comparing with an empty list puts every failing layout into one assertion message.
        assertEquals(new ArrayList<String>(), failures);
    }
}
