/*
 * Read-only holder with no setters, so the title, the content and the createTime string come only
 * from the parsed reply.
 */
package com.dalrevo.healing.entity;

/**
 * One article from inform/get/{id}.
 */
public class ArticleDetailEntity {
    private String title;
    private String content;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
