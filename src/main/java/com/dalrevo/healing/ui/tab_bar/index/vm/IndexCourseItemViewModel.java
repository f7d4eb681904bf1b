/*
 * Row view model for one course in the index goods list. The constructor copies the name, a
 * formatted price, cover URLs and labels from a GoodEntity into observable fields. A click hands
 * the whole entity to CourseDetailActivity. Static helpers load the two images and fill a
 * TagFlowLayout with the labels.
 */
package com.dalrevo.healing.ui.tab_bar.index.vm;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.GoodEntity;
import com.dalrevo.healing.ui.coursedetail.CourseDetailActivity;
import com.dalrevo.healing.utils.PriceSpanUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import unnamed.AppContext;

/**
 * One course of the index tab's goods list (index_course_item): cover, name, price and labels of a
 * GoodEntity; a click opens its detail page.
 */
public class IndexCourseItemViewModel extends ItemViewModel<IndexViewModel> {

    public ObservableField<String> courseName = new ObservableField<>("");
    public ObservableField<SpannableString> coursePrice = new ObservableField<>();
    public ObservableField<String> courseCover = new ObservableField<>();
    public ObservableField<String> courseCoverBg = new ObservableField<>();
    public ObservableField<List<String>> listObservableField = new ObservableField<>();
    public ObservableInt labelsVisibility = new ObservableInt(View.GONE);
    public ObservableInt lineVisibility = new ObservableInt(View.VISIBLE);

    public GoodEntity goodEntity;

    public BindingCommand onItemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // putParcelable requires GoodEntity to be Parcelable. The detail screen gets the entity
        // under the key "course".
        bundle.putParcelable("course", goodEntity);
        viewModel.startActivity(CourseDetailActivity.class, bundle);
    });

    /**
     * viewModel.goodEntities must already hold this row's list before the constructor runs. If the
     * entity is missing from a non-empty list, indexOf gives -1 and the divider stays visible.
     */
    public IndexCourseItemViewModel(@NonNull IndexViewModel viewModel, GoodEntity goodEntity) {
        super(viewModel);
        this.goodEntity = goodEntity;
        courseName.set(goodEntity.getName());
        // The price is rounded to two places and prefixed with the yuan sign before PriceSpanUtils
        // styles it. For example, 99.5 becomes "￥99.50".
        coursePrice.set(PriceSpanUtils.getPriceSpannableString(AppContext.getContext(), "￥" + formatSizeDecimal(goodEntity.getPrice())));
        // The cover and its background use the same picture path on the same host.
        courseCover.set(RetrofitClient.fileHost("https://static-assets.example/") + goodEntity.getAppPicture());
        courseCoverBg.set(RetrofitClient.fileHost("https://static-assets.example/") + goodEntity.getAppPicture());
        List<String> labels = goodEntity.getLabels();
        listObservableField.set(labels);
        // Null or empty labels hide the tag area, and setFlowLayoutTextList also returns early on
        // null.
        labelsVisibility.set(labels != null && labels.size() > 0 ? View.VISIBLE : View.GONE);
        // The last course of the list has no divider under it.
        lineVisibility.set(viewModel.goodEntities.indexOf(goodEntity) == viewModel.goodEntities.size() - 1 ? View.GONE : View.VISIBLE);
    }

    private String formatSizeDecimal(double size) {
        // new BigDecimal(double) keeps the double's exact binary value, and HALF_UP rounds that
        // value. So 2.675, which is stored slightly below 2.675, becomes "2.67", while 99.5 gives
        // "99.50".
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toString();
    }

    public static void setFlowLayoutTextList(TagFlowLayout flowLayout, List<String> labels) {
        // With null labels the layout keeps whatever adapter it had before.
        if (labels == null) {
            return;
        }
        flowLayout.setAdapter(new TagAdapter<String>(labels) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated from class_tag with attachToRoot false, because
                // TagFlowLayout adds the returned view itself.
                android.widget.TextView tvTags = (android.widget.TextView) android.view.LayoutInflater.from(flowLayout.getContext())
                        .inflate(R.layout.class_tag, flowLayout, false);
                tvTags.setText(s);
                return tvTags;
            }
        });
    }

    public static void setViewImage(ImageView imageView, String url) {
        // Corners are rounded by 30 px, and the default course background shows until the image
        // arrives.
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_index_course_default_bg))
                .into(imageView);
    }

    public static void setViewBlurBg(ImageView imageView, String url) {
        // Plain load with no transform or placeholder, unlike setViewImage.
        Glide.with(imageView)
                .load(url)
                .into(imageView);
    }
}
