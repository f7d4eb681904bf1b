/*
 * Read-only holder that exposes only the goods name from the parsed reply.
 */
package com.dalrevo.healing.entity;

/**
 * A goods that a coupon applies to or that an activity gives.
 */
public class GiftGoodsInfoListBean {
    private String goodsName;

    public String getGoodsName() {
        return goodsName;
    }
}
