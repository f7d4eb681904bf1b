/*
 * Pairs two GoodsListEntity values, bannerGoods and listGoods, and passes them between Android
 * components as a Parcelable. writeToParcel writes banner then list with writeParcelable, and the
 * Parcel constructor reads them back in that same sequence. Unlike the other entities, it also has
 * a public no-arg constructor for filling through setters.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendGoodsEntity implements  Parcelable {

    private GoodsListEntity bannerGoods;
    private GoodsListEntity listGoods;

    public GoodsListEntity getBannerGoods() {
        return bannerGoods;
    }

    public GoodsListEntity getListGoods() {
        return listGoods;
    }

    public void setBannerGoods(GoodsListEntity bannerGoods) {
        this.bannerGoods = bannerGoods;
    }

    public void setListGoods(GoodsListEntity listGoods) {
        this.listGoods = listGoods;
    }

    @Override
    public String toString() {
        return "RecommendGoodsEntity{" +
                "bannerGoods=" + bannerGoods +
                ", listGoods=" + listGoods +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its contents and records null for
        // a missing value, which readParcelable turns back into null.
        dest.writeParcelable(this.bannerGoods, flags);
        dest.writeParcelable(this.listGoods, flags);
    }

    public RecommendGoodsEntity() {
    }

    protected RecommendGoodsEntity(Parcel in) {
        // GoodsListEntity's class loader resolves the class name stored by writeParcelable; these
        // two reads must stay in the order of the two writes.
        this.bannerGoods = in.readParcelable(GoodsListEntity.class.getClassLoader());
        this.listGoods = in.readParcelable(GoodsListEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<RecommendGoodsEntity> CREATOR = new Parcelable.Creator<RecommendGoodsEntity>() {
        @Override
        public RecommendGoodsEntity createFromParcel(Parcel source) {
            return new RecommendGoodsEntity(source);
        }

        @Override
        public RecommendGoodsEntity[] newArray(int size) {
            return new RecommendGoodsEntity[size];
        }
    };
}
