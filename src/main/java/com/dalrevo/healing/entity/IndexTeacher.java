package com.dalrevo.healing.entity;


/**
 * A teacher shown on the index page: photo (drawable id), name and three lines of introduction.
 */
public class IndexTeacher {
    private int photo;
    private String name;
    private String introOne;
    private String introTwo;
    private String introThree;

    public IndexTeacher(int photo, String name, String introOne, String introTwo, String introThree) {
        this.photo = photo;
        this.name = name;
        this.introOne = introOne;
        this.introTwo = introTwo;
        this.introThree = introThree;
    }

    public String getIntroOne() {
        return introOne;
    }

    public String getIntroThree() {
        return introThree;
    }

    public String getIntroTwo() {
        return introTwo;
    }

    public String getName() {
        return name;
    }

    public int getPhoto() {
        return photo;
    }
}
