/*
 * Parcelable tree of one recommendation block: a name and one first-level group, which in turn
 * holds a typed list of SecondGoodsListEntity. Writing goes from the top down, with each level
 * parceling its children using the same flags. Reading rebuilds each level through its own CREATOR
 * or class loader.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A block of recommended goods on the index page (banner or list).
 */
public class GoodsListEntity implements Parcelable {
    private String name;
    private FirstGoodsBean firstGoods;

    public GoodsListEntity() {
    }

    public FirstGoodsBean getFirstGoods() {
        return firstGoods;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeParcelable records the class name of firstGoods before its fields, so reading it
        // back needs a class loader that can find FirstGoodsBean. A null firstGoods is written as
        // null and read back as null.
        dest.writeParcelable(this.firstGoods, flags);
    }

    protected GoodsListEntity(Parcel in) {
        this.name = in.readString();
        // Uses FirstGoodsBean's own loader to resolve the class name written above.
        this.firstGoods = in.readParcelable(FirstGoodsBean.class.getClassLoader());
    }

    public static final Creator<GoodsListEntity> CREATOR = new Creator<GoodsListEntity>() {
        @Override
        public GoodsListEntity createFromParcel(Parcel source) {
            return new GoodsListEntity(source);
        }

        @Override
        public GoodsListEntity[] newArray(int size) {
            return new GoodsListEntity[size];
        }
    };

    /**
     * The first-level group of the recommendation, with its second-level groups.
     */
    public static class FirstGoodsBean implements Parcelable {
        private String name;
        private List<SecondGoodsListEntity> secondGoodsList;

        public FirstGoodsBean() {
        }

        public String getName() {
            return name;
        }

        public List<SecondGoodsListEntity> getSecondGoodsList() {
            return secondGoodsList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            // Each element is written through SecondGoodsListEntity's own writeToParcel, so that
            // class must stay Parcelable, with a CREATOR that matches the read below.
            dest.writeTypedList(this.secondGoodsList);
        }

        protected FirstGoodsBean(Parcel in) {
            this.name = in.readString();
            this.secondGoodsList = in.createTypedArrayList(SecondGoodsListEntity.CREATOR);
        }

        /**
         * A nested class needs its own CREATOR as well, and readParcelable in the outer class
         * finds this one through the class loader.
         */
        public static final Creator<FirstGoodsBean> CREATOR = new Creator<FirstGoodsBean>() {
            @Override
            public FirstGoodsBean createFromParcel(Parcel source) {
                return new FirstGoodsBean(source);
            }

            @Override
            public FirstGoodsBean[] newArray(int size) {
                return new FirstGoodsBean[size];
            }
        };
    }
}
