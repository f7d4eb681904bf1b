/*
 * Row model for one goods entry in the mall list. The constructor copies the name, a formatted
 * price and the cover URL from the entity into observable fields once, so later changes to the
 * entity do not reach the view. The entity is kept so that MallItemClickCommand can read its id
 * when the row is clicked.
 */
package com.dalrevo.healing.ui.mall.vm;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.coorchice.library.SuperTextView;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.entity.MallGoodsEntity;
import com.dalrevo.healing.utils.PriceSpanUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.AppContext;

public class MallGoodsItemViewModel extends ItemViewModel<MallViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<SpannableString> priceText = new ObservableField<>();
    public ObservableField<String> coverUrl = new ObservableField<>();

    /**
     * Package-private so that MallItemClickCommand in the same package can read the goods id at
     * click time.
     */
    MallGoodsEntity goods;



    /**
     * The action holds this row, so each row's click resolves to its own goods entity.
     */
    public BindingCommand clickCommand = new BindingCommand(new MallItemClickCommand(this));


    public MallGoodsItemViewModel(MallViewModel viewModel, MallGoodsEntity goods) {
        super(viewModel);
        this.goods = goods;
        name.set(goods.getName());
        // Uses the same two-place HALF_UP formatting as the detail page; for example, a price of
        // 99.9 is shown as ￥99.90.
        String titlePrice = "￥" + formatSizeDecimal(goods.getPrice());
        SpannableString mallPriceSpannableString = PriceSpanUtils.getMallPriceSpannableString(AppContext.getContext(), titlePrice);
        priceText.set(mallPriceSpannableString);
        coverUrl.set(RetrofitClient.fileHost("https://oss-bucket.example/") + goods.getCoverMap());

    }

    private String formatSizeDecimal(double size) {
        BigDecimal mDecimal = new BigDecimal(size);
        return mDecimal.setScale(2, RoundingMode.HALF_UP).toString();
    }

    public static void setMallUrlImage(SuperTextView view, String url) {
        view.setUrlImage(url);
    }
}
