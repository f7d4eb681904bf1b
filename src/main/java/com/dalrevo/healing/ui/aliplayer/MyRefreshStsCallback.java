/*
 * Gives the player a fresh VidAuth for a vid, fetched through VidStsUtil, with the vid and
 * requested quality written onto it.
 */
package com.dalrevo.healing.ui.aliplayer;

import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.listener.RefreshAuthCallback;
import com.aliyun.vodplayerview.utils.VidStsUtil;

import unnamed.LogUtils;

public class MyRefreshStsCallback implements RefreshAuthCallback {
    /**
     * 刷新播放凭证
     */
    @Override
    public VidAuth refreshAuth(String vid, String quality) {
        // 根据vid重新获取凭证,再写入vid和第二个参数作为清晰度
        LogUtils.e("nan", "refreshSts-->" + vid);
        VidAuth vidAuth = VidStsUtil.getVidAuth(vid);
        if(vidAuth == null){
            // A failed fetch passes null straight back to the caller.
            return null;
        }
        vidAuth.setVid(vid);
        vidAuth.setQuality(quality, true);
        return vidAuth;
    }
}
