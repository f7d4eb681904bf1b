/*
 * Holds one star level read-only; tags stays null unless set, so callers check it before
 * iterating.
 */
package com.dalrevo.healing.entity;

import java.util.List;

/**
 * A star level of an evaluation question: its level (type), its words and its tags.
 */
public class SectionCommentStarsEntity {
    private int type;
    private String content;
    private List<SectionTagsEntity> tags;

    public String getContent() {
        return content;
    }

    public List<SectionTagsEntity> getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }
}
