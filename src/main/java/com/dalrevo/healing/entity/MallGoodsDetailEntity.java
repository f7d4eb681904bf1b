/*
 * Pairs a detail string with a name and moves the pair through a Parcel. It is the element type of
 * the goods detail list that MallGoodsEntity parcels as a typed list.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MallGoodsDetailEntity implements Parcelable {

    private String detail;
    private String name;

    /**
     * Reads detail before name, matching writeToParcel. CREATOR calls this for each element when a
     * typed list of these is rebuilt.
     */
    protected MallGoodsDetailEntity(Parcel in) {
        detail = in.readString();
        name = in.readString();
    }

    public static final Creator<MallGoodsDetailEntity> CREATOR = new Creator<MallGoodsDetailEntity>() {
        @Override
        public MallGoodsDetailEntity createFromParcel(Parcel in) {
            return new MallGoodsDetailEntity(in);
        }

        @Override
        public MallGoodsDetailEntity[] newArray(int size) {
            return new MallGoodsDetailEntity[size];
        }
    };

    public String getDetail() {
        return detail;
    }

    public String getName() {
        return name;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "MallGoodsDetailEntity{" +
                "detail='" + detail + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Either string may be null, because Parcel writes a null string and restores it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(detail);
        dest.writeString(name);
    }
}
