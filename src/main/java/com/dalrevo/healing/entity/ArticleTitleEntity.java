/*
 * Mutable name and code pair whose setters let code build labels itself, not only receive them
 * from the server.
 */
package com.dalrevo.healing.entity;

/**
 * An article label (dictionary item): its name on the tab and the code that filters the list.
 */
public class ArticleTitleEntity {
    private String name;
    private String code;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
