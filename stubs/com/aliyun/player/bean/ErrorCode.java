// Stand-in for com.aliyun.player (Aliyun player SDK): error codes of the player and the downloader.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_SERVER_POP_UNKNOWN(0x20010001),
    DOWNLOAD_ERROR_NET_ERROR(0x20040001),
    ERROR_UNKNOWN(0x30000000 - 1);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
