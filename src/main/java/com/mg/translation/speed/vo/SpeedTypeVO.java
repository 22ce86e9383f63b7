package com.mg.translation.speed.vo;

import com.mg.base.vo.FlagVO;

/**
 * A recognition type (pref speed_type).
 */
public class SpeedTypeVO extends FlagVO {
    public SpeedTypeVO(int flag, String name) {
        super(flag, name);
    }
}
