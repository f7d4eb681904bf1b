/*
 * Mutable bean holding one status record for an order: its own id, the order's id, an integer
 * switch value, and who created or last updated the record and when. It has no logic beyond plain
 * getters, setters and a text form, and fields never set read as 0.
 */
package com.dalrevo.healing.entity;

public class OrderStatusEntity {

    private int id;
    private int orderId;
    /**
     * Stored and returned exactly as given; no value range is checked here.
     */
    private int orderSwitch;
    /**
     * Kept as long beside the int ids; the unit is whatever the caller stores.
     */
    private long createTime;
    private int createUserId;
    private long updateTime;
    private int updateUserId;

    public long getCreateTime() {
        return createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getOrderSwitch() {
        return orderSwitch;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderSwitch(int orderSwitch) {
        this.orderSwitch = orderSwitch;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * Joins all seven fields into one line, e.g. OrderStatusEntity{id=1, orderId=5,
     * orderSwitch='0', ...}, with the switch value wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "OrderStatusEntity{" +
                "id=" + id +
                ", orderId=" + orderId +
                ", orderSwitch='" + orderSwitch + '\'' +
                ", createTime=" + createTime +
                ", createUserId=" + createUserId +
                ", updateTime=" + updateTime +
                ", updateUserId=" + updateUserId +
                '}';
    }
}
