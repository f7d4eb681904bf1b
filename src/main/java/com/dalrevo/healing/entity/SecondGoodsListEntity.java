/*
 * Wraps a list of GoodEntity for a Parcel; writeTypedList and createTypedArrayList pair up, and
 * each element goes through GoodEntity's own parcel code and CREATOR.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A second-level group of recommended goods.
 */
public class SecondGoodsListEntity implements Parcelable {
    private List<GoodEntity> goodsList;

    public SecondGoodsListEntity() {
    }

    public List<GoodEntity> getGoodsList() {
        return goodsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list as null, and createTypedArrayList reads it back as
        // null, so an absent list survives the round trip.
        dest.writeTypedList(this.goodsList);
    }

    protected SecondGoodsListEntity(Parcel in) {
        this.goodsList = in.createTypedArrayList(GoodEntity.CREATOR);
    }

    public static final Creator<SecondGoodsListEntity> CREATOR = new Creator<SecondGoodsListEntity>() {
        @Override
        public SecondGoodsListEntity createFromParcel(Parcel source) {
            return new SecondGoodsListEntity(source);
        }

        @Override
        public SecondGoodsListEntity[] newArray(int size) {
            return new SecondGoodsListEntity[size];
        }
    };
}
