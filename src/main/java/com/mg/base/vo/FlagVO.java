package com.mg.base.vo;

/**
 * A choice in a bottom-sheet list: the number stored in its pref and the name shown for it.
 */
public class FlagVO {
    private final int flag;
    private final String name;

    public FlagVO(int flag, String name) {
        this.flag = flag;
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }
}
