/*
 * A notice as stored and read back: title, content, an epoch-millisecond timestamp and the author.
 * Document mapping needs the public no-argument constructor and fills the fields through the
 * setters. The author has a setter but no getter, so it is written on load but cannot be read back
 * through this class.
 */
package com.galvolin.chemistrydepartment.datamodel;

import java.io.Serializable;

/**
 * A document of "notices". The id is not stored in the document; it is set after loading.
 */
public class Notice implements Serializable {
    private String id;
    private String title;
    private String content;
    private long timestamp;
    private String author;

    public Notice() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
