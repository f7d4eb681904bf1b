/*
 * Implements Matisse's ImageEngine with Glide, loading URIs into ImageViews at a requested size.
 * Full images are fit-centered at high priority; thumbnails are square, center-cropped, and show a
 * placeholder while they load.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // override fixes the decoded size to the given width and height.
        RequestOptions options = new RequestOptions().override(width, height).priority(Priority.HIGH);
        Glide.with(context).load(uri).apply(options.fitCenter()).into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions().override(width, height).priority(Priority.HIGH);
        Glide.with(context).asGif().load(uri).apply(options.fitCenter()).into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions().override(resize, resize).placeholder(placeholder);
        Glide.with(context).asBitmap().load(uri).apply(options.centerCrop()).into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions().override(resize, resize).placeholder(placeholder);
        // Uses asBitmap, so a GIF thumbnail shows a single still frame, just as in loadThumbnail.
        Glide.with(context).asBitmap().load(uri).apply(options.centerCrop()).into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Reports that loadGifImage can play animated GIFs.
        return true;
    }
}
