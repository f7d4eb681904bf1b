/*
 * Glide target that receives the downloaded detail image file, passes its absolute path to the
 * SubsamplingScaleImageView and then switches the activity's LoadSir service to the content. On
 * failure it only logs, so the loading view stays as it was.
 */
package com.dalrevo.healing.ui.coursedetail;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

/**
 * 缓存图片到本地
 */
class CourseImageTarget extends SimpleTarget<File> {

    final CourseDetailActivity activity;

    final SubsamplingScaleImageView imageView;

    CourseImageTarget(CourseDetailActivity activity, SubsamplingScaleImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        Log.d("load failed", "nothing");
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        imageView.setImage(ImageSource.uri(resource.getAbsolutePath()));
        activity.loadService.showSuccess();
    }
}
