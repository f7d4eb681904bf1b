/*
 * Read-only pair of a numeric tag id and its display text.
 */
package com.dalrevo.healing.entity;

/**
 * A tag that can be chosen with a star level.
 */
public class SectionTagsEntity {
    private int tagId;
    private String content;

    public String getContent() {
        return content;
    }

    public int getTagId() {
        return tagId;
    }
}
