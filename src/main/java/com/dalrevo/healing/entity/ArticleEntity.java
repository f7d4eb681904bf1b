/*
 * Read-only holder of one article as parsed from the reply, and nothing sets its fields from code.
 */
package com.dalrevo.healing.entity;

/**
 * An article (inform) of the index page or of an article list.
 */
public class ArticleEntity {
    private int id;
    private String title;
    private String intro;
    private String picture;
    private String createTime;
    private int pv;
    /**
     * Kept as a single String, unlike GoodEntity's List of labels, so splitting it into single
     * labels is left to whoever reads it.
     */
    private String labels;
    private int type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getPicture() {
        return picture;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPv() {
        return pv;
    }

    public String getLabels() {
        return labels;
    }

    public int getType() {
        return type;
    }
}
