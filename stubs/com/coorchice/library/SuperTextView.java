// Stand-in for SuperTextView (com.github.chenBingX:SuperTextView): a TextView that paints its own
// background (solid colour or a vertical gradient from shader start to end colour) and an image (a
// drawable or a picture loaded from a URL) under its text.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Setters store a value and invalidate; onDraw paints the background rectangle (the gradient once
 * either shader colour is set, else solid when not 0), then the drawable stretched over the whole
 * view, then the text. setDrawable clears urlImage, so a URL load still running is then dropped.
 */
public class SuperTextView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int solid;
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;
    private Drawable drawable;
    private String urlImage;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SuperTextView setSolid(int color) {
        this.solid = color;
        invalidate();
        return this;
    }

    /** Fills the background with a gradient from this colour at the top to the end colour. */
    public SuperTextView setShaderStartColor(int color) {
        this.shaderStartColor = color;
        this.shaderEnable = true;
        invalidate();
        return this;
    }

    public SuperTextView setShaderEndColor(int color) {
        this.shaderEndColor = color;
        this.shaderEnable = true;
        invalidate();
        return this;
    }

    public SuperTextView setDrawable(Drawable drawable) {
        this.drawable = drawable;
        this.urlImage = null;
        invalidate();
        return this;
    }

    public SuperTextView setDrawable(int resId) {
        return setDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * Loads the picture through the installed ImageEngine and shows it as the view's image. A
     * result for a URL that was replaced in the meantime is dropped. Without an installed engine
     * nothing is loaded.
     */
    public SuperTextView setUrlImage(String url) {
        this.urlImage = url;
        ImageEngine.Engine engine = ImageEngine.getEngine();
        if (engine != null && url != null) {
            engine.load(url, loaded -> {
                if (url.equals(urlImage)) {
                    drawable = loaded;
                    invalidate();
                }
            });
        }
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shaderEnable || solid != 0) {
            paint.setStyle(Paint.Style.FILL);
            if (shaderEnable) {
                paint.setShader(new LinearGradient(0, 0, 0, getHeight(), shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP));
            } else {
                paint.setShader(null);
                paint.setColor(solid);
            }
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setShader(null);
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        super.onDraw(canvas);
    }
}
