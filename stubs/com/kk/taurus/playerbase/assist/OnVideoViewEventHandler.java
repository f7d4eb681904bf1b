// Stand-in for com.kk.taurus.playerbase (PlayerBase): handles the requests that covers send to their video view.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

import com.kk.taurus.playerbase.widget.BaseVideoView;

public class OnVideoViewEventHandler {
    /** A cover asks to play again; bundle "int_data" holds the position (ms) to start from. */
    public static final int CODE_REQUEST_RETRY = -116;

    public void onAssistHandle(BaseVideoView bindPlayer, int eventCode, Bundle bundle) {
        // Only retry is handled here; the library's handler also acts on pause, resume, seek, stop
        // and replay requests.
        if (eventCode == CODE_REQUEST_RETRY) {
            requestRetry(bindPlayer, bundle);
        }
    }

    public void requestRetry(BaseVideoView bindPlayer, Bundle bundle) {
        bindPlayer.rePlay(bundle == null ? 0 : bundle.getInt("int_data"));
    }
}
