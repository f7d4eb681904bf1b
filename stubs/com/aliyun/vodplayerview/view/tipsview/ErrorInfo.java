// Stand-in for com.aliyun.vodplayerview (Aliyun player-view module): the kind of error a tip view shows.
package com.aliyun.vodplayerview.view.tipsview;

public enum ErrorInfo {
    Normal, UnConnectInternet
}
