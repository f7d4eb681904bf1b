/*
 * Mutable event: the sender sets type and taskId through setters before posting, and receivers
 * read both.
 */
package com.dalrevo.healing.entity;

/**
 * RxBus event that asks to bring an Android task to the front (type 10092).
 */
public class TaskInfoEntity {
    private int type;
    private int taskId;

    public int getTaskId() {
        return taskId;
    }

    public int getType() {
        return type;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
