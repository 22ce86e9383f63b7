/*
 * Room entity for the TranslateClassifyVO table: a named entry with a time value and an int flag,
 * also Serializable.
 */
package com.mg.base.vo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "TranslateClassifyVO")
public class TranslateClassifyVO implements Serializable {

    /**
     * _id is a boxed Long, so Room treats null as unset on insert and SQLite assigns the key. A
     * set 0 would be stored as 0.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private long curTime;
    private int flag;
    private String name;

    public long getCurTime() {
        return curTime;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public Long get_id() {
        return _id;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
