/*
 * Supplies banner pages from a list of GoodEntity items. Each page is inflated from banner_image
 * and given rounded corners on API 21 and above. Glide then fills it from the entity's app picture
 * path appended to the string returned by RetrofitClient.fileHost, with a default course image
 * shown until the load finishes.
 */
package com.dalrevo.healing.ui.tab_bar.index.adapter;

import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.dalrevo.healing.httputils.RetrofitClient;
import com.dalrevo.healing.R;
import com.dalrevo.healing.entity.GoodEntity;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<GoodEntity, ImageHolder> {

    public ImageNetAdapter(List<GoodEntity> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        // Rounding with radius 20 is applied only on SDK 21 and above; older devices show square
        // corners.
        if (Build.VERSION.SDK_INT >= 21) {
            BannerUtils.setBannerRound(imageView, 20);
        }
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, GoodEntity data, int position, int size) {
        // Plain concatenation, so a null picture path becomes the text "null" at the end of the
        // URL.
        String url = RetrofitClient.fileHost("https://static.example/") + data.getAppPicture();
        RequestOptions req = new RequestOptions().placeholder(R.mipmap.ic_icon_course_default_bg);
        // Loading into the same ImageView replaces any earlier request on it, so a recycled holder
        // does not end up showing the previous page's image.
        Glide.with(holder.itemView).load(url).apply(req).into(holder.imageView);
    }
}
