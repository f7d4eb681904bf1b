/*
 * Read-only counterpart of ClassCommentEntity with the same four fields, all exposed through
 * getters and none settable from code.
 */
package com.dalrevo.healing.entity;

/**
 * The member's own comment on a course, as saved or echoed by the server.
 */
public class CommentSubmitEntity {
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

    public int getCourseId() {
        return courseId;
    }

    public int getId() {
        return id;
    }
}
