/*
 * Write-only request body: callers fill it through setters, and there are no getters, so only the
 * serializer reads the fields.
 */
package com.dalrevo.healing.entity;

/**
 * The body of createPay.
 */
public class OrderEntity {
    private String orderNum;
    private int goodsId;
    private int orderType;
    private int payType;
    /**
     * A String, so the amount is sent exactly as the caller formatted it; nothing here converts it
     * from a number.
     */
    private String totalAmount;
    private String returnUrl;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
