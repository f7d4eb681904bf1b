/*
 * Abstract data binding for the collected-articles layout. It exposes no view fields, only
 * bindable slots for a RecyclerView adapter and a view model. Every inflate and bind factory
 * resolves to R.layout.activity_collection_article through ViewDataBinding, and the shorter forms
 * use the default binding component. The concrete subclass implements the setters and the
 * rebinding.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.collection.article.CollectionArticleViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityCollectionArticleBinding extends ViewDataBinding {
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected CollectionArticleViewModel mViewModel;

  /**
   * No view references are passed up. The only views the subclass touches are held in its own
   * private fields.
   */
  protected ActivityCollectionArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the adapter and request a rebind so the RecyclerView picks it up.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  /**
   * Implementations store the view model, whose observable list becomes the RecyclerView's items.
   */
  public abstract void setViewModel(@Nullable CollectionArticleViewModel viewModel);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public CollectionArticleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCollectionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
   * DatabindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCollectionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters for the root.
    return ViewDataBinding.<ActivityCollectionArticleBinding>inflateInternal(inflater, R.layout.activity_collection_article, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCollectionArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)} without passing a
   * DatabindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCollectionArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ActivityCollectionArticleBinding>inflateInternal(inflater, R.layout.activity_collection_article, null, false, component);
  }

  public static ActivityCollectionArticleBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)} without passing a
   * DatabindingComponent.
   */
  @Deprecated
  public static ActivityCollectionArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id and returns the base type, hence the cast.
    return (ActivityCollectionArticleBinding)bind(component, view, R.layout.activity_collection_article);
  }
}
