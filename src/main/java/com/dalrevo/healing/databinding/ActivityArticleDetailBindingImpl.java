/*
 * Binds an article detail screen's views to an ArticleDetailViewModel through the androidx data
 * binding base class. The view model's title, createTime and articleContent observable fields fill
 * two text views and an HTML text view, and its toolbarViewModel goes to the included toolbar
 * binding. Setters and field-change callbacks record what changed as bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views whose masks they hit, then runs the include's own bindings.
 */
package com.dalrevo.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevo.healing.R;

public class ActivityArticleDetailBindingImpl extends ActivityArticleDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the layout_toolbar include found under the root (slot 0) is placed
        // in slot 4, which the private constructor casts to LayoutToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // No view is looked up by id alone, so every slot comes from the tagged views and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityArticleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-entry array: 0 root layout, 1 and 2 text views, 3 HTML text
        // view, 4 toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[3]
            , (com.dalrevo.healing.databinding.LayoutToolbarBinding) bindings[4]
            );
        this.htmlText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh flag and
        // queues the first bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20 because that bit is in every mask executeBindings tests (0x31,
     * 0x30, 0x34, 0x38), so one bit refreshes every view; the include keeps its own flags and is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.dalrevo.healing.ui.tab_bar.article.vm.ArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrevo.healing.ui.tab_bar.article.vm.ArticleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArticleContent((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeInclude((com.dalrevo.healing.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArticleContent(androidx.databinding.ObservableField<android.text.Spanned> ViewModelArticleContent, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.dalrevo.healing.databinding.LayoutToolbarBinding include, int fieldId) {
        // Bit 0x2 is in none of executeBindings' masks, so it only keeps the binding pending; the
        // include's views refresh through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelCreateTimeGet = null;
        com.dalrevo.healing.ui.base.vm.ToolbarViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel = null;
        java.lang.String ViewModelTitleGet = null;
        com.dalrevo.healing.ui.tab_bar.article.vm.ArticleDetailViewModel ViewModel = mViewModel;
        android.text.Spanned ViewModelArticleContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTime = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        androidx.databinding.ObservableField<android.text.Spanned> ViewModelArticleContent = null;

        // Runs when articleContent changed (0x1), the view model changed (0x10) or everything was
        // invalidated (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.articleContent
                    ViewModelArticleContent = ViewModel.articleContent;
                }
                // Moves the local field 0 observer to the current articleContent, or drops it when
                // the model or field is null, so a replaced field no longer triggers rebinds.
                updateRegistration(0, ViewModelArticleContent);


                if (ViewModelArticleContent != null) {
                    // read ViewModel.articleContent.get()
                    ViewModelArticleContentGet = ViewModelArticleContent.get();
                }
        }
        // toolbarViewModel is read as a plain field with no observer, so it is re-read only on a
        // view model change or full invalidate.
        if ((dirtyFlags & 0x30L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.toolbarViewModel
                    androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel = ViewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.createTime
                    ViewModelCreateTime = ViewModel.createTime;
                }
                updateRegistration(2, ViewModelCreateTime);


                if (ViewModelCreateTime != null) {
                    // read ViewModel.createTime.get()
                    ViewModelCreateTimeGet = ViewModelCreateTime.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.title;
                }
                updateRegistration(3, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read ViewModel.title.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
        }
        // With a null view model every value above stays null and the views are given null text.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.htmlText, ViewModelArticleContentGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.include.setToolbarViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelCreateTimeGet);
        }
        // The include runs its pending bindings after receiving the toolbar view model above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.articleContent
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.createTime
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
