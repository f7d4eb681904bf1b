/*
 * Constants for media playback control. The request codes and control codes share the values 1 to
 * 4 for play, pause, last and next, and the action and extra key name the broadcast that carries
 * them.
 */
package com.dalrevo.healing.entity;

/**
 * Description : 媒体播放控制的类型与广播常量
 */
public class PictureStateEntity {

    public static final int REQUEST_TYPE_PLAY = 1;
    public static final int REQUEST_TYPE_PAUSE = 2;
    public static final int REQUEST_TYPE_LAST = 3;
    public static final int REQUEST_TYPE_NEXT = 4;

    public static final int CONTROL_TYPE_PLAY = 1;
    public static final int CONTROL_TYPE_PAUSE = 2;
    public static final int CONTROL_TYPE_LAST = 3;
    public static final int CONTROL_TYPE_NEXT = 4;

    public static final String ACTION_MEDIA_CONTROL = "media_control";
    public static final String EXTRA_CONTROL_TYPE = "control_type";

}
