package com.mg.translation.speed.vo;

import com.mg.base.vo.FlagVO;

/**
 * An audio source of live translation (pref SPEED_SOURCE_VALUE: 1 microphone, 2 device audio).
 */
public class SpeedSourceVO extends FlagVO {
    public SpeedSourceVO(int flag, String name) {
        super(flag, name);
    }
}
