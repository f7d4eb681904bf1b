/*
 * Plain holder filled from the server's JSON, with no logic. Only id, title, photo, url, sortOrder
 * and status have setters, so name, content and the detail list get their values only from
 * parsing.
 */
package com.dalrevo.healing.entity;

import java.util.List;

/**
 * A start or pop-up advertisement (activity) with its detail pages.
 */
public class AdvEntity {
    private int id;
    private String name;
    private String title;
    private String photo;
    private String url;
    private String content;
    private int sortOrder;
    private int status;
    /**
     * Has no initializer, so it stays null unless the parsed reply fills it. The getter returns
     * this same list, so changes made through it show in the entity.
     */
    private List<AdvDetailEntity> activityDetails;

    public List<AdvDetailEntity> getActivityDetails() {
        return activityDetails;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
