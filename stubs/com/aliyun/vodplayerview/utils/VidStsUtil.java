// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): fetches fresh play credentials for a video
// from the app's STS server. No such server is configured here, so there are none (null).
package com.aliyun.vodplayerview.utils;

import com.aliyun.player.source.VidAuth;

public class VidStsUtil {

    public static VidAuth getVidAuth(String vid) {
        return null;
    }
}
