/*
 * Declares the binding for the item_article layout. It holds three final view references, a
 * SuperTextView and two TextViews for intro and title, plus a bindable ArticleItemViewModel whose
 * setter the concrete subclass supplies. The static inflate and bind overloads all pass through
 * ViewDataBinding.inflateInternal or bind with R.layout.item_article and cast the result to this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.tab_bar.article.vm.ArticleItemViewModel;

public abstract class ItemArticleBinding extends ViewDataBinding {

    /**
     * Read through getViewModel; only the subclass setter writes it.
     */
    @Bindable
    protected ArticleItemViewModel mViewModel;

    @NonNull
    public final com.coorchice.library.SuperTextView stvAdvImage;
    @NonNull
    public final TextView tvArticleIntro;
    @NonNull
    public final TextView tvArticleTitle;


    /**
     * The subclass passes 0 observer slots because it reads the view model's displayed fields as
     * plain values.
     */
    protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.coorchice.library.SuperTextView stvAdvImage
            , TextView tvArticleIntro
            , TextView tvArticleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.stvAdvImage = stvAdvImage;
        this.tvArticleIntro = tvArticleIntro;
        this.tvArticleTitle = tvArticleTitle;

    }

    public abstract void setViewModel(@Nullable ArticleItemViewModel viewModel);

    @Nullable
    public ArticleItemViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * With attachToRoot false, the row gets layout params from root but is not added to it.
     */
    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
    }

    @NonNull
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemArticleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_article, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_article layout, because the result is cast to
     * this type.
     */
    public static ItemArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemArticleBinding)bind(component, view, R.layout.item_article);
    }

}
