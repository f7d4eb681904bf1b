/*
 * Holds one course's downloaded content, grouped for the finished list: the course entity, its
 * chapters as D2Bean, and each chapter's lessons as D3Bean wrapping a DownloadInfo. DownloadData
 * reads this structure to build its expandable tree. The toString methods nest, so one log line
 * shows the whole course.
 */
package com.dalrevo.healing.ui.tab_bar.download.bean;

import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.MyCourseEntity;

import java.util.List;

public class DownloadedMultiBean {

    /**
     * Null until set. DownloadData iterates it without a null check, so it must be set before
     * conversion.
     */
    private List<D2Bean> d2Beans;
    private MyCourseEntity myCourseEntity;

    public List<D2Bean> getD2Beans() {
        return d2Beans;
    }

    public MyCourseEntity getMyCourseEntity() {
        return myCourseEntity;
    }

    public void setD2Beans(List<D2Bean> d2Beans) {
        this.d2Beans = d2Beans;
    }

    public void setMyCourseEntity(MyCourseEntity myCourseEntity) {
        this.myCourseEntity = myCourseEntity;
    }

    @Override
    public String toString() {
        return "DownloadedMultiBean{" +
                "myCourseEntity=" + myCourseEntity +
                ", d2Beans=" + d2Beans +
                '}';
    }

    public static class D2Bean {
        public CourseChapterEntity courseChapterEntity;
        /**
         * Reachable directly as well as through the getter. Each D3Bean in it adds its
         * DownloadInfo size to the course total.
         */
        public List<D3Bean> d3Beans;

        public CourseChapterEntity getCourseChapterEntity() {
            return courseChapterEntity;
        }

        public List<D3Bean> getD3Beans() {
            return d3Beans;
        }

        public void setCourseChapterEntity(CourseChapterEntity courseChapterEntity) {
            this.courseChapterEntity = courseChapterEntity;
        }

        public void setD3Beans(List<D3Bean> d3Beans) {
            this.d3Beans = d3Beans;
        }

        @Override
        public String toString() {
            return "D2Bean{" +
                    "courseChapterEntity=" + courseChapterEntity +
                    ", d3Beans=" + d3Beans +
                    '}';
        }

        public static class D3Bean {


            /**
             * Its size is what DownloadData sums for the course header, and it is attached
             * unchanged to the lesson node.
             */
            private DownloadInfo downloadInfo;

            public DownloadInfo getDownloadInfo() {
                return downloadInfo;
            }

            public void setDownloadInfo(DownloadInfo downloadInfo) {
                this.downloadInfo = downloadInfo;
            }

            @Override
            public String toString() {
                return "D3Bean{" +
                        "downloadInfo=" + downloadInfo +
                        '}';
            }
        }
    }


}
