/*
 * Holds one item's position, icon resource id, label and an int state, and extends BaseObservable
 * so it can be used with data binding.
 */
package com.mg.subtitle.view;

import androidx.databinding.BaseObservable;

public class ItemModel extends BaseObservable {

    private int position;
    private int iconRes;
    private String label;
    /**
     * Not set by the constructor, so it stays 0 until setState is called.
     */
    private int state;

    public ItemModel(int position, int iconRes, String label) {
        this.position = position;
        this.iconRes = iconRes;
        this.label = label;
    }

    public int getState() {
        return state;
    }

    public int getPosition() {
        return position;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Each setter only stores its value and does not call notifyPropertyChanged.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
