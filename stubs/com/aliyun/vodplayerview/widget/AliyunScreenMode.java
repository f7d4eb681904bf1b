// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): small (in the page) or full screen.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
