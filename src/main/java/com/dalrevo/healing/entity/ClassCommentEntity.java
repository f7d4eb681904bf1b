/*
 * The caller builds it through its setters and sends it as a request body. courseId can be set but
 * has no getter, so code cannot read it back; only the serializer sees it.
 */
package com.dalrevo.healing.entity;

/**
 * The body of saveComment/updateComment: the member's comment on a course.
 */
public class ClassCommentEntity {
    private int id;
    private int courseId;
    private String commentContent;
    private int commentLevel;

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public int getId() {
        return id;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setId(int id) {
        this.id = id;
    }
}
