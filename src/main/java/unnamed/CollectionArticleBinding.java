/*
 * Abstract data-binding class for the activity_collection_article layout that holds a RecyclerView
 * adapter and a CollectionArticleViewModel for the layout's expressions. The bind and inflate
 * overloads that take no component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding and cast the result to this
 * type. A subclass supplies the two abstract setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.collection.article.CollectionArticleViewModel;

public abstract class CollectionArticleBinding extends ViewDataBinding {
   /**
    * The getters below return these fields as they are, so both read null until a value is
    * assigned.
    */
   protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;
   protected CollectionArticleViewModel viewModel;

   /**
    * localFieldCount is the number of observable listener slots the concrete binding uses, and it
    * is passed to ViewDataBinding unchanged.
    */
   protected CollectionArticleBinding(Object component, View root, int localFieldCount) {
      super(component, root, localFieldCount);
   }

   public static CollectionArticleBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static CollectionArticleBinding inflate(LayoutInflater layoutInflater) {
      return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
   }

   public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
      return this.adapter;
   }

   public CollectionArticleViewModel getViewModel() {
      return this.viewModel;
   }

   public abstract void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

   public abstract void setViewModel(CollectionArticleViewModel viewModel);

   @Deprecated
   public static CollectionArticleBinding bind(View view, Object component) {
      return (CollectionArticleBinding)ViewDataBinding.bind(component, view, R.layout.activity_collection_article);
   }

   @Deprecated
   public static CollectionArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (CollectionArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_collection_article, root, attachToRoot, component);
   }

   @Deprecated
   public static CollectionArticleBinding inflate(LayoutInflater inflater, Object component) {
      // With a null parent and attachToRoot false, the inflated root comes back detached, so the
      // caller must add it to a view hierarchy itself.
      return (CollectionArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_collection_article, (ViewGroup)null, false, component);
   }

   public static CollectionArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
