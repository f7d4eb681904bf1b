/*
 * Lets the ImageEngine library load images by URL through Glide.
 */
package com.dalrevo.healing.ui.tab_bar.activity.view;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.coorchice.library.ImageEngine;

public class GlideEngine implements ImageEngine.Engine {

    private Context  context;

    public GlideEngine(Context context){
        this.context = context;
    }

    @Override
    public void load(String url, ImageEngine.Callback callback) {
        // Glide.with ties the request to this context's lifecycle.
        Glide.with(context).load(url).into(new CallbackTarget(this,callback));
    }
}
