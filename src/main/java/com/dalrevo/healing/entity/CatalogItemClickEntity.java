/*
 * Mutable holder that pairs a CourseSectionEntity with an int position and a url string, set and
 * read through plain accessors and printed by toString.
 */
package com.dalrevo.healing.entity;

public  class CatalogItemClickEntity{



    /**
     * Stores the reference passed to the setter rather than a copy, so later changes to that
     * section object show up here.
     */
    private CourseSectionEntity courseSectionEntity;
    private int position;
    private String url;

    public CourseSectionEntity getCourseSectionEntity() {
        return courseSectionEntity;
    }

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public void setCourseSectionEntity(CourseSectionEntity courseSectionEntity) {
        this.courseSectionEntity = courseSectionEntity;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // The section is printed through its own toString, and a null section prints as null.
        return "CatalogItemClickEntity{" +
                "courseSectionEntity=" + courseSectionEntity +
                ", position=" + position +
                ", url='" + url + '\'' +
                '}';
    }
}
