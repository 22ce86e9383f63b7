package com.mg.subtitle.view;

import androidx.databinding.BaseObservable;

/**
 * The setters never call notifyChange or notifyPropertyChanged, so bound views do not refresh on
 * their own when a value changes.
 */
public class ItemModel extends BaseObservable {

    private int position;
    private int count;
    private String label;
    /**
     * The state stays 0 until setState is called.
     */
    private int state;

    public ItemModel(int position, int count, String label) {
        this.position = position;
        this.count = count;
        this.label = label;
    }

    public int getState() {
        return state;
    }

    public int getPosition() {
        return position;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
