/*
 * Generic wrapper that API replies are parsed into. Callers check code through isOk or isLogin
 * before they read item or list.
 */
package com.dalrevo.healing.entity;

import java.util.List;

/**
 * The server's reply around every API result: a status code and message, the server's clock, and
 * the payload either as one item or as a list.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private long serverTime;
    private T item;
    private List<T> list;

    public int getCode() {
        return code;
    }

    public T getItem() {
        return item;
    }

    public List<T> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public long getServerTime() {
        return serverTime;
    }

    /**
     * The server refused the session (401): the caller sends the member to the login screen.
     */
    public boolean isLogin() {
        return code == 401;
    }

    /**
     * Only 200 counts as success, so any other code, including 401, makes this false.
     */
    public boolean isOk() {
        return code == 200;
    }
}
