/*
 * Maps an error object to the LoadSir page class that a screen shows after a failed load.
 */
package com.dalrevo.healing.utils;

import com.dalrevo.healing.widget.loadsir.callback.ErrorCallback;

import me.goldze.mvvmhabit.http.ResponseThrowable;

public class ErrorCallbackResolver {

    /**
     * Every input, including null and a ResponseThrowable with code 1003, yields
     * ErrorCallback.class.
     */
    public static Class disposeErrorLog(Object e){
        if (e instanceof ResponseThrowable){
            if (((ResponseThrowable)e).code  == 1003){
            return ErrorCallback.class;
            }
        }
        return ErrorCallback.class;
    }
}
