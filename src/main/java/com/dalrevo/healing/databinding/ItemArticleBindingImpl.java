/*
 * Copies plain String fields and a click command from an ArticleItemViewModel into the views of
 * item_article. No field is observed, so the views change only after setViewModel raises bit 0x1
 * or invalidateAll raises 0x2 and a rebind runs. executeBindings then reads all six values in one
 * pass and applies all of them, using nulls when no view model is set.
 */
package com.dalrevo.healing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.ui.tab_bar.article.vm.ArticleItemViewModel;

public class ItemArticleBindingImpl extends ItemArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone, so there is no id-to-slot map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 4; shows createTime.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5; shows articlePV.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the SuperTextView for the picture, 2 the title, 3 the intro,
        // and 4 and 5 are TextViews held only in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes tvArticleIntro and bindings[2] becomes tvArticleTitle, following the
        // order of the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.stvAdvImage.setTag(null);
        this.tvArticleIntro.setTag(null);
        this.tvArticleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and falls inside executeBindings' mask 0x3. Called
                // from the constructor, it replaces the all-ones initial flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ArticleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArticleItemViewModel ViewModel) {
        // A later change to a field of the same model does not reach the views. Only calling this
        // setter again, or invalidateAll, raises a bit and requests a rebind that refreshes them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, so nothing can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreateTime = null;
        java.lang.String viewModelArticlePV = null;
        java.lang.String viewModelPicture = null;
        java.lang.String viewModelArticleIntro = null;
        com.dalrevo.healing.ui.tab_bar.article.vm.ArticleItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClick = null;

        // 0x3 covers the view-model bit and the full-rebind bit; either one re-reads every field
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null, so all texts are cleared and the click
                // command passed below is null.
                if (viewModel != null) {
                    // read the displayed fields of viewModel
                    viewModelCreateTime = viewModel.createTime;
                    viewModelArticlePV = viewModel.articlePV;
                    viewModelPicture = viewModel.picture;
                    viewModelArticleIntro = viewModel.articleIntro;
                    viewModelTitle = viewModel.title;
                    viewModelOnItemClick = viewModel.onItemClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole row, slot 0, is the click target.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelArticlePV);
            // The picture string goes to the static binding adapter on MyViewModel rather than to
            // setText.
            com.dalrevo.healing.ui.tab_bar.my.vm.MyViewModel.setUrlImage(this.stvAdvImage, viewModelPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleIntro, viewModelArticleIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
