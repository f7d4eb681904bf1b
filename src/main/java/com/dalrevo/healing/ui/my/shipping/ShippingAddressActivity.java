/*
 * Lets the user choose a province, city and district for a shipping address. When the view model
 * raises its showPicker event, the observer builds a three-level options picker from the view
 * model's provinces, cities and districts lists. The chosen indexes are turned back into names and
 * written into the view model's fields, which its save command later sends.
 */
package com.dalrevo.healing.ui.my.shipping;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalrevo.healing.R;
import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.ui.my.shipping.vm.ShippingAddressViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import com.dalrevo.healing.databinding.ActivityShippingAddressBinding;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import unnamed.LogUtils;

public class ShippingAddressActivity extends BaseActivity<ActivityShippingAddressBinding, ShippingAddressViewModel> {

    private void initOptionPicker() {
        // The indexes are parallel: options1 selects the province, options2 a city within
        // cities[options1], and options3 a district within districts[options1][options2]; for
        // example (0, 1, 2) reads provinces[0], cities[0][1] and districts[0][1][2].
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            String province = viewModel.provinces.get(options1).getPickerViewText();
            String city = viewModel.cities.get(options1).get(options2);
            String area = viewModel.districts.get(options1).get(options2).get(options3);
            // fullRegion joins the names with two spaces only for display, while province, city
            // and area keep the bare names that the save step copies onto the user info.
            viewModel.fullRegion.set(province + "  " + city + "  " + area);
            viewModel.province.set(province);
            viewModel.city.set(city);
            viewModel.area.set(area);
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // The three lists must share the nesting order built by the view model's initJsonData, or
        // the picker's columns fall out of step.
        pvOptions.setPicker(viewModel.provinces, viewModel.cities, viewModel.districts);
        pvOptions.show();
    }

    @Override
    public void initData() {
        viewModel.initToolbar();
    }

    @Override
    public void initViewObservable() {
        viewModel.uiEvents.showPicker.observe(this, aBoolean -> {
            LogUtils.e("nan", "onChanged-->" + aBoolean);
            // Each event builds and shows a new picker, and no reference to it is kept.
            initOptionPicker();
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shipping_address;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public ShippingAddressViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The provider is scoped to this activity, so it returns the same view model instance
        // after a configuration change.
        return new ViewModelProvider(this, factory).get(ShippingAddressViewModel.class);
    }
}
