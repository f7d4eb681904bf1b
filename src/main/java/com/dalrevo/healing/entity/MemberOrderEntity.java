/*
 * Order record whose children list holds more records of the same class, so one top-level order
 * carries its instalments as a tree that Serializable covers as a whole. After loading, only
 * children and payType can be changed; every other field is read-only.
 */
package com.dalrevo.healing.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A course order of the member, with its instalment orders as children; viewStatus is the
 * tab it is listed under.
 */
public class MemberOrderEntity implements Serializable {
    private int id;
    private String orderNum;
    private int type;
    private int status;
    private int viewStatus;
    private int payType;
    private String selectPayType;
    private long createTime;
    private int goodsId;
    private String goodsName;
    private String projectName;
    private String issueNum;
    private int projectGoods;
    private int paperMaterial;
    private String appPicture;
    private String coverMap;
    /**
     * The amounts are kept as received; this class neither sums nor checks price, totalAmount,
     * discountAmount and payAmount against each other.
     */
    private double price;
    private double totalAmount;
    private double discountAmount;
    private double payAmount;
    /**
     * Null until JSON or setChildren fills it, so callers must check for null before iterating.
     */
    private List<MemberOrderEntity> children;

    public String getAppPicture() {
        return appPicture;
    }

    public List<MemberOrderEntity> getChildren() {
        return children;
    }

    public String getCoverMap() {
        return coverMap;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getId() {
        return id;
    }

    public String getIssueNum() {
        return issueNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getPaperMaterial() {
        return paperMaterial;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public int getPayType() {
        return payType;
    }

    public double getPrice() {
        return price;
    }

    public int getProjectGoods() {
        return projectGoods;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getSelectPayType() {
        return selectPayType;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getType() {
        return type;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through this
     * order.
     */
    public void setChildren(List<MemberOrderEntity> children) {
        this.children = children;
    }

    /**
     * The only scalar setter: payType can be overwritten after load, while selectPayType keeps its
     * loaded value.
     */
    public void setPayType(int payType) {
        this.payType = payType;
    }
}
