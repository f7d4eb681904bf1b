/*
 * Holds one teacher card as an immutable value: the constructor sets all five fields once and only
 * getters follow, so a list built for the index page cannot be changed by its readers.
 */
package com.dalrevo.healing.entity;

/**
 * A teacher shown on the index page: photo (drawable id), name and three lines of introduction
 * (IndexTeacherItemViewModel's indexTeacherImg, indexTeacherName, indexTeacherDe1 … De3).
 */
public class IndexTeacher {
    /**
     * A drawable resource id, so the photo comes from app resources.
     */
    private int img;
    private String name;
    private String de1;
    private String de2;
    private String de3;

    public IndexTeacher(int img, String name, String de1, String de2, String de3) {
        this.img = img;
        this.name = name;
        this.de1 = de1;
        this.de2 = de2;
        this.de3 = de3;
    }

    public String getDe1() {
        return de1;
    }

    public String getDe2() {
        return de2;
    }

    public String getDe3() {
        return de3;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
