package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalrevo.healing.dao.CourseSectionEntityDao;
import com.dalrevo.healing.dao.DaoSession;
import com.dalrevo.healing.dao.GoodsLabelEntityDao;
import com.dalrevo.healing.dao.MyCourseEntityDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * Description : 我的课程实体类
 */
@Entity
public class MyCourseEntity implements Parcelable {

    @Id
    private Long id;
    /**
     * 类型
     */
    private int type;
    /**
     * 项目ID
     */
    private int pid;
    /**
     * 项目名称
     */
    private String name;
    /**
     * 项目描述
     */
    private String describes;
    /**
     * 封面图
     */
    private String coverMap;
    /**
     * 列表缩略图
     */
    private String listThumbnail;
    /**
     * 详情
     */
    private String details;

    /**
     * 售卖类型
     */
    private int saleType;

    /**
     * 商品价格
     */
    private double price;
    /**
     * 商品原价
     */
    private double originPrice;
    /**
     * 是否包快递
     */
    private int paperMaterial;
    /**
     * 课程的PM
     */
    private String projectId;
    /**
     * 添加时间
     */
    private long createTime;
    /**
     * 创建者
     */
    private long createUserId;
    /**
     * 更新时间
     */
    private long updateTime;
    /**
     * 更新者
     */
    private int updateUserId;
    /**
     * 状态
     */
    private int status;
    /**
     * 排序号
     */
    private int orderId;

    /**
     * Extra - 是否为有课日的标记
     */
    private boolean todayAttendClass;
    /**
     * 开课日期
     */
    private long schoolTime;
    /**
     * 结课日期
     */
    private long quittingTime;
    /**
     * 报名手机
     */
    private String userPhone;
    /**
     * 课程封面
     */
    private String appPicture;

    /**
     * 在线 - 总课时
     */
    private int lessonCount;
    /**
     * 在线 - 课程状态
     */
    private int courseStatus;
    /**
     * 在线 - 百分比
     */
    private Double attendance;

    /**
     * 标签列表
     */
    @ToMany(referencedJoinProperty = "parentId")
    private List<GoodsLabelEntity> goodsLabelVoList;

    /**
     * 课程列表
     */
    @ToMany(referencedJoinProperty = "parentId")
    private List<CourseSectionEntity> todayCourseList;
            
    /**
     * Used to resolve relations
     */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @Generated(hash = 788059190)
    private transient MyCourseEntityDao myDao;

    public MyCourseEntity() {

    }

    public boolean isTodayAttendClass() {
        return todayAttendClass;
    }

    public boolean getTodayAttendClass() {
        return this.todayAttendClass;
    }

    public void setTodayAttendClass(boolean todayAttendClass) {
        this.todayAttendClass = todayAttendClass;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPid() {
        return this.pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribes() {
        return this.describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getCoverMap() {
        return this.coverMap;
    }

    public void setCoverMap(String coverMap) {
        this.coverMap = coverMap;
    }

    public String getListThumbnail() {
        return this.listThumbnail;
    }

    public void setListThumbnail(String listThumbnail) {
        this.listThumbnail = listThumbnail;
    }

    public String getDetails() {
        return this.details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getSaleType() {
        return this.saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public double getPrice() {
        return this.price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOriginPrice() {
        return this.originPrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public int getPaperMaterial() {
        return this.paperMaterial;
    }

    public void setPaperMaterial(int paperMaterial) {
        this.paperMaterial = paperMaterial;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateUserId() {
        return this.createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUpdateUserId() {
        return this.updateUserId;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public long getSchoolTime() {
        return this.schoolTime;
    }

    public void setSchoolTime(long schoolTime) {
        this.schoolTime = schoolTime;
    }

    public long getQuittingTime() {
        return this.quittingTime;
    }

    public void setQuittingTime(long quittingTime) {
        this.quittingTime = quittingTime;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getAppPicture() {
        return this.appPicture;
    }

    public void setAppPicture(String appPicture) {
        this.appPicture = appPicture;
    }

    public int getLessonCount() {
        return this.lessonCount;
    }

    public void setLessonCount(int lessonCount) {
        this.lessonCount = lessonCount;
    }

    public int getCourseStatus() {
        return this.courseStatus;
    }

    public void setCourseStatus(int courseStatus) {
        this.courseStatus = courseStatus;
    }

    public Double getAttendance() {
        return this.attendance;
    }

    public void setAttendance(Double attendance) {
        this.attendance = attendance == null ? 0.0 : attendance;
    }

    @Override
    public String toString() {
        return "MyCourseEntity{" +
                "id=" + id +
                ", type=" + type +
                ", pid=" + pid +
                ", name='" + name + '\'' +
                ", describes='" + describes + '\'' +
                ", coverMap='" + coverMap + '\'' +
                ", listThumbnail='" + listThumbnail + '\'' +
                ", details='" + details + '\'' +
                ", saleType=" + saleType +
                ", price=" + price +
                ", originPrice=" + originPrice +
                ", paperMaterial=" + paperMaterial +
                ", projectId='" + projectId + '\'' +
                ", createTime=" + createTime +
                ", createUserId=" + createUserId +
                ", updateTime=" + updateTime +
                ", updateUserId=" + updateUserId +
                ", status=" + status +
                ", orderId=" + orderId +
                ", todayAttendClass=" + todayAttendClass +
                ", schoolTime=" + schoolTime +
                ", quittingTime=" + quittingTime +
                ", userPhone='" + userPhone + '\'' +
                ", appPicture='" + appPicture + '\'' +
                ", lessonCount=" + lessonCount +
                ", courseStatus=" + courseStatus +
                ", attendance=" + attendance +
                ", goodsLabelVoList=" + goodsLabelVoList +
                ", todayCourseList=" + todayCourseList +
                ", daoSession=" + daoSession +
                ", myDao=" + myDao +
                '}';
    }

    @Keep
    public MyCourseEntity(Long id, int type, int pid, String name, String describes, String coverMap,
                          String listThumbnail, String details, int saleType, double price, double originPrice,
                          int paperMaterial, String projectId, long createTime, long createUserId, long updateTime,
                          int updateUserId, int status, int orderId, boolean todayAttendClass, long schoolTime,
                          long quittingTime, String userPhone, String appPicture, int lessonCount, int courseStatus,
                          Double attendance) {
        this.id = id;
        this.type = type;
        this.pid = pid;
        this.name = name;
        this.describes = describes;
        this.coverMap = coverMap;
        this.listThumbnail = listThumbnail;
        this.details = details;
        this.saleType = saleType;
        this.price = price;
        this.originPrice = originPrice;
        this.paperMaterial = paperMaterial;
        this.projectId = projectId;
        this.createTime = createTime;
        this.createUserId = createUserId;
        this.updateTime = updateTime;
        this.updateUserId = updateUserId;
        this.status = status;
        this.orderId = orderId;
        this.todayAttendClass = todayAttendClass;
        this.schoolTime = schoolTime;
        this.quittingTime = quittingTime;
        this.userPhone = userPhone;
        this.appPicture = appPicture;
        this.lessonCount = lessonCount;
        this.courseStatus = courseStatus;
        this.attendance = attendance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeInt(this.type);
        dest.writeInt(this.pid);
        dest.writeString(this.name);
        dest.writeString(this.describes);
        dest.writeString(this.coverMap);
        dest.writeString(this.listThumbnail);
        dest.writeString(this.details);
        dest.writeInt(this.saleType);
        dest.writeDouble(this.price);
        dest.writeDouble(this.originPrice);
        dest.writeInt(this.paperMaterial);
        dest.writeString(this.projectId);
        dest.writeLong(this.createTime);
        dest.writeLong(this.createUserId);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.updateUserId);
        dest.writeInt(this.status);
        dest.writeInt(this.orderId);
        dest.writeByte((byte) (this.todayAttendClass ? 1 : 0));
        dest.writeLong(this.schoolTime);
        dest.writeLong(this.quittingTime);
        dest.writeString(this.userPhone);
        dest.writeString(this.appPicture);
        dest.writeInt(this.lessonCount);
        dest.writeInt(this.courseStatus);
        if (this.attendance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.attendance);
        }
        dest.writeTypedList(this.goodsLabelVoList);
        dest.writeTypedList(this.todayCourseList);
    }

    protected MyCourseEntity(Parcel in) {
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.type = in.readInt();
        this.pid = in.readInt();
        this.name = in.readString();
        this.describes = in.readString();
        this.coverMap = in.readString();
        this.listThumbnail = in.readString();
        this.details = in.readString();
        this.saleType = in.readInt();
        this.price = in.readDouble();
        this.originPrice = in.readDouble();
        this.paperMaterial = in.readInt();
        this.projectId = in.readString();
        this.createTime = in.readLong();
        this.createUserId = in.readLong();
        this.updateTime = in.readLong();
        this.updateUserId = in.readInt();
        this.status = in.readInt();
        this.orderId = in.readInt();
        this.todayAttendClass = in.readByte() != 0;
        this.schoolTime = in.readLong();
        this.quittingTime = in.readLong();
        this.userPhone = in.readString();
        this.appPicture = in.readString();
        this.lessonCount = in.readInt();
        this.courseStatus = in.readInt();
        if (in.readByte() == 0) {
            this.attendance = null;
        } else {
            this.attendance = in.readDouble();
        }
        this.goodsLabelVoList = in.createTypedArrayList(GoodsLabelEntity.CREATOR);
        this.todayCourseList = in.createTypedArrayList(CourseSectionEntity.CREATOR);
    }

    public static final Creator<MyCourseEntity> CREATOR = new Creator<MyCourseEntity>() {
        @Override
        public MyCourseEntity createFromParcel(Parcel source) {
            return new MyCourseEntity(source);
        }

        @Override
        public MyCourseEntity[] newArray(int size) {
            return new MyCourseEntity[size];
        }
    };

    @Generated(hash = 374230435)
    public List<GoodsLabelEntity> getGoodsLabelVoList() {
        if (goodsLabelVoList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GoodsLabelEntityDao targetDao = daoSession.getGoodsLabelEntityDao();
            List<GoodsLabelEntity> goodsLabelVoListNew = targetDao
                    ._queryMyCourseEntity_GoodsLabelVoList(id);
            synchronized (this) {
                if (goodsLabelVoList == null) {
                    goodsLabelVoList = goodsLabelVoListNew;
                }
            }
        }
        return goodsLabelVoList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh
     * result.
     */
    @Generated(hash = 1818645181)
    public synchronized void resetGoodsLabelVoList() {
        goodsLabelVoList = null;
    }

    @Generated(hash = 1814312524)
    public List<CourseSectionEntity> getTodayCourseList() {
        if (todayCourseList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CourseSectionEntityDao targetDao = daoSession.getCourseSectionEntityDao();
            List<CourseSectionEntity> todayCourseListNew = targetDao._queryMyCourseEntity_TodayCourseList(id);
            synchronized (this) {
                if (todayCourseList == null) {
                    todayCourseList = todayCourseListNew;
                }
            }
        }
        return todayCourseList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh
     * result.
     */
    @Generated(hash = 1880070602)
    public synchronized void resetTodayCourseList() {
        todayCourseList = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached
     * to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached
     * to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}. Entity must attached
     * to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1218585743)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMyCourseEntityDao() : null;
    }
}
