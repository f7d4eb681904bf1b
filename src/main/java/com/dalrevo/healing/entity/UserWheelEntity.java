/*
 * Immutable pair set once in the constructor: the picked item's id and its shown text travel
 * together, so receivers need not look the text up.
 */
package com.dalrevo.healing.entity;

/**
 * The value picked in a WheelViewPopup, posted on RxBus.
 */
public class UserWheelEntity {
    private int id;
    private String wheelViewString;

    public UserWheelEntity(int id, String wheelViewString) {
        this.id = id;
        this.wheelViewString = wheelViewString;
    }

    public int getId() {
        return id;
    }

    public String getWheelViewString() {
        return wheelViewString;
    }
}
