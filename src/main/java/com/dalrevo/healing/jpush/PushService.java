package com.dalrevo.healing.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送服务
 *
 */
public class PushService extends JCommonService {
}
