/*
 * Holds one question read-only, with both the offered star levels and the chosen one. Nothing here
 * ties commentStar to an entry of commentStars, or commentLevel to a type, so callers match them.
 */
package com.dalrevo.healing.entity;

import java.util.List;

/**
 * One evaluation question of a lesson with the member's answer: level, text and chosen tag ids
 * (comma separated); commentStars holds the star levels with their tags, commentStar the chosen one.
 */
public class SectionEvaluateEntity {
    private int commentId;
    private String questionContent;
    private String commentContent;
    private int commentLevel;
    /**
     * One String, not a list, so callers split it themselves.
     */
    private String tagIds;
    private SectionCommentStarsEntity commentStar;
    private List<SectionCommentStarsEntity> commentStars;

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public SectionCommentStarsEntity getCommentStar() {
        return commentStar;
    }

    public List<SectionCommentStarsEntity> getCommentStars() {
        return commentStars;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getTagIds() {
        return tagIds;
    }
}
