/*
 * Holds three strings, one each for flv, hls and rtmp, and lets them travel through an Android
 * Parcel. An instance is built either with the empty constructor and the setters, or from a Parcel
 * through CREATOR. writeToParcel and the protected Parcel constructor must stay in step, because a
 * Parcel is read back purely by position.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveEntity implements Parcelable {

    private String flv;
    private String hls;
    private String rtmp;

    public LiveEntity() {
    }

    public String getFlv() {
        return flv;
    }

    public String getHls() {
        return hls;
    }

    public String getRtmp() {
        return rtmp;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }

    @Override
    public String toString() {
        return "LiveEntity{" +
                "rtmp='" + rtmp + '\'' +
                ", hls='" + hls + '\'' +
                ", flv='" + flv + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes rtmp, then hls, then flv, and the Parcel constructor reads the same order. Adding or
     * reordering a field here needs the matching change there, or every later string lands in the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rtmp);
        dest.writeString(this.hls);
        dest.writeString(this.flv);
    }

    protected LiveEntity(Parcel in) {
        this.rtmp = in.readString();
        this.hls = in.readString();
        this.flv = in.readString();
    }

    public static final Creator<LiveEntity> CREATOR = new Creator<LiveEntity>() {
        @Override
        public LiveEntity createFromParcel(Parcel source) {
            return new LiveEntity(source);
        }

        @Override
        public LiveEntity[] newArray(int size) {
            return new LiveEntity[size];
        }
    };
}
