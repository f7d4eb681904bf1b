/*
 * Carries one mall catalogue entry (identifiers, a name, a goods count and status values) and
 * makes it Parcelable. The class has no public constructor, so instances come from the protected
 * Parcel constructor through CREATOR and are then adjusted with setters. writeToParcel and that
 * constructor share a positional layout of five ints and two strings, interleaved.
 * secondDirectoryList, typed Object, is outside that layout.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MallEntity implements Parcelable {

    private int id;
    private String name;
    private int type;
    private int pid;
    /**
     * This field is typed Object, so the Parcel code does not write it. An instance rebuilt from a
     * Parcel has this field null until setSecondDirectoryList is called.
     */
    private Object secondDirectoryList;
    private int goodsNumber;
    private String status;
    private int saleStatus;

    /**
     * Reads id, name, type, pid, goodsNumber, status and saleStatus in exactly the order
     * writeToParcel emits them. A mismatch would shift every later value into the wrong field.
     */
    protected MallEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        type = in.readInt();
        pid = in.readInt();
        goodsNumber = in.readInt();
        status = in.readString();
        saleStatus = in.readInt();
    }

    public static final Creator<MallEntity> CREATOR = new Creator<MallEntity>() {
        @Override
        public MallEntity createFromParcel(Parcel in) {
            return new MallEntity(in);
        }

        @Override
        public MallEntity[] newArray(int size) {
            return new MallEntity[size];
        }
    };

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public Object getSecondDirectoryList() {
        return secondDirectoryList;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setSecondDirectoryList(Object secondDirectoryList) {
        this.secondDirectoryList = secondDirectoryList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MallEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", pid=" + pid +
                ", secondDirectoryList=" + secondDirectoryList +
                ", goodsNumber=" + goodsNumber +
                ", status='" + status + '\'' +
                ", saleStatus=" + saleStatus +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven values with no length header, so the reader relies only on position. A field
     * added here must be read at the same point in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(pid);
        dest.writeInt(goodsNumber);
        dest.writeString(status);
        dest.writeInt(saleStatus);
    }
}
