package com.mg.translation.speed.vo;

import com.mg.base.vo.FlagVO;

/**
 * A speech queue order (pref SPEED_QUEUE_KEY: 0 newest first, 1 in order).
 */
public class SpeechQueueVO extends FlagVO {
    public SpeechQueueVO(int flag, String name) {
        super(flag, name);
    }
}
