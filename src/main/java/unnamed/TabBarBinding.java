/*
 * Data binding for the tab bar activity layout. Bindings index 0 holds the root LinearLayout.
 * Index 1 is the fl_tab FrameLayout and index 2 is the navigationView PageNavigationView. These
 * three indices match the count of 3 passed to mapBindings. The layout has no bound expressions,
 * so executeBindings only clears dirtyFlags and onFieldChange reports no change. setVariable
 * accepts only variable id 3, as the TabBarViewModel. setViewModel stores the model without
 * marking anything dirty or requesting a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.tabbar.vm.TabBarViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class TabBarBinding extends ActivityTabBarBinding  {
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewIds;
        private final LinearLayout rootLayout;

        /**
         * Non-zero means a rebind is pending; it is guarded by the instance lock.
         */
        private long dirtyFlags;
        @Override
        protected boolean onFieldChange(int i, Object object, int i2) {
            switch (i) {
                default:
                    return false;
            }
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                // Clearing the flags under the lock ends the pending state that hasPendingBindings
                // reports.
                long j = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }

        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Flags are set under the lock, and requestRebind() runs after the lock is released.
         */
        @Override
        public void invalidateAll() {
            synchronized (this) {
                dirtyFlags = 2L;
            }
            requestRebind();
        }

        @Override
        public boolean setVariable(int i, Object object) {
            boolean booleanRes = false;
            // Any other variable id is rejected with false, and nothing is stored.
            switch (i) {
                case 3:
                    setViewModel((TabBarViewModel) object);
                    booleanRes = true;
                    break;
            }
            return booleanRes;
        }

        @Override
        public void setViewModel(TabBarViewModel viewModel) {
            this.viewModel = viewModel;
        }


        static {
            sIncludes = null;
            sViewIds = new SparseIntArray();
            // View ids map to the bindings array indices that the constructor casts.
            sViewIds.put(R.id.fl_tab, 1);
            sViewIds.put(R.id.navigationView, 2);
        }

        private TabBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0, (FrameLayout) bindings[1]
                , (PageNavigationView) bindings[2]
            );
            // All bits start set; invalidateAll then replaces them with 2.
            this.dirtyFlags = -1;
            rootLayout = (LinearLayout) bindings[0];
            rootLayout.setTag(null);
            // Associates this binding with the root view.
            setRootTag(root);
            invalidateAll();
        }

        public TabBarBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
        }
}
