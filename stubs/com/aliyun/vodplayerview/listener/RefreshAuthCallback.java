// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): asked for new credentials when a download's expire.
package com.aliyun.vodplayerview.listener;

import com.aliyun.player.source.VidAuth;

public interface RefreshAuthCallback {
    VidAuth refreshAuth(String vid, String quality);
}
