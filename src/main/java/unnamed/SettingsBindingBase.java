/*
 * Base class the MoreSettings binding extends. The subclass constructor passes in the back image
 * view, toolbar, logout text view and title text view, which are kept in public final fields. The
 * view model is stored only by the subclass's setViewModel and read back through getViewModel,
 * which returns null until then. Unlike the retrieve-password base, no inflate or bind helpers are
 * declared.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.my.setting.vm.MoreSettingsViewModel;

/**
 * Base binding for activity_more_settings: the id-only views the screen wires itself (back, logout)
 * and the MoreSettingsViewModel variable that MoreSettingsBinding binds.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final ImageView backView;
    public final Toolbar toolbar;
    public final TextView logoutView;
    public final TextView titleText;
    /**
     * Protected so the subclass's setViewModel can assign it.
     */
    protected MoreSettingsViewModel viewModel;

    protected SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backView, Toolbar toolbar, TextView logoutView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.toolbar = toolbar;
        this.logoutView = logoutView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(MoreSettingsViewModel viewModel);

    public MoreSettingsViewModel getViewModel() {
        return viewModel;
    }
}
