/*
 * TranslateRequest subtype that carries an image, its OCR results and its pixel size along with
 * the text; translateWithFallback uses this runtime type to mark a request as OCR. The
 * six-argument constructor leaves the source language unset, and the no-argument one leaves the
 * OCR fields null or 0.
 */
package app.translate;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * OCR 翻译请求
 */
public class OcrTranslateRequest extends TranslateRequest {
    private Bitmap bitmap;
    private List<OcrResultVO> ocrResults;
    private int imageWidth;
    private int imageHeight;

    public Bitmap getBitmap() { return bitmap; }
    public List<OcrResultVO> getOcrResults() { return ocrResults; }
    public int getImageWidth() { return imageWidth; }
    public int getImageHeight() { return imageHeight; }

    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }
    public void setOcrResults(List<OcrResultVO> ocrResults) { this.ocrResults = ocrResults; }
    public void setImageWidth(int imageWidth) { this.imageWidth = imageWidth; }
    public void setImageHeight(int imageHeight) { this.imageHeight = imageHeight; }

    /**
     * 构造函数（不设置源语言）
     * @param bitmap        图片
     * @param ocrResults    OCR 识别结果
     * @param imageWidth    图片宽度
     * @param imageHeight   图片高度
     * @param targetLanguage 目标语言
     * @param text          要翻译的文本
     */
    public OcrTranslateRequest(Bitmap bitmap, List<OcrResultVO> ocrResults,
                               int imageWidth, int imageHeight, String targetLanguage, String text) {
        // The two-argument super constructor sets only the target language and the text.
        super(targetLanguage, text);
        this.bitmap = bitmap;
        this.ocrResults = ocrResults;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public OcrTranslateRequest() {
    }
}
