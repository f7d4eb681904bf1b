/*
 * Declares the views and the view-model variable of the discount voucher item layout, together
 * with the static methods that create a binding for it, and leaves setViewModel to a subclass.
 * Each inflate or bind overload without a component supplies DataBindingUtil's default component.
 * It then delegates to an overload that inflates R.layout.item_discount_voucher or binds an
 * existing view.
 */
package com.dalrevo.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherItemViewModel;

public abstract class ItemDiscountVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final ExpandableTextView part4ExpandLayout;

  @NonNull
  public final LinearLayout part4Ll;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final SuperTextView stvDownload;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as it stands.
   */
  @Bindable
  protected DiscountVoucherItemViewModel mViewModel;

  /**
   * The view arguments are the layout's views, found by the caller. _localFieldCount is the number
   * of observable registrations that the subclass tracks.
   */
  protected ItemDiscountVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton expandCollapse, TextView expandableText, LinearLayout llDiscount,
      ExpandableTextView part4ExpandLayout, LinearLayout part4Ll, RelativeLayout rlDiscount,
      SuperTextView stvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.llDiscount = llDiscount;
    this.part4ExpandLayout = part4ExpandLayout;
    this.part4Ll = part4Ll;
    this.rlDiscount = rlDiscount;
    this.stvDownload = stvDownload;
  }

  public abstract void setViewModel(@Nullable DiscountVoucherItemViewModel viewModel);

  @Nullable
  public DiscountVoucherItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded unchanged, and attachToRoot decides whether the inflated
    // view is added to root.
    return ViewDataBinding.<ItemDiscountVoucherBinding>inflateInternal(inflater, R.layout.item_discount_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscountVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a parent
    // itself.
    return ViewDataBinding.<ItemDiscountVoucherBinding>inflateInternal(inflater, R.layout.item_discount_voucher, null, false, component);
  }

  public static ItemDiscountVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_discount_voucher.
    return (ItemDiscountVoucherBinding)bind(component, view, R.layout.item_discount_voucher);
  }
}
