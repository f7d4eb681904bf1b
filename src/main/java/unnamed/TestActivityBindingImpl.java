/*
 * Data binding for a screen with four buttons and a SuperTextView; its only variable is a
 * TestViewModel, and each button gets one of that view model's four BindingCommand fields as its
 * click command. setViewModel and invalidateAll set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and rewires all four buttons at
 * once. No observable fields are watched, so a command replaced inside the view model reaches the
 * buttons only after setViewModel or invalidateAll runs again.
 */
package unnamed;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.testactivity.vm.TestViewModel;

public class TestActivityBindingImpl extends TestActivityBinding {
    /**
     * Null means the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions; slot 5 becomes the SuperTextView passed to the
     * superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The root and the four buttons come from slots 0 to 4 of the bindings array; they are not in
     * sViewsWithIds, so mapBindings finds them through their binding tags.
     */
    private final LinearLayout rootLayout;
    private final AppCompatButton cmdFirst;
    private final AppCompatButton cmdSecond;
    private final AppCompatButton cmdThird;
    private final AppCompatButton cmdFourth;
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.super_text_view, 5);
    }

    public TestActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 to 4 are the buttons, 5 is the view with an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TestActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SuperTextView)bindings[5]);
        // -1 sets every dirty bit, so the first pass binds everything.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // Each view's binding tag is cleared once the view has been found.
        this.rootLayout.setTag((Object)null);
        this.cmdFirst = (AppCompatButton)bindings[1];
        this.cmdFirst.setTag((Object)null);
        this.cmdSecond = (AppCompatButton)bindings[2];
        this.cmdSecond.setTag((Object)null);
        this.cmdThird = (AppCompatButton)bindings[3];
        this.cmdThird.setTag((Object)null);
        this.cmdFourth = (AppCompatButton)bindings[4];
        this.cmdFourth.setTag((Object)null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock; changes made during binding set new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TestViewModel viewModel = this.viewModel;
        BindingCommand viewModelCOnClickFirst = null;
        BindingCommand viewModelCOnClickSecond = null;
        BindingCommand viewModelCOnClickThird = null;
        BindingCommand viewModelCOnClickFourth = null;
        // Bit 1 is set by setViewModel and bit 2 by invalidateAll; mask 3 covers both.
        long dirtyFlagsextra = dirtyFlags & 3L;
        // A null view model leaves the commands null, so the buttons get no click command.
        if (dirtyFlagsextra != 0L && viewModel != null) {
            viewModelCOnClickFirst = viewModel.loginCommand;
            viewModelCOnClickSecond = viewModel.switchCommand;
            viewModelCOnClickThird = viewModel.a1Command;
            viewModelCOnClickFourth = viewModel.a1SecondCommand;
        }

        if (dirtyFlagsextra != 0L) {
            // All four buttons are rewired together, because the same pair of bits guards all of
            // them.
            ViewAdapter.onClickCommand(this.cmdFirst, viewModelCOnClickFirst, false);
            ViewAdapter.onClickCommand(this.cmdSecond, viewModelCOnClickThird, false);
            ViewAdapter.onClickCommand(this.cmdThird, viewModelCOnClickFourth, false);
            ViewAdapter.onClickCommand(this.cmdFourth, viewModelCOnClickSecond, false);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This runs from the constructor as well, after every field is set.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isBound = false;
        // Variable id 3 is the view model, the same id passed to notifyPropertyChanged.
        if (3 == variableId) {
            // A value of another type fails the cast here and throws ClassCastException instead of
            // returning false; null passes and leaves the commands null.
            this.setViewModel((TestViewModel)variable);
            isBound = true;
        }

        return isBound;
    }

    @Override
    public void setViewModel(TestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Property id 3 tells listeners on this binding that the view model changed, and
        // requestRebind then schedules executeBindings instead of running it now.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
}
