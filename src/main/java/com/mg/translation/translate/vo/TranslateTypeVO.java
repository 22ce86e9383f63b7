package com.mg.translation.translate.vo;

import com.mg.base.vo.FlagVO;

/**
 * A translation engine type (pref translate_type, the TranslatorFactory number).
 */
public class TranslateTypeVO extends FlagVO {
    public TranslateTypeVO(int flag, String name) {
        super(flag, name);
    }
}
