/*
 * Holds the notification extras read-only, filled from JSON; with no setters or constructor,
 * fields missing from the JSON stay 0 or null.
 */
package com.dalrevo.healing.entity;

/**
 * The extras of a JPush notification (JSON).
 */
public class JPushExtras {
    private int activityId;
    private int examId;
    private int orderId;
    private long scheduleId;
    private String className;

    public int getActivityId() {
        return activityId;
    }

    public String getClassName() {
        return className;
    }

    public int getExamId() {
        return examId;
    }

    public int getOrderId() {
        return orderId;
    }

    public long getScheduleId() {
        return scheduleId;
    }
}
