// Stand-in for com.yalantis.ucrop (uCrop; the served AAR is built on the old support library). It starts
// UCropActivity for a result: the picture cropped at its centre to the aspect ratio, scaled down to the
// maximum size and saved as JPEG at the destination URI.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class UCrop {
    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";

    private final Bundle mOptions = new Bundle();

    private UCrop(Uri source, Uri destination) {
        mOptions.putParcelable(EXTRA_INPUT_URI, source);
        mOptions.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        mOptions.putAll(options.getOptionBundle());
        return this;
    }

    public UCrop withAspectRatio(float x, float y) {
        mOptions.putFloat(EXTRA_ASPECT_RATIO_X, x);
        mOptions.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        mOptions.putInt(EXTRA_MAX_SIZE_X, width);
        mOptions.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(activity, UCropActivity.class);
        intent.putExtras(mOptions);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /** The cropped picture's URI from the result intent, or null. */
    public static Uri getOutput(Intent intent) {
        // A null intent gives null here; the library reads the extra with no null check.
        return intent == null ? null : intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {
        /**
         * These colours go into the intent, but UCropActivity here shows no screen and never reads
         * them, unlike the library's crop screen.
         */
        static final String EXTRA_STATUS_BAR_COLOR = "com.yalantis.ucrop.StatusBarColor";
        static final String EXTRA_TOOL_BAR_COLOR = "com.yalantis.ucrop.ToolbarColor";

        private final Bundle mOptionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return mOptionBundle;
        }

        public void setStatusBarColor(int color) {
            mOptionBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            mOptionBundle.putInt(EXTRA_TOOL_BAR_COLOR, color);
        }
    }
}
