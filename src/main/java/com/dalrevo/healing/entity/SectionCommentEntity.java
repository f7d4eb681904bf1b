/*
 * Keeps a comment record read-only except for its like state: setLiked and setLikeCount update
 * both on the object itself after a like or unlike.
 */
package com.dalrevo.healing.entity;

/**
 * A comment in a course's comment list; liked is 1 when the member likes it.
 */
public class SectionCommentEntity {
    private int id;
    private String name;
    private String portrait;
    private String commentContent;
    private int commentLevel;
    private long createTime;
    private int likeCount;
    private int liked;
    private int isMy;

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsMy() {
        return isMy;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLiked() {
        return liked;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    /**
     * Stores the count as given; it is not derived from liked, so callers keep the two in step,
     * e.g. 4 with liked 0 becomes 5 with liked 1.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }
}
