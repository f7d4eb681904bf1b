/*
 * Write-only body: setters fill it and there are no getters, so only the serializer reads the
 * fields.
 */
package com.dalrevo.healing.entity;

/**
 * The body of updateBatchComment: the answer to one evaluation question.
 */
public class SectionEvaluateBodyEntity {
    private int id;
    private String commentContent;
    private int commentLevel;
    /**
     * One String, so the caller joins several tag ids before setting it.
     */
    private String commentTagIds;

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public void setCommentTagIds(String commentTagIds) {
        this.commentTagIds = commentTagIds;
    }

    public void setId(int id) {
        this.id = id;
    }
}
