package com.mg.subtitle.module.userinfo.my;

/**
 * One row of the user centre's menu: its icon, its title (which also tells the row's action), its
 * unread marker and its place in the group.
 */
public class MenuEntry {
    private final int iconRes;
    private final int title;
    private final boolean unread;
    private final boolean top;
    private final boolean bottom;

    public MenuEntry(int iconRes, int title, boolean top, boolean bottom) {
        this.iconRes = iconRes;
        this.title = title;
        this.unread = false;
        this.top = top;
        this.bottom = bottom;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitle() {
        return title;
    }

    public boolean isUnread() {
        return unread;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isBottom() {
        return bottom;
    }
}
