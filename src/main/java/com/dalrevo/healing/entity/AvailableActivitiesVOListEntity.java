/*
 * Read-only holder of one activity: its name, type and description, its window as two long values,
 * and the coupons it offers.
 */
package com.dalrevo.healing.entity;

import java.util.List;

/**
 * One promotion activity that a goods can take part in.
 */
public class AvailableActivitiesVOListEntity {
    private String activityName;
    private int activityType;
    private String description;
    private long beginTime;
    private long endTime;
    /**
     * Has no initializer, so it stays null unless the parsed reply includes it, and readers must
     * check before iterating.
     */
    private List<AvailableCouponsVOListEntity> availableCouponsVOList;

    public String getActivityName() {
        return activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public List<AvailableCouponsVOListEntity> getAvailableCouponsVOList() {
        return availableCouponsVOList;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTime() {
        return endTime;
    }
}
