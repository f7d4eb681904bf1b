/*
 * Builds voucher item view models straight from parsed coupon JSON, with no server involved, and
 * checks the type word, quota text and condition text that each couponType yields.
 */
package com.dalrevo.healing.ui.my;

import static org.junit.Assert.assertEquals;

import com.dalrevo.healing.app.AppViewModelFactory;
import com.dalrevo.healing.entity.DiscountVoucherEntity;
import com.dalrevo.healing.ui.my.voucherpackage.vm.DiscountVoucherViewModel;
import com.dalrevo.healing.ui.my.voucherpackage.vm.VoucherItemViewModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A coupon's couponType picks its word and how quota reads: 0 满减 (off above fullAmount), 1 立减, 2 折扣 (quota a rate). */
@RunWith(RobolectricTestRunner.class)
public class CouponTypeTextTest {

    @Test
    public void eachCouponTypeShowsItsWordAndAmount() {
        // Each item needs a parent DiscountVoucherViewModel; one built by AppViewModelFactory
        // serves all three.
        DiscountVoucherViewModel vouchers = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(DiscountVoucherViewModel.class);
        String[] coupons = {"{\"couponType\":0,\"quota\":50,\"fullAmount\":100}", "{\"couponType\":1,\"quota\":20}",
                "{\"couponType\":2,\"quota\":0.85}"};
        // Row i holds the type word, quota text and condition for coupons[i]. A type 2 quota of
        // 0.85 reads "8.5", ten times the rate, and type 0 folds fullAmount 100 into its
        // condition.
        String[][] shown = {{"满减券", "50", "满100元可用"}, {"立减券", "20", "可抵现金"}, {"折扣券", "8.5", "可打折扣"}};
        for (int i = 0; i < coupons.length; i++) {
            VoucherItemViewModel item = new VoucherItemViewModel(vouchers, new Gson().fromJson(coupons[i], DiscountVoucherEntity.class));
            assertEquals(shown[i][0], item.typeText.getValue());
            assertEquals(shown[i][1], item.quota.getValue());
            assertEquals(shown[i][2], item.conditionText.getValue());
        }
    }
}
