/*
 * Child card of the index head content row. It holds one GoodEntity and sets its first and last
 * flags from the entity's place in the row's list. A click opens CourseDetailActivity with that
 * entity. setIndexBannerUrl is the binding adapter that loads the card's picture from the entity.
 */
package com.dalrevo.healing.ui.tab_bar.index.vm;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.GoodEntity;
import com.dalrevo.healing.ui.coursedetail.CourseDetailActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One card in the head content row. It gets the whole goods list so it can tell whether it sits at
 * either end.
 */
public class IndexHeadContentItemViewModel extends MultiItemViewModel<IndexViewModel> {

    /**
     * Holds this card's entity. The click command reads it and passes it on.
     */
    public ObservableField<GoodEntity> goodEntitySingleLiveEvent = new ObservableField<>();

    /**
     * This flag and the one below are set once in the constructor and do not follow later changes
     * to the list.
     */
    public ObservableInt indexTeacherLastItemVisibility = new ObservableInt(View.GONE);

    public ObservableInt indexTeacherFirstItemVisibility = new ObservableInt(View.GONE);

    /**
     * index head content item child item click
     */
    public BindingCommand headContentItemClickCommand = new BindingCommand(() -> {

        Bundle bundle = new Bundle();
        // Sent under the key "course", so the receiving screen has to read that same key.
        bundle.putParcelable("course", goodEntitySingleLiveEvent.get());
        // Navigation goes through the parent view model's startActivity rather than a Context held
        // by this card.
        viewModel.startActivity(CourseDetailActivity.class, bundle);

    });

    public IndexHeadContentItemViewModel(@NonNull IndexViewModel viewModel, List<GoodEntity> goodsList, GoodEntity goodEntity) {
        super(viewModel);
        goodEntitySingleLiveEvent.set(goodEntity);

        // indexOf matches by equals and returns the first hit, so a repeated entity is treated as
        // the first one and never as the last. A one-item list shows both end views. An entity
        // absent from a non-empty list shows neither.
        int last = goodsList.size() - 1;
        // Example: in a list of 3, the entity at index 2 gets first GONE and last VISIBLE. The
        // entity at index 0 gets first VISIBLE and last GONE.
        int indexOf = goodsList.indexOf(goodEntity);
        if (indexOf == 0) {
            indexTeacherFirstItemVisibility.set(View.VISIBLE);
        }else {
            indexTeacherFirstItemVisibility.set(View.GONE);
        }
        if (last == indexOf) {
            indexTeacherLastItemVisibility.set(View.VISIBLE);
        } else {
            indexTeacherLastItemVisibility.set(View.GONE);
        }

    }

    /**
     * Bound from layouts as index_banner_url. getAppPicture() is appended to a fixed host, so it
     * must be a relative path. goodEntity must not be null. Corners are rounded by 30 px, and the
     * placeholder shows until the picture loads.
     */
    @BindingAdapter(value = {"index_banner_url"})
    public static void setIndexBannerUrl(ImageView imageView, GoodEntity goodEntity) {
        Glide.with(imageView)
                .load(RetrofitClient.fileHost("https://static-assets.example/") + goodEntity.getAppPicture())
                //圆角
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_index_course_default_bg))
                .into(imageView);
    }
}
