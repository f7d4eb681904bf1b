/*
 * Turns grouped download records into a three-level expandable tree for the finished-downloads
 * list. MyCourseItem is a course at level 0, CourseChapterItem a chapter at level 1, and
 * DownloadItem one downloaded lesson at level 2 with no children. getTestData is the entry point:
 * it builds one course node per DownloadedMultiBean, each course constructor builds its chapters,
 * and each chapter constructor builds its lessons. Course and chapter nodes start collapsed, and
 * last-position flags mark the final chapter of a course and the final lesson of that chapter.
 */
package com.dalrevo.healing.ui.tab_bar.download.bean;

import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.MyCourseEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseNode;
import unnamed.ExpandableNode;
import unnamed.LogUtils;

public class DownloadData {


    public static class MyCourseItem extends ExpandableNode {

        private String totalSize = "";


        public String getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(String totalSize) {
            this.totalSize = totalSize;
        }

        public MyCourseEntity getMyCourseEntity() {
            return myCourseEntity;
        }

        public void setMyCourseEntity(MyCourseEntity myCourseEntity) {
            this.myCourseEntity = myCourseEntity;
        }

        private MyCourseEntity myCourseEntity;


        private boolean isOpen = true;
        private List<CourseChapterItem> list = new ArrayList<>();

        /**
         * Walks the chapters once, adding a collapsed chapter node for each and summing the byte
         * sizes and count of its lessons. totalSize is rewritten on every pass, so after the loop
         * it covers all chapters. For example, chapters with 3 and 2 lessons totalling 5,242,880
         * bytes give "5课节 | 5MB". With no chapters it stays "". The chapter list and every lesson
         * list must be non-null, since this loop reads them unchecked.
         */
        public MyCourseItem(DownloadedMultiBean vDownloadedMultiBean) {


            List<DownloadedMultiBean.D2Bean> packageCourses = vDownloadedMultiBean.getD2Beans();
            long size = 0;
            int count = 0;
            for (DownloadedMultiBean.D2Bean packageCourse : packageCourses) {

                // True only for the final chapter. Passing it to the chapter constructor means
                // only that chapter marks one of its lessons as last.
                boolean isLastData = packageCourses.indexOf(packageCourse) == packageCourses.size() - 1;
                CourseChapterEntity courseChapterEntity = packageCourse.getCourseChapterEntity();
                CourseChapterItem courseChapterItem = new CourseChapterItem(packageCourse, isLastData);

                courseChapterItem.setCourseChapterEntity(courseChapterEntity);
                courseChapterItem.setOpen(false);
                courseChapterItem.setLastIndex(isLastData);
                list.add(courseChapterItem);


                List<DownloadedMultiBean.D2Bean.D3Bean> d3Beans = packageCourse.getD3Beans();
                for (DownloadedMultiBean.D2Bean.D3Bean d3Bean : d3Beans) {
                    size += d3Bean.getDownloadInfo().getSize();
                }
                count += d3Beans.size();
                setTotalSize(count + "课节" + " | " + formatSize(size));
            }


        }

        /**
         * Truncates in steps of 1024. 512,000 bytes give 500KB, and 1,572,864 bytes give 1536 KB,
         * which shows as 1MB.
         */
        private String formatSize(long size) {
            int kb = (int) (size / 1024f);
            if (kb < 1024)
                return kb + "KB";
            else {
                int mb = (int) (kb / 1024f);
                return mb + "MB";

            }
        }

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public List getChilds() {
            return list;
        }


    }

    public static class CourseChapterItem extends ExpandableNode {

        private CourseChapterEntity courseChapterEntity;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public CourseChapterEntity getCourseChapterEntity() {
            return courseChapterEntity;
        }

        public void setCourseChapterEntity(CourseChapterEntity courseChapterEntity) {
            this.courseChapterEntity = courseChapterEntity;
        }

        private int count;


        public boolean isLastIndex() {
            return isLastIndex;
        }

        public void setLastIndex(boolean lastIndex) {
            isLastIndex = lastIndex;
        }

        private boolean isLastIndex = false;

        private List<DownloadItem> list;


        /**
         * Builds a collapsed lesson node per entry and sets count to the number of lessons. A null
         * lesson list leaves the node empty with count 0. The chapter entity is not set here; the
         * caller sets it.
         */
        public CourseChapterItem(DownloadedMultiBean.D2Bean packageCourse, boolean isLastData) {
            list = new ArrayList<>();

            if (packageCourse.getD3Beans() != null) {
                for (DownloadedMultiBean.D2Bean.D3Bean d3Bean : packageCourse.getD3Beans()) {
                    DownloadInfo download = d3Bean.getDownloadInfo();
                    DownloadItem item = new DownloadItem();

                    item.setOpen(false);
                    // Lesson last flags are only set inside the final chapter, where just its
                    // final lesson gets true. Lessons in other chapters keep the default false.
                    if (isLastData) {
                        int indexOf = packageCourse.getD3Beans().indexOf(d3Bean);
                        int size = packageCourse.getD3Beans().size();
                        item.setLastIndex(indexOf == size - 1);
                    }
                    item.setDownloadInfo(download);
                    list.add(item);
                }

                setCount(packageCourse.getD3Beans().size());
            }
        }

        @Override
        public List getChilds() {
            return list;
        }

        @Override
        public int getLevel() {
            return 1;
        }
    }

    public static class DownloadItem extends ExpandableNode {
        private DownloadInfo downloadInfo;
        private boolean isLastIndex = false;

        public DownloadInfo getDownloadInfo() {
            return downloadInfo;
        }

        public boolean isLastIndex() {
            return isLastIndex;
        }

        public void setDownloadInfo(DownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
        }

        public void setLastIndex(boolean lastIndex) {
            isLastIndex = lastIndex;
        }

        @Override
        public int getLevel() {
            return 2;
        }

        /**
         * Lessons are leaves, so there is no child list.
         */
        @Override
        public List<BaseNode> getChilds() {
            return null;
        }
    }


    /**
     * Keeps the input order, and each course node is collapsed and carries the course entity from
     * its bean. An empty input gives an empty list.
     */
    public static List<MyCourseItem> getTestData(List<DownloadedMultiBean> vDownloadedMultiBeans) {
        List<MyCourseItem> items = new ArrayList<>();
        for (DownloadedMultiBean vDownloadedMultiBean : vDownloadedMultiBeans) {
            LogUtils.e("nan", "getTestData-->" + vDownloadedMultiBean);


            MyCourseItem myCourseItem = new MyCourseItem(vDownloadedMultiBean);
            myCourseItem.setOpen(false);
            MyCourseEntity myCourseEntity = vDownloadedMultiBean.getMyCourseEntity();
            myCourseItem.setMyCourseEntity(myCourseEntity);


            items.add(myCourseItem);
        }

        return items;
    }
}
