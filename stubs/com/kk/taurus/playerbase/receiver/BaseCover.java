// Stand-in for com.kk.taurus.playerbase (PlayerBase): a receiver with a view, laid over the video view.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.view.View;

public abstract class BaseCover extends BaseReceiver {
    private final View mCoverView;

    public BaseCover(Context context) {
        super(context);
        mCoverView = onCreateCoverView(context);
    }

    protected abstract View onCreateCoverView(Context context);

    public final View getView() {
        return mCoverView;
    }

    protected final <T extends View> T findViewById(int id) {
        return mCoverView.findViewById(id);
    }
}
