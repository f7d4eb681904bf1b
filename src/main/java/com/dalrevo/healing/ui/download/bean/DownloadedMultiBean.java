/*
 * Holds the data for one downloaded course: a MyCourseEntity plus a list of D2Bean chapters. Each
 * D2Bean pairs a CourseChapterEntity with a list of D3Bean entries, and each D3Bean wraps one
 * DownloadInfo. DownloadData reads these three levels through the getters to build its tree.
 * Nothing here validates or copies the lists: getters return the stored references, or null if a
 * value was never set.
 */
package com.dalrevo.healing.ui.download.bean;

import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.MyCourseEntity;

import java.util.List;

public class DownloadedMultiBean {
    private MyCourseEntity myCourseEntity;
    private List<D2Bean> d2Beans;

    public MyCourseEntity getMyCourseEntity() {
        return myCourseEntity;
    }

    public void setMyCourseEntity(MyCourseEntity myCourseEntity) {
        this.myCourseEntity = myCourseEntity;
    }

    public List<D2Bean> getD2Beans() {
        return d2Beans;
    }

    public void setD2Beans(List<D2Bean> d2Beans) {
        this.d2Beans = d2Beans;
    }

    /**
     * Nests the D2Bean and D3Bean toString output, so printing one record prints its whole chapter
     * and download tree.
     */
    @Override
    public String toString() {
        return "DownloadedMultiBean{" +
                "myCourseEntity=" + myCourseEntity +
                ", d2Beans=" + d2Beans +
                '}';
    }

    public static class D2Bean {
        /**
         * These fields are public as well as reachable through the getters and setters; both paths
         * read and write the same values.
         */
        public CourseChapterEntity courseChapterEntity;
        public List<D3Bean> d3Beans;

        public CourseChapterEntity getCourseChapterEntity() {
            return courseChapterEntity;
        }

        public void setCourseChapterEntity(CourseChapterEntity courseChapterEntity) {
            this.courseChapterEntity = courseChapterEntity;
        }

        public List<D3Bean> getD3Beans() {
            return d3Beans;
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
