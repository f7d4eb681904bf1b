/*
 * Holds the title bar views of the activity_pay_result2 layout: left and right images, an action
 * SuperTextView, the Toolbar and the title, subtitle and right texts, plus a BaseViewModel. The
 * plain bind and inflate overloads pass DataBindingUtil's default component to the deprecated
 * overloads, which give the layout id to ViewDataBinding and cast the result to this class. The
 * view model field is written only through the abstract setter that a subclass supplies.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 标题栏 DataBinding
 */
public abstract class TitleBarBinding extends ViewDataBinding {
	public final ImageView leftImage;
	public final ImageView rightImage;
	public final SuperTextView actionText;
	public final Toolbar toolbar;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView rightText;
	protected BaseViewModel viewModel;

	/**
	 * The seven views arrive already resolved and are stored as final fields, so a binding never
	 * swaps its views.
	 */
	protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount,
	                          ImageView leftImage, ImageView rightImage, SuperTextView actionText,
	                          Toolbar toolbar, TextView titleText, TextView subtitleText,
	                          TextView rightText) {
		super(bindingComponent, root, localFieldCount);
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.actionText = actionText;
		this.toolbar = toolbar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.rightText = rightText;
	}

	public static TitleBarBinding bind(View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public static TitleBarBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static TitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// The inflate and bind paths all use layout id R.layout.activity_pay_result2, so keep every use equal.
		return (TitleBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_result2, root, attachToRoot, component);
	}

	@Deprecated
	public static TitleBarBinding inflate(LayoutInflater inflater, Object component) {
		// With a null root and attachToRoot false, the inflated title bar is returned unattached
		// for the caller to add.
		return (TitleBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_result2, /* root= */ null, /* attachToRoot= */ false, component);
	}

	@Deprecated
	public static TitleBarBinding bind(View view, Object component) {
		// If the view's binding is of another class, this cast fails with ClassCastException.
		return (TitleBarBinding) ViewDataBinding.bind(component, view, R.layout.activity_pay_result2);
	}

	public BaseViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(BaseViewModel viewModel);
}
