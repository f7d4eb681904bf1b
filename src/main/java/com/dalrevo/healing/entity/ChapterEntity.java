/*
 * Holds one chapter and the KnbbleListBean items under it, and lets the whole tree pass between
 * Android components as a Parcelable. ChapterEntity writes its ChapterBean with writeParcelable
 * and its list with writeTypedList. Each nested class then writes its own fields in a fixed order,
 * and its protected Parcel constructor, reached through its CREATOR, reads them back in that same
 * order. No state is shared between instances. The one ordering rule is that every write sequence
 * and its matching read sequence must stay in lockstep.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <p>描述：一级课程目录</p>
 */
public class ChapterEntity implements Parcelable {
    /**
     * Single chapter record. It may be null: writeParcelable then stores a null marker and
     * readParcelable returns null on the receiving side.
     */
    private ChapterBean chapter;
    /**
     * Items belonging to the chapter. A null list comes back null after a parcel round trip, while
     * an empty or filled list comes back as a new ArrayList built by createTypedArrayList.
     */
    private List<KnbbleListBean> knbbleList;

    /**
     * Returns the stored reference itself, so a caller that changes the returned bean changes this
     * entity too.
     */
    public ChapterBean getChapter() {
        return chapter;
    }

    /**
     * Returns the live list, not a copy; adding or removing items through it alters what
     * writeToParcel will send.
     */
    public List<KnbbleListBean> getKnbbleList() {
        return knbbleList;
    }

    public void setChapter(ChapterBean chapter) {
        this.chapter = chapter;
    }

    public void setKnbbleList(List<KnbbleListBean> knbbleList) {
        this.knbbleList = knbbleList;
    }

    @Override
    public String toString() {
        // Relies on the nested classes' toString. Neither bean overrides it, so each chapter and
        // item prints as a class name plus hash code.
        return "ChapterEntity{" + "chapter=" + chapter + ", knbbleList=" + knbbleList + '}';
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags on to the nested bean. writeParcelable also records the bean's class name,
        // which is why the read side supplies a class loader.
        dest.writeParcelable(this.chapter, flags);
        // Writes a length prefix and then each element in list order, which is the order restored
        // on read. A null list is written as a negative length.
        dest.writeTypedList(this.knbbleList);
    }

    /**
     * Leaves both fields null until the setters are called.
     */
    public ChapterEntity() {}

    protected ChapterEntity(Parcel in) {
        // Must run before the list read, mirroring writeToParcel. If the two reads were swapped,
        // the list read would consume the chapter's bytes.
        this.chapter = in.readParcelable(ChapterBean.class.getClassLoader());
        // Rebuilds each element through KnbbleListBean.CREATOR, so that class's constructor must
        // read exactly what its writeToParcel wrote.
        this.knbbleList = in.createTypedArrayList(KnbbleListBean.CREATOR);
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<ChapterEntity> CREATOR = new Parcelable.Creator<ChapterEntity>() {
        @Override
        public ChapterEntity createFromParcel(Parcel source) {return new ChapterEntity(source);}

        @Override
        public ChapterEntity[] newArray(int size) {return new ChapterEntity[size];}
    };

    /**
     * Flat record of one chapter with 21 fields: 7 ints, 8 Strings and 6 longs, copied one by one
     * into and out of a Parcel.
     */
    public static class ChapterBean implements Parcelable {
        private int id;
        private String name;
        /**
         * Numeric here, while KnbbleListBean holds type as a String; code comparing the two must
         * convert one side.
         */
        private int type;
        private int childNum;
        private int parentNum;
        private String media;
        private String coverMap;
        private String listThumbnail;
        private String description;
        private String details;
        private String directBroadcast;
        private String courseAttachment;
        private long threePartyId;
        private long projectId;
        private long createTime;
        /**
         * createUserId and updateUserId are int here but long in KnbbleListBean. Each class's
         * parcel calls use its own widths.
         */
        private int createUserId;
        private long updateTime;
        private int updateUserId;
        private int status;
        private long labelIds;
        /**
         * labelIds and relationCourseIds are single long values here, not collections.
         */
        private long relationCourseIds;

        /**
         * The getters and setters that follow only read or assign a field; none of them validates,
         * converts or copies its value.
         */
        public int getChildNum() {
            return childNum;
        }

        public String getCourseAttachment() {
            return courseAttachment;
        }

        public String getCoverMap() {
            return coverMap;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public String getDescription() {
            return description;
        }

        public String getDetails() {
            return details;
        }

        public String getDirectBroadcast() {
            return directBroadcast;
        }

        public int getId() {
            return id;
        }

        public long getLabelIds() {
            return labelIds;
        }

        public String getListThumbnail() {
            return listThumbnail;
        }

        public String getMedia() {
            return media;
        }

        public String getName() {
            return name;
        }

        public int getParentNum() {
            return parentNum;
        }

        public long getProjectId() {
            return projectId;
        }

        public long getRelationCourseIds() {
            return relationCourseIds;
        }

        public int getStatus() {
            return status;
        }

        public long getThreePartyId() {
            return threePartyId;
        }

        public int getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUpdateUserId() {
            return updateUserId;
        }

        public void setChildNum(int childNum) {
            this.childNum = childNum;
        }

        public void setCourseAttachment(String courseAttachment) {
            this.courseAttachment = courseAttachment;
        }

        public void setCoverMap(String coverMap) {
            this.coverMap = coverMap;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setDirectBroadcast(String directBroadcast) {
            this.directBroadcast = directBroadcast;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabelIds(long labelIds) {
            this.labelIds = labelIds;
        }

        public void setListThumbnail(String listThumbnail) {
            this.listThumbnail = listThumbnail;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentNum(int parentNum) {
            this.parentNum = parentNum;
        }

        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public void setRelationCourseIds(long relationCourseIds) {
            this.relationCourseIds = relationCourseIds;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThreePartyId(long threePartyId) {
            this.threePartyId = threePartyId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(int updateUserId) {
            this.updateUserId = updateUserId;
        }

        /**
         * Leaves every int and long at 0 and every String null, which is also what an unset field
         * carries through a parcel.
         */
        public ChapterBean() {}

        @Override
        public int describeContents() {
            // Zero: no file descriptors among the written fields.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order, which the Parcel constructor must repeat exactly: id, name, type,
            // childNum, parentNum, then the seven strings from media to courseAttachment, then the
            // ids and timestamps, status, labelIds and relationCourseIds. A Parcel stores no field
            // names, so adding, removing or retyping a field here without the same change on the
            // read side shifts every later value.
            dest.writeInt(this.id);
            // writeString accepts null and readString returns it as null, so unset strings survive
            // the round trip.
            dest.writeString(this.name);
            dest.writeInt(this.type);
            dest.writeInt(this.childNum);
            dest.writeInt(this.parentNum);
            dest.writeString(this.media);
            dest.writeString(this.coverMap);
            dest.writeString(this.listThumbnail);
            dest.writeString(this.description);
            dest.writeString(this.details);
            dest.writeString(this.directBroadcast);
            dest.writeString(this.courseAttachment);
            dest.writeLong(this.threePartyId);
            dest.writeLong(this.projectId);
            dest.writeLong(this.createTime);
            // Written with int width, so it must be read with readInt. A readLong at this position
            // would take the bytes of the following field as well and misalign everything after
            // it.
            dest.writeInt(this.createUserId);
            dest.writeLong(this.updateTime);
            dest.writeInt(this.updateUserId);
            dest.writeInt(this.status);
            dest.writeLong(this.labelIds);
            dest.writeLong(this.relationCourseIds);
        }

        protected ChapterBean(Parcel in) {
            // Reads in exactly the order writeToParcel wrote, with one call per field of matching
            // width.
            this.id = in.readInt();
            this.name = in.readString();
            this.type = in.readInt();
            this.childNum = in.readInt();
            this.parentNum = in.readInt();
            this.media = in.readString();
            this.coverMap = in.readString();
            this.listThumbnail = in.readString();
            this.description = in.readString();
            this.details = in.readString();
            this.directBroadcast = in.readString();
            this.courseAttachment = in.readString();
            this.threePartyId = in.readLong();
            this.projectId = in.readLong();
            this.createTime = in.readLong();
            this.createUserId = in.readInt();
            this.updateTime = in.readLong();
            this.updateUserId = in.readInt();
            this.status = in.readInt();
            this.labelIds = in.readLong();
            this.relationCourseIds = in.readLong();
        }

        /**
         * Required by Android to rebuild the bean; ChapterEntity's constructor reaches it through
         * readParcelable using this class's loader.
         */
        public static final Parcelable.Creator<ChapterBean> CREATOR = new Parcelable.Creator<ChapterBean>() {
            @Override
            public ChapterBean createFromParcel(Parcel source) {return new ChapterBean(source);}

            @Override
            public ChapterBean[] newArray(int size) {return new ChapterBean[size];}
        };
    }

    /**
     * Item record listed under a chapter. It has the same 21 field names as ChapterBean, but type
     * is a String and createUserId and updateUserId are long, so the two classes cannot share
     * parcel code.
     */
    public static class KnbbleListBean  implements Parcelable{
        private int id;
        private String name;
        private String type;
        private int childNum;
        private int parentNum;
        private String media;
        private String coverMap;
        private String listThumbnail;
        private String description;
        private String details;
        private String directBroadcast;
        private String courseAttachment;
        private long threePartyId;
        private long projectId;
        private long createTime;
        private long createUserId;
        private long updateTime;
        private long updateUserId;
        private int status;
        private long labelIds;
        private long relationCourseIds;

        /**
         * Like ChapterBean's, these accessors only read or assign fields, with no checks.
         */
        public int getChildNum() {
            return childNum;
        }

        public String getCourseAttachment() {
            return courseAttachment;
        }

        public String getCoverMap() {
            return coverMap;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getCreateUserId() {
            return createUserId;
        }

        public String getDescription() {
            return description;
        }

        public String getDetails() {
            return details;
        }

        public String getDirectBroadcast() {
            return directBroadcast;
        }

        public int getId() {
            return id;
        }

        public long getLabelIds() {
            return labelIds;
        }

        public String getListThumbnail() {
            return listThumbnail;
        }

        public String getMedia() {
            return media;
        }

        public String getName() {
            return name;
        }

        public int getParentNum() {
            return parentNum;
        }

        public long getProjectId() {
            return projectId;
        }

        public long getRelationCourseIds() {
            return relationCourseIds;
        }

        public int getStatus() {
            return status;
        }

        public long getThreePartyId() {
            return threePartyId;
        }

        public String getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getUpdateUserId() {
            return updateUserId;
        }

        public void setChildNum(int childNum) {
            this.childNum = childNum;
        }

        public void setCourseAttachment(String courseAttachment) {
            this.courseAttachment = courseAttachment;
        }

        public void setCoverMap(String coverMap) {
            this.coverMap = coverMap;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(long createUserId) {
            this.createUserId = createUserId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public void setDirectBroadcast(String directBroadcast) {
            this.directBroadcast = directBroadcast;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabelIds(long labelIds) {
            this.labelIds = labelIds;
        }

        public void setListThumbnail(String listThumbnail) {
            this.listThumbnail = listThumbnail;
        }

        public void setMedia(String media) {
            this.media = media;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParentNum(int parentNum) {
            this.parentNum = parentNum;
        }

        public void setProjectId(long projectId) {
            this.projectId = projectId;
        }

        public void setRelationCourseIds(long relationCourseIds) {
            this.relationCourseIds = relationCourseIds;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setThreePartyId(long threePartyId) {
            this.threePartyId = threePartyId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUserId(long updateUserId) {
            this.updateUserId = updateUserId;
        }

        /**
         * All numeric fields start at 0 and all Strings at null.
         */
        public KnbbleListBean() {}

        @Override
        public int describeContents() {
            // Zero: no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same sequence as ChapterBean.writeToParcel, except that type goes out with
            // writeString and both user ids with writeLong. The Parcel constructor mirrors these
            // widths.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            // String write at the position where ChapterBean writes an int.
            dest.writeString(this.type);
            dest.writeInt(this.childNum);
            dest.writeInt(this.parentNum);
            dest.writeString(this.media);
            dest.writeString(this.coverMap);
            dest.writeString(this.listThumbnail);
            dest.writeString(this.description);
            dest.writeString(this.details);
            dest.writeString(this.directBroadcast);
            dest.writeString(this.courseAttachment);
            dest.writeLong(this.threePartyId);
            dest.writeLong(this.projectId);
            dest.writeLong(this.createTime);
            // Long-width writes for both user ids, matched by readLong calls in the constructor.
            dest.writeLong(this.createUserId);
            dest.writeLong(this.updateTime);
            dest.writeLong(this.updateUserId);
            dest.writeInt(this.status);
            dest.writeLong(this.labelIds);
            dest.writeLong(this.relationCourseIds);
        }

        protected KnbbleListBean(Parcel in) {
            // Mirrors writeToParcel field for field. Changing one side without the other corrupts
            // every item after it in ChapterEntity's typed list.
            this.id = in.readInt();
            this.name = in.readString();
            // Paired with writeString for type; ChapterBean reads an int at this position.
            this.type = in.readString();
            this.childNum = in.readInt();
            this.parentNum = in.readInt();
            this.media = in.readString();
            this.coverMap = in.readString();
            this.listThumbnail = in.readString();
            this.description = in.readString();
            this.details = in.readString();
            this.directBroadcast = in.readString();
            this.courseAttachment = in.readString();
            this.threePartyId = in.readLong();
            this.projectId = in.readLong();
            this.createTime = in.readLong();
            this.createUserId = in.readLong();
            this.updateTime = in.readLong();
            this.updateUserId = in.readLong();
            this.status = in.readInt();
            this.labelIds = in.readLong();
            this.relationCourseIds = in.readLong();
        }

        /**
         * The unqualified Creator resolves to Parcelable.Creator because the class implements
         * Parcelable. ChapterEntity passes this object to createTypedArrayList.
         */
        public static final Creator<KnbbleListBean> CREATOR = new Creator<KnbbleListBean>() {
            @Override
            public KnbbleListBean createFromParcel(Parcel source) {return new KnbbleListBean(source);}

            @Override
            public KnbbleListBean[] newArray(int size) {return new KnbbleListBean[size];}
        };
    }
}
