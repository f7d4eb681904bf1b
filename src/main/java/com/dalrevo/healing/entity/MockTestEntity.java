/*
 * Bundles a simulation test's description with statistics about a subject record, and moves the
 * pair through a Parcel. The outer class holds two nested Parcelable beans. Its writeToParcel
 * hands each bean to writeParcelable, which records the bean's class name before its fields. The
 * Parcel constructor reads them back with readParcelable and the bean's class loader, and each
 * bean writes and reads its own fields in a fixed order through its own CREATOR. Instances are
 * built either with the public no-arg constructors and setters, or from a Parcel.
 */
package com.dalrevo.healing.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MockTestEntity implements Parcelable {

    /**
     * Either bean may be null. writeParcelable writes a null marker and readParcelable returns
     * null for it, so a partly filled instance survives the round trip.
     */
    private SimulationTestVoBean simulationTestVo;
    private SubjectRecordStatisticsDataVoBean subjectRecordStatisticsDataVo;

    public MockTestEntity() {
    }

    public SimulationTestVoBean getSimulationTestVo() {
        return simulationTestVo;
    }

    public SubjectRecordStatisticsDataVoBean getSubjectRecordStatisticsDataVo() {
        return subjectRecordStatisticsDataVo;
    }

    public void setSimulationTestVo(SimulationTestVoBean simulationTestVo) {
        this.simulationTestVo = simulationTestVo;
    }

    public void setSubjectRecordStatisticsDataVo(SubjectRecordStatisticsDataVoBean subjectRecordStatisticsDataVo) {
        this.subjectRecordStatisticsDataVo = subjectRecordStatisticsDataVo;
    }

    /**
     * This class is static nested, so it can be created and parcelled without an outer
     * MockTestEntity. It carries an id, name, type, a test duration, audit ids and timestamps, and
     * a status string.
     */
    public static class SimulationTestVoBean implements Parcelable {

        private int id;
        private String name;
        private int type;
        private int testDuration;
        /**
         * createTime and updateTime are longs written with writeLong between the int fields. Their
         * eight-byte width must be matched by readLong in the constructor.
         */
        private long createTime;
        private int createUserId;
        private long updateTime;
        private int updateUserId;
        private String status;

        public SimulationTestVoBean() {
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public int getTestDuration() {
            return testDuration;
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

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTestDuration(int testDuration) {
            this.testDuration = testDuration;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, name, type, testDuration, createTime, createUserId, updateTime, updateUserId
         * and status, in that order. The Parcel constructor below reads exactly this sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.type);
            dest.writeInt(this.testDuration);
            dest.writeLong(this.createTime);
            dest.writeInt(this.createUserId);
            dest.writeLong(this.updateTime);
            dest.writeInt(this.updateUserId);
            dest.writeString(this.status);
        }

        /**
         * Keep this list aligned with writeToParcel. If createUserId were read before createTime,
         * readInt would take four of the long's eight bytes and every later field would be
         * shifted.
         */
        protected SimulationTestVoBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.type = in.readInt();
            this.testDuration = in.readInt();
            this.createTime = in.readLong();
            this.createUserId = in.readInt();
            this.updateTime = in.readLong();
            this.updateUserId = in.readInt();
            this.status = in.readString();
        }

        /**
         * Parcel.readParcelable uses this once it has read the class name that writeParcelable
         * stored.
         */
        public static final Creator<SimulationTestVoBean> CREATOR = new Creator<SimulationTestVoBean>() {
            @Override
            public SimulationTestVoBean createFromParcel(Parcel source) {
                return new SimulationTestVoBean(source);
            }

            @Override
            public SimulationTestVoBean[] newArray(int size) {
                return new SimulationTestVoBean[size];
            }
        };
    }

    /**
     * Static nested holder of nine ints: six subject counts (total, finished, correct, wrong, not
     * done, collected) and three probability values. It stores whatever it is given and does not
     * check that the counts add up or that the probabilities stay in any range.
     */
    public static class SubjectRecordStatisticsDataVoBean implements Parcelable {

        private int totalSubject;
        private int finishSubject;
        private int correctSubject;
        private int wrongSubject;
        private int notDoSubject;
        private int collectSubject;
        /**
         * The probabilities are ints, so any fraction must already be rounded or scaled by whoever
         * sets them. This class does no conversion.
         */
        private int collectProbability;
        private int correctProbability;
        private int wrongProbability;

        public SubjectRecordStatisticsDataVoBean() {
        }

        public int getCollectProbability() {
            return collectProbability;
        }

        public int getCollectSubject() {
            return collectSubject;
        }

        public int getCorrectProbability() {
            return correctProbability;
        }

        public int getCorrectSubject() {
            return correctSubject;
        }

        public int getFinishSubject() {
            return finishSubject;
        }

        public int getNotDoSubject() {
            return notDoSubject;
        }

        public int getTotalSubject() {
            return totalSubject;
        }

        public int getWrongProbability() {
            return wrongProbability;
        }

        public int getWrongSubject() {
            return wrongSubject;
        }

        public void setCollectProbability(int collectProbability) {
            this.collectProbability = collectProbability;
        }

        public void setCollectSubject(int collectSubject) {
            this.collectSubject = collectSubject;
        }

        public void setCorrectProbability(int correctProbability) {
            this.correctProbability = correctProbability;
        }

        public void setCorrectSubject(int correctSubject) {
            this.correctSubject = correctSubject;
        }

        public void setFinishSubject(int finishSubject) {
            this.finishSubject = finishSubject;
        }

        public void setNotDoSubject(int notDoSubject) {
            this.notDoSubject = notDoSubject;
        }

        public void setTotalSubject(int totalSubject) {
            this.totalSubject = totalSubject;
        }

        public void setWrongProbability(int wrongProbability) {
            this.wrongProbability = wrongProbability;
        }

        public void setWrongSubject(int wrongSubject) {
            this.wrongSubject = wrongSubject;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Makes nine writeInt calls in field order. Because every value is an int, reordering one
         * side would not fail; it would silently swap values, for example the correct and wrong
         * counts.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalSubject);
            dest.writeInt(this.finishSubject);
            dest.writeInt(this.correctSubject);
            dest.writeInt(this.wrongSubject);
            dest.writeInt(this.notDoSubject);
            dest.writeInt(this.collectSubject);
            dest.writeInt(this.collectProbability);
            dest.writeInt(this.correctProbability);
            dest.writeInt(this.wrongProbability);
        }

        /**
         * Reads the nine ints in the same order writeToParcel wrote them.
         */
        protected SubjectRecordStatisticsDataVoBean(Parcel in) {
            this.totalSubject = in.readInt();
            this.finishSubject = in.readInt();
            this.correctSubject = in.readInt();
            this.wrongSubject = in.readInt();
            this.notDoSubject = in.readInt();
            this.collectSubject = in.readInt();
            this.collectProbability = in.readInt();
            this.correctProbability = in.readInt();
            this.wrongProbability = in.readInt();
        }

        public static final Creator<SubjectRecordStatisticsDataVoBean> CREATOR = new Creator<SubjectRecordStatisticsDataVoBean>() {
            @Override
            public SubjectRecordStatisticsDataVoBean createFromParcel(Parcel source) {
                return new SubjectRecordStatisticsDataVoBean(source);
            }

            @Override
            public SubjectRecordStatisticsDataVoBean[] newArray(int size) {
                return new SubjectRecordStatisticsDataVoBean[size];
            }
        };
    }

    /**
     * Includes each bean's own toString. Neither bean overrides it, so they print as class name
     * and hash code.
     */
    @Override
    public String toString() {
        return "MockTestEntity{" +
                "simulationTestVo=" + simulationTestVo +
                ", subjectRecordStatisticsDataVo=" + subjectRecordStatisticsDataVo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes flags through to each bean's writeToParcel. A null bean writes only a null marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.simulationTestVo, flags);
        dest.writeParcelable(this.subjectRecordStatisticsDataVo, flags);
    }

    /**
     * Passes each bean's own class loader so readParcelable can find the nested class by the name
     * stored in the Parcel. Reads follow the write order, with simulationTestVo first.
     */
    protected MockTestEntity(Parcel in) {
        this.simulationTestVo = in.readParcelable(SimulationTestVoBean.class.getClassLoader());
        this.subjectRecordStatisticsDataVo = in.readParcelable(SubjectRecordStatisticsDataVoBean.class.getClassLoader());
    }

    /**
     * Rebuilds the outer entity. newArray returns an array of nulls of the requested size.
     */
    public static final Creator<MockTestEntity> CREATOR = new Creator<MockTestEntity>() {
        @Override
        public MockTestEntity createFromParcel(Parcel source) {
            return new MockTestEntity(source);
        }

        @Override
        public MockTestEntity[] newArray(int size) {
            return new MockTestEntity[size];
        }
    };
}
