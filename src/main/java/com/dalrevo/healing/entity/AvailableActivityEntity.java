/*
 * Groups a goods' available activities under one int type with the list of activities of that
 * type, and both are only readable.
 */
package com.dalrevo.healing.entity;

import java.util.List;

/**
 * The activities of one type (0 gift coupon, 1 coupon, 2 gift course …) available to a goods.
 */
public class AvailableActivityEntity {
    private int type;
    private List<AvailableActivitiesVOListEntity> availableActivitiesVOList;

    public List<AvailableActivitiesVOListEntity> getAvailableActivitiesVOList() {
        return availableActivitiesVOList;
    }

    public int getType() {
        return type;
    }
}
