package com.mg.translation.ocr.vo;

import com.mg.base.vo.FlagVO;

/**
 * An OCR engine type (pref ocr_type).
 */
public class OcrTypeVO extends FlagVO {
    public OcrTypeVO(int flag, String name) {
        super(flag, name);
    }
}
