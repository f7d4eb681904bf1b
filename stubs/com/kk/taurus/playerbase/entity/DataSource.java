// Stand-in for com.kk.taurus.playerbase (PlayerBase): what a video view plays, its address and title.
package com.kk.taurus.playerbase.entity;

import java.io.Serializable;

/**
 * The library's DataSource also holds a Uri, headers, asset and raw sources.
 */
public class DataSource implements Serializable {
    private String data;
    private String title;
    private int startPos;

    public DataSource() {
    }

    public DataSource(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStartPos() {
        return startPos;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    @Override
    public String toString() {
        return "DataSource{data='" + data + "', title='" + title + "'}";
    }
}
