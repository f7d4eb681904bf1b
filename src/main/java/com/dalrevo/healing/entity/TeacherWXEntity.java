/*
 * Read-only pair of strings, both null unless set from the reply.
 */
package com.dalrevo.healing.entity;

/**
 * The member's head teacher's WeChat.
 */
public class TeacherWXEntity {
    private String wx;
    private String wxName;

    public String getWx() {
        return wx;
    }

    public String getWxName() {
        return wxName;
    }
}
