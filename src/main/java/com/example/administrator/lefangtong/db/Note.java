package com.example.administrator.lefangtong.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A memo in Note.db. The name is the time it was written and content its text. The id is
 * generated on save, so the value handed to the constructor is replaced then.
 */
@Table(name = "note")
public class Note {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "content")
    private String content;

    // xUtils builds loaded rows through this constructor.
    public Note() {
    }

    public Note(int id, String name, String content) {
        this.id = id;
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
