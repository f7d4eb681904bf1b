/*
 * Holds the views of the fragment_video_catalog layout, an AddressListView and a
 * SmartRefreshLayout, plus a recycler adapter and a CatalogViewModel for the binding to read. The
 * plain bind and inflate overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which hand the layout id to ViewDataBinding and cast the result. Adapter
 * and view model are stored through abstract setters that a subclass implements, and the getters
 * only return those protected fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.mycourse.vm.CatalogViewModel;
import com.dalrevo.healing.widget.AddressListView;

public abstract class CatalogBinding extends ViewDataBinding {
	public final AddressListView addressListView;
	public final SmartRefreshLayout refreshLayout;
	protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

	protected CatalogViewModel viewModel;

	/**
	 * localFieldCount goes straight to ViewDataBinding; the two views arrive already found, so
	 * these final fields are set once and never change.
	 */
	protected CatalogBinding(Object bindingComponent, View root, int localFieldCount,
	                         AddressListView addressListView, SmartRefreshLayout refreshLayout
	) {
		super(bindingComponent, root, localFieldCount);
		this.addressListView = addressListView;
		this.refreshLayout = refreshLayout;
	}

	public static CatalogBinding bind(View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static CatalogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Without a parent this ends in inflateInternal with a null root and attachToRoot false, so
	 * the new view is not attached anywhere.
	 */
	public static CatalogBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CatalogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// The inflate and bind paths share layout id R.layout.fragment_video_catalog, so keep every use equal.
		return (CatalogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_catalog, root, attachToRoot, component);
	}

	@Deprecated
	public static CatalogBinding inflate(LayoutInflater inflater, Object component) {
		return (CatalogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_catalog, /* root= */ null, /* attachToRoot= */ false, component);
	}

	@Deprecated
	public static CatalogBinding bind(View view, Object component) {
		// The cast throws ClassCastException if the binding returned for the view is not a
		// CatalogBinding.
		return (CatalogBinding) ViewDataBinding.bind(component, view, R.layout.fragment_video_catalog);
	}

	public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
		return adapter;
	}

	public abstract void setAdapter(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

	public CatalogViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(CatalogViewModel viewModel);
}
