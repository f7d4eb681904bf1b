/*
 * Holds one course record and a nested goods record, both movable across Android process or
 * component boundaries as Parcelables. Each class writes its fields to a Parcel in a fixed order
 * and rebuilds itself in its protected Parcel constructor by reading them back in exactly that
 * order, reached through its static CREATOR. The outer record embeds the goods record as a nested
 * Parcelable, so packing a CourseEntity also packs its GoodsVoBean. Apart from that, the classes
 * are plain getters and setters, with toString methods that print every field.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseEntity implements Parcelable {

    /**
     * Can be null, and a null value survives parceling because writeParcelable and readParcelable
     * both handle it.
     */
    private GoodsVoBean goodsVo;
    private int applyNum;
    private String firstCatalogueName;
    private int firstCatalogueId;
    private String secondCatalogueName;
    private int secondCatalogueId;
    private int courseNum;

    public GoodsVoBean getGoodsVo() {
        return goodsVo;
    }

    /**
     * Stores the given reference as is, so later changes to that GoodsVoBean are visible through
     * this entity.
     */
    public void setGoodsVo(GoodsVoBean goodsVo) {
        this.goodsVo = goodsVo;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public String getFirstCatalogueName() {
        return firstCatalogueName;
    }

    public void setFirstCatalogueName(String firstCatalogueName) {
        this.firstCatalogueName = firstCatalogueName;
    }

    public int getFirstCatalogueId() {
        return firstCatalogueId;
    }

    public void setFirstCatalogueId(int firstCatalogueId) {
        this.firstCatalogueId = firstCatalogueId;
    }

    public String getSecondCatalogueName() {
        return secondCatalogueName;
    }

    public void setSecondCatalogueName(String secondCatalogueName) {
        this.secondCatalogueName = secondCatalogueName;
    }

    public int getSecondCatalogueId() {
        return secondCatalogueId;
    }

    public void setSecondCatalogueId(int secondCatalogueId) {
        this.secondCatalogueId = secondCatalogueId;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    /**
     * Static, so it can be created and parceled on its own without an outer CourseEntity. Its
     * CREATOR is what readParcelable in the outer class looks up.
     */
    public static class GoodsVoBean implements Parcelable {

        private int id;
        private String name;
        private int type;
        private int pid;
        private String describes;
        private String coverMap;
        private String listThumbnail;
        private String details;
        private int saleType;
        /**
         * Both prices are doubles, so they are written with writeDouble and keep their exact
         * binary value through a Parcel.
         */
        private double price;
        private double originPrice;
        private int paperMaterial;
        private long projectId;
        private long createTime;
        private int createUserId;
        private long updateTime;
        private int updateUserId;
        private int status;
        /**
         * Held as a single long rather than a collection, so each Parcel carries exactly one value
         * for each of the two fields.
         */
        private long labelIds;
        private long courseIds;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public String getCoverMap() {
            return coverMap;
        }

        public void setCoverMap(String coverMap) {
            this.coverMap = coverMap;
        }

        public String getListThumbnail() {
            return listThumbnail;
        }

        public void setListThumbnail(String listThumbnail) {
            this.listThumbnail = listThumbnail;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public int getSaleType() {
            return saleType;
        }

        public void setSaleType(int saleType) {
            this.saleType = saleType;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(double originPrice) {
            this.originPrice = originPrice;
        }

        public int getPaperMaterial() {
            return paperMaterial;
        }

        public void setPaperMaterial(int paperMaterial) {
            this.paperMaterial = paperMaterial;
        }

        public long getProjectId() {
            return projectId;
        }

        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getLabelIds() {
            return labelIds;
        }

        public void setLabelIds(long labelIds) {
            this.labelIds = labelIds;
        }

        public long getCourseIds() {
            return courseIds;
        }

        public void setCourseIds(long courseIds) {
            this.courseIds = courseIds;
        }

        @Override
        public String toString() {
            return "GoodsVoBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", type=" + type +
                    ", pid=" + pid +
                    ", describes='" + describes + '\'' +
                    ", coverMap='" + coverMap + '\'' +
                    ", listThumbnail='" + listThumbnail + '\'' +
                    ", details='" + details + '\'' +
                    ", saleType=" + saleType +
                    ", price=" + price +
                    ", originPrice=" + originPrice +
                    ", paperMaterial=" + paperMaterial +
                    ", projectId=" + projectId +
                    ", createTime=" + createTime +
                    ", createUserId=" + createUserId +
                    ", updateTime=" + updateTime +
                    ", updateUserId=" + updateUserId +
                    ", status=" + status +
                    ", labelIds=" + labelIds +
                    ", courseIds=" + courseIds +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.type);
            dest.writeInt(this.pid);
            dest.writeString(this.describes);
            dest.writeString(this.coverMap);
            dest.writeString(this.listThumbnail);
            dest.writeString(this.details);
            dest.writeInt(this.saleType);
            dest.writeDouble(this.price);
            dest.writeDouble(this.originPrice);
            dest.writeInt(this.paperMaterial);
            dest.writeLong(this.projectId);
            dest.writeLong(this.createTime);
            dest.writeInt(this.createUserId);
            dest.writeLong(this.updateTime);
            dest.writeInt(this.updateUserId);
            dest.writeInt(this.status);
            dest.writeLong(this.labelIds);
            dest.writeLong(this.courseIds);
        }

        /**
         * Kept because declaring the Parcel constructor removes the implicit no-argument one,
         * which code creating empty beans needs.
         */
        public GoodsVoBean() {
        }

        /**
         * Reads each field with the matching typed read in the same sequence as writeToParcel. A
         * mismatch does not fail loudly; it shifts every later field.
         */
        protected GoodsVoBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.type = in.readInt();
            this.pid = in.readInt();
            this.describes = in.readString();
            this.coverMap = in.readString();
            this.listThumbnail = in.readString();
            this.details = in.readString();
            this.saleType = in.readInt();
            this.price = in.readDouble();
            this.originPrice = in.readDouble();
            this.paperMaterial = in.readInt();
            this.projectId = in.readLong();
            this.createTime = in.readLong();
            this.createUserId = in.readInt();
            this.updateTime = in.readLong();
            this.updateUserId = in.readInt();
            this.status = in.readInt();
            this.labelIds = in.readLong();
            this.courseIds = in.readLong();
        }

        /**
         * The Parcelable framework finds this field by the name CREATOR, so the field must keep
         * that name, stay public static final and have a matching type.
         */
        public static final Creator<GoodsVoBean> CREATOR = new Creator<GoodsVoBean>() {
            @Override
            public GoodsVoBean createFromParcel(Parcel source) {
                return new GoodsVoBean(source);
            }

            @Override
            public GoodsVoBean[] newArray(int size) {
                // Only allocates the array; its slots stay null until the framework fills them.
                return new GoodsVoBean[size];
            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name of the bean, which readParcelable uses to
        // choose the CREATOR of GoodsVoBean.
        dest.writeParcelable(this.goodsVo, flags);
        dest.writeInt(this.applyNum);
        dest.writeString(this.firstCatalogueName);
        dest.writeInt(this.firstCatalogueId);
        dest.writeString(this.secondCatalogueName);
        dest.writeInt(this.secondCatalogueId);
        dest.writeInt(this.courseNum);
    }

    /**
     * No-argument constructor for code that fills the entity through setters.
     */
    public CourseEntity() {
    }

    protected CourseEntity(Parcel in) {
        // The class loader of GoodsVoBean lets the class name written by writeParcelable be
        // resolved. It is read first because it was written first.
        this.goodsVo = in.readParcelable(GoodsVoBean.class.getClassLoader());
        this.applyNum = in.readInt();
        this.firstCatalogueName = in.readString();
        this.firstCatalogueId = in.readInt();
        this.secondCatalogueName = in.readString();
        this.secondCatalogueId = in.readInt();
        this.courseNum = in.readInt();
    }

    /**
     * The entry point that the framework uses to turn a Parcel back into a CourseEntity through
     * the protected constructor.
     */
    public static final Parcelable.Creator<CourseEntity> CREATOR = new Parcelable.Creator<CourseEntity>() {
        @Override
        public CourseEntity createFromParcel(Parcel source) {
            return new CourseEntity(source);
        }

        @Override
        public CourseEntity[] newArray(int size) {
            return new CourseEntity[size];
        }
    };

    @Override
    public String toString() {
        return "CourseEntity{" +
                "goodsVo=" + goodsVo +
                ", applyNum=" + applyNum +
                ", firstCatalogueName='" + firstCatalogueName + '\'' +
                ", firstCatalogueId=" + firstCatalogueId +
                ", secondCatalogueName='" + secondCatalogueName + '\'' +
                ", secondCatalogueId=" + secondCatalogueId +
                ", courseNum=" + courseNum +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
