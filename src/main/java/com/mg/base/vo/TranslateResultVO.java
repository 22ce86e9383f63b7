/*
 * Room entity for the TranslateResultVO table holding one translation: from and to country values
 * with their content, a classId value, a time value and an int flag. Room reaches the private
 * fields through the getters and setters, so get_id and set_id must keep names matching _id.
 */
package com.mg.base.vo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TranslateResultVO")
public class TranslateResultVO {

    /**
     * Null _id means unset on insert and SQLite assigns the next key; a non-null value is inserted
     * as given.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    /**
     * Plain long column. No foreign key is declared on this entity, so Room does not check it
     * against any other table.
     */
    private long classId;
    private String fromCountry;
    private String fromContent;
    private String toCountry;
    private String toContent;
    private long curTime;
    private int flag;

    public long getClassId() {
        return classId;
    }

    public long getCurTime() {
        return curTime;
    }

    public int getFlag() {
        return flag;
    }

    public String getFromContent() {
        return fromContent;
    }

    public String getFromCountry() {
        return fromCountry;
    }

    public String getToContent() {
        return toContent;
    }

    public String getToCountry() {
        return toCountry;
    }

    public Long get_id() {
        return _id;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFromContent(String fromContent) {
        this.fromContent = fromContent;
    }

    public void setFromCountry(String fromCountry) {
        this.fromCountry = fromCountry;
    }

    public void setToContent(String toContent) {
        this.toContent = toContent;
    }

    public void setToCountry(String toCountry) {
        this.toCountry = toCountry;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
