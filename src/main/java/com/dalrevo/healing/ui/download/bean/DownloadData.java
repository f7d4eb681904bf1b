/*
 * Turns DownloadedMultiBean records into a three-level tree for the downloaded list. MyCourseItem
 * (level 0, a course) holds CourseChapterItem children (level 1, a chapter), which hold
 * DownloadItem leaves (level 2, one DownloadInfo each). getTestData builds one MyCourseItem per
 * record, and each constructor builds its own children from the nested D2Bean and D3Bean lists, so
 * the whole tree is made in one pass. Each node built here is marked closed with setOpen(false).
 * Last-item flags mark the final chapter of a course and the final downloads under that chapter.
 */
package com.dalrevo.healing.ui.download.bean;

import com.dalrevo.healing.entity.CourseChapterEntity;
import com.dalrevo.healing.entity.DownloadInfo;
import com.dalrevo.healing.entity.MyCourseEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.TreeNode;
import unnamed.TreeNodeBase;

public class DownloadData {

    /**
     * An empty input gives an empty list; a null input throws NullPointerException from the
     * for-each.
     */
    public static List<MyCourseItem> getTestData(List<DownloadedMultiBean> data) {
        List<MyCourseItem> list = new ArrayList<>();

        for (DownloadedMultiBean myCourseEntity : data) {
            //一级树，MyCourseItem
            // 每一个MyCourseEntity实体都要添加一个MyCourseItem;
            MyCourseItem myCourseItem = new MyCourseItem(myCourseEntity);
            myCourseItem.setOpen(false);//设置初始时，关闭状态
            // The constructor only builds children and the size label, so the course entity has to
            // be set here.
            myCourseItem.setMyCourseEntity(myCourseEntity.getMyCourseEntity());
            list.add(myCourseItem);
        }

        return list;
    }

    /**
     * 我的课程Item
     */
    public static class MyCourseItem extends TreeNodeBase {
        private MyCourseEntity myCourseEntity;
        private boolean isOpen = true;
        /**
         * 二级数据
         */
        private List<CourseChapterItem> list = new ArrayList<>();
        /**
         * Label of the form "<lessons>课节 | <size>"; it stays empty when the course has no
         * chapters.
         */
        private String totalSize="";

        @Override
        public List getChilds() {
            return this.list;
        }

        public MyCourseItem(DownloadedMultiBean t) {
            List<DownloadedMultiBean.D2Bean> d2Beans = t.getD2Beans();
            // Running totals across chapters, so the label is rewritten after each chapter and the
            // last write covers the whole course. Example: two chapters with 2 and 3 downloads of
            // 512 KB each give 5 lessons and 2621440 bytes, so the label is "5课节 | 2MB".
            long documentCacheSize = 0;
            int tempNum = 0;
            for (DownloadedMultiBean.D2Bean d2Bean : d2Beans) {
                // D2Bean does not override equals, so indexOf matches by identity; the flag is
                // true only for the chapter at the final position.
                boolean lastIndex = d2Beans.indexOf(d2Bean) == d2Beans.size() - 1 ? true : false;
                CourseChapterEntity courseChapterEntity = d2Bean.getCourseChapterEntity();
                CourseChapterItem courseChapterItem = new CourseChapterItem(d2Bean, lastIndex);
                courseChapterItem.setCourseChapterEntity(courseChapterEntity);
                courseChapterItem.setOpen(false);
                courseChapterItem.setLastIndex(lastIndex);
                list.add(courseChapterItem);
                List<DownloadedMultiBean.D2Bean.D3Bean> d3Beans = d2Bean.getD3Beans();
                for (DownloadedMultiBean.D2Bean.D3Bean d3Bean : d3Beans) {
                    documentCacheSize += d3Bean.getDownloadInfo().getSize();
                }
                tempNum += d3Beans.size();
                String lessonNumAndSize = tempNum + "课节 | " + formatSize(documentCacheSize);
                setTotalSize(lessonNumAndSize);
            }
        }

        /**
         * Truncates rather than rounds. Under 1024 KB it gives whole KB, e.g. 1500 bytes gives
         * "1KB" and anything under 1 KB gives "0KB". Otherwise it gives whole MB, e.g. 1572864
         * bytes (1536 KB) gives "1MB". There is no larger unit.
         */
        private String formatSize(long bytes) {
            float kFloat = bytes / 1024F;
            int kInt = (int) kFloat;
            if (kInt < 1024) {
                return kInt + "KB";
            } else {
                float MFloat = kInt / 1024F;
                int MInt = (int) MFloat;
                return MInt + "MB";
            }
        }

        public MyCourseEntity getMyCourseEntity() {
            return myCourseEntity;
        }

        public void setMyCourseEntity(MyCourseEntity myCourseEntity) {
            this.myCourseEntity = myCourseEntity;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        public String getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(String totalSize) {
            this.totalSize = totalSize;
        }
    }

    /**
     * 课节目录项Item
     */
    public static class CourseChapterItem extends TreeNodeBase {
        private boolean isLastIndex;

        @Override
        public List getChilds() {
            return this.list;
        }

        public CourseChapterItem(DownloadedMultiBean.D2Bean t, boolean isLast) {
            List<DownloadedMultiBean.D2Bean.D3Bean> d3Beans = t.getD3Beans();
            // With no D3Bean list the chapter has no children and count stays 0.
            if (d3Beans == null) {
                return;
            }
            for (DownloadedMultiBean.D2Bean.D3Bean d3Bean : d3Beans) {
                DownloadInfo downloadInfo = d3Bean.getDownloadInfo();
                DownloadItem downloadItem = new DownloadItem();
                downloadItem.setOpen(false);//设置初始时，关闭状态
                // Only leaves of the course's last chapter get a last flag computed; leaves of
                // other chapters keep the default false.
                if (isLast) {
                    //最后一个父Item，为其子项标记最后一个索引
                    int indexOf = t.getD3Beans().indexOf(d3Bean);
                    int size = t.getD3Beans().size();
                    boolean lastIndex = indexOf == size - 1 ? true : false;
                    downloadItem.setLastIndex(lastIndex);
                }
                downloadItem.setDownloadInfo(downloadInfo);
                list.add(downloadItem);

            }
            // count equals the number of D3Beans, which is also the number of DownloadItem
            // children added above.
            final int count = d3Beans.size();
            this.setCount(count);
        }

        private int count;
        private CourseChapterEntity courseChapterEntity;
        /**
         * 三级数据
         */
        private List<DownloadItem> list = new ArrayList<>();


        @Override
        public int getLevel() {
            return 1;
        }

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

        public boolean isLastIndex() {
            return isLastIndex;
        }

        public void setLastIndex(boolean lastIndex) {
            isLastIndex = lastIndex;
        }
    }

    public static class DownloadItem extends TreeNodeBase {
        private DownloadInfo downloadInfo;
        private boolean isLastIndex = false;

        /**
         * 三级无子节点
         */
        @Override
        public List<TreeNode> getChilds() {
            // Leaves return null rather than an empty list.
            return null;
        }


        @Override
        public int getLevel() {
            return 2;
        }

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
    }
}
