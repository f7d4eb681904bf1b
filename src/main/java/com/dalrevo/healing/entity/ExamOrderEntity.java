/*
 * Carries one exam order between screens through a Parcel. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. children holds orders of this same
 * type, so nesting is parceled recursively through CREATOR.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * An exam order, with its instalments as children.
 */
public class ExamOrderEntity implements Parcelable {
    private int id;
    private String orderNum;
    private int type;
    private int status;
    private long createTime;
    private String examName;
    private String examinationName;
    private String locationName;
    private double totalAmount;
    private double discountAmount;
    private double payAmount;
    private List<ExamOrderEntity> children;

    public ExamOrderEntity() {
    }

    public List<ExamOrderEntity> getChildren() {
        return children;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getExamName() {
        return examName;
    }

    public String getExaminationName() {
        return examinationName;
    }

    public int getId() {
        return id;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public double getPayAmount() {
        return payAmount;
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

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the parcel format. A new field must be written and read at the
        // same position in both methods, or every later field is read shifted.
        dest.writeInt(this.id);
        dest.writeString(this.orderNum);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeLong(this.createTime);
        dest.writeString(this.examName);
        dest.writeString(this.examinationName);
        dest.writeString(this.locationName);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.discountAmount);
        dest.writeDouble(this.payAmount);
        // writeTypedList writes -1 for a null list, and otherwise writes the size followed by each
        // child through this same method.
        dest.writeTypedList(this.children);
    }

    /**
     * Code outside this package and its subclasses reaches this constructor only through CREATOR.
     */
    protected ExamOrderEntity(Parcel in) {
        this.id = in.readInt();
        this.orderNum = in.readString();
        this.type = in.readInt();
        this.status = in.readInt();
        this.createTime = in.readLong();
        this.examName = in.readString();
        this.examinationName = in.readString();
        this.locationName = in.readString();
        this.totalAmount = in.readDouble();
        this.discountAmount = in.readDouble();
        this.payAmount = in.readDouble();
        // A null children list comes back null, and an empty one comes back as an empty ArrayList.
        this.children = in.createTypedArrayList(ExamOrderEntity.CREATOR);
    }

    /**
     * Android finds this public static CREATOR by name when it unparcels the class, including for
     * the nested children above.
     */
    public static final Creator<ExamOrderEntity> CREATOR = new Creator<ExamOrderEntity>() {
        @Override
        public ExamOrderEntity createFromParcel(Parcel source) {
            return new ExamOrderEntity(source);
        }

        @Override
        public ExamOrderEntity[] newArray(int size) {
            return new ExamOrderEntity[size];
        }
    };
}
