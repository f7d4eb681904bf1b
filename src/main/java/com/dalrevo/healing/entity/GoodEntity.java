/*
 * Read-only goods that can travel in an Intent or Bundle. writeToParcel and the Parcel constructor
 * move all seven fields in one fixed order, and CREATOR rebuilds the object on the receiving side.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A goods (course) of the index page.
 */
public class GoodEntity implements Parcelable {
    private int id;
    private String name;
    private double price;
    private String coverMap;
    private String appPicture;
    private String details;
    private List<String> labels;

    /**
     * Leaves every field at its default. With no setters, an instance gets its values only from
     * parsing or from a Parcel.
     */
    public GoodEntity() {
    }

    public String getAppPicture() {
        return appPicture;
    }

    public String getCoverMap() {
        return coverMap;
    }

    public String getDetails() {
        return details;
    }

    public int getId() {
        return id;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        dest.writeString(this.coverMap);
        dest.writeString(this.appPicture);
        dest.writeString(this.details);
        // Written with writeStringList and read back with createStringArrayList, so a null list
        // returns as null and the order of the labels is kept.
        dest.writeStringList(this.labels);
    }

    /**
     * Reads must follow the write order above exactly. Swapping two string reads would silently
     * mix up fields such as coverMap and appPicture.
     */
    protected GoodEntity(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.price = in.readDouble();
        this.coverMap = in.readString();
        this.appPicture = in.readString();
        this.details = in.readString();
        this.labels = in.createStringArrayList();
    }

    public static final Creator<GoodEntity> CREATOR = new Creator<GoodEntity>() {
        @Override
        public GoodEntity createFromParcel(Parcel source) {
            return new GoodEntity(source);
        }

        @Override
        public GoodEntity[] newArray(int size) {
            return new GoodEntity[size];
        }
    };
}
