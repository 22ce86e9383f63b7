/*
 * Draws translated OCR text over a captured bitmap, placing each translated string inside the
 * screen rectangle where its source text was found. Callers supply the bitmap through setBitmap
 * and the results through setText. onDraw paints only once a bitmap is set; drawContent can also
 * be called directly with any canvas. drawContent creates the two shared paints, optionally dims
 * the whole view, then hands off to drawOverlay, which for each result may pick a background color
 * from the bitmap, chooses a vertical or horizontal layout, sizes the text to the rectangle and
 * splits it into lines. Each draw pass also rebuilds the translated and source strings that
 * getResultStr and getSourceStr return.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.mg.base.ScreenUtil;
import com.mg.base.DeviceUtil;
import com.mg.base.Logger;
import com.mg.base.ConfigManager;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.TranslationLog;

import java.util.List;

public class Overlay extends View {
    private List<OcrResultVO> ocrResults;
    private Paint blockPaint;
    private Paint textPaint;
    private Bitmap bitmap;
    /**
     * Both scale factors are fixed at 1, so the scale helpers below return their input unchanged.
     */
    private final float scaleX = 1.0F;
    private final float scaleY = 1.0F;
    /**
     * Added to every drawn x and y coordinate. Both start at 0 until setOffset is called.
     */
    private int offsetY;
    private int offsetX;
    private final boolean isTablet;
    /**
     * The initial 25 is always replaced in the constructor by ScreenUtil.g applied to a configured
     * size.
     */
    private int defaultTextSize = 25;
    /**
     * When true, text size is derived from the rectangle with textSize as a floor; when false,
     * textSize is used as a fixed size everywhere.
     */
    private boolean autoTextSize = true;
    private final Context context;
    /**
     * 是否显示覆盖色块
     */
    private final boolean showBackground;

    /**
     * True only when the configured language is exactly "Chinese" or "Korean". It selects
     * character-by-character stacking for vertical text instead of rotating the whole string.
     */
    private final boolean isCjkLanguage;

    /**
     * Both buffers are replaced at the start of every drawOverlay call, so their contents always
     * reflect the latest draw pass.
     */
    private StringBuffer resultBuffer = new StringBuffer();
    private StringBuffer sourceBuffer = new StringBuffer();


    /**
     * Every configuration-derived field is read once here, so later configuration changes only
     * take effect in a newly created view.
     */
    public Overlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        this.isTablet = DeviceUtil.I(context);

        this.showBackground = DeviceUtil.H(this.getContext());

        // The null default means a missing key leaves isCjkLanguage false.
        String type = ConfigManager.d().h("translate_country_language", null);
        isCjkLanguage = type != null && (type.equals("Chinese") || type.equals("Korean"));
        autoTextSize = ConfigManager.d().b("TEXTSIZE_AUTO_KEY", true);
        // The two branches read different keys, but both default to 12 before the conversion.
        if (autoTextSize) {
            int defaultSize = ConfigManager.d().e("TEXTSIZE_AUTO_SIZE_KEY", 12);
            defaultTextSize = ScreenUtil.g(context, defaultSize);
        } else {
            int defaultSize = ConfigManager.d().e("TEXTSIZE_DEFAULT_SIZE_KEY", 12);
            defaultTextSize = ScreenUtil.g(context, defaultSize);
        }
    }

    /**
     * blockPaint fills the block behind the text and textPaint draws the text. Their colors are
     * changed only when blocks are drawn, otherwise they keep whatever color they last had.
     */
    private void drawOverlay(Canvas canvas, Paint blockPaint, Paint textPaint) {
        // The buffers are reset before the empty check, so a null or empty result list leaves both
        // strings empty.
        resultBuffer = new StringBuffer();
        sourceBuffer = new StringBuffer();
        if (ocrResults == null || ocrResults.size() == 0) {
            return;
        }
        // When true, the result's own vertical flag overrides the shape-based guess made below.
        boolean isAutoLine = DeviceUtil.z(context);

        for (OcrResultVO vo : ocrResults) {
            String text = vo.getDestStr();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            // Appended before the rect check, so a result with text but no rectangle still shows
            // up in getResultStr and getSourceStr even though nothing is drawn for it.
            resultBuffer.append(text + "\n");
            sourceBuffer.append(vo.getSourceStr() + "\n");
            Rect rect = vo.getRect();
            if (rect == null) {
                continue;
            }
            // Fraction of the rectangle's height (horizontal text) or width (vertical text) used
            // as the starting text size. For example, a 40 px dimension gives 34 px, or 26 px for
            // isHuaWeiRemote results.
            float scale = 0.85f;
            if (vo.isHuaWeiRemote()) {
                scale = 0.65f;
            }

            int textSize = defaultTextSize;

            // isHuaWeiOcr results use a size floor one unit smaller than the default.
            if (vo.isHuaWeiOcr()) {
                textSize = defaultTextSize - 1;
            }


            if (showBackground || DeviceUtil.p(context)) {
                // Samples a pixel 2 px left of the rectangle at its vertical middle. If that would
                // fall at or before x = 0, it samples just past the right edge instead; for
                // example, left 1 and width 50 give x = 51.
                int centerPointX = rect.left - 2 <= 0 ? rect.left + rect.width() : rect.left - 2;
                int centerPointY = rect.top + rect.height() / 2;
                int backgroundColor;

                // getPixel throws for coordinates outside the bitmap, such as x equal to its width
                // or a y beyond its height. The catch then falls back to averaging the rectangle's
                // left column.
                if (centerPointX != ScreenUtil.e(context) && centerPointX <= bitmap.getWidth() && centerPointX >= 0) {
                    try {
                        backgroundColor = bitmap.getPixel(centerPointX, centerPointY);
                    } catch (Exception e) {
                        backgroundColor = averageColor(bitmap, rect.left, rect.top, rect.width(), rect.height());
                    }
                } else {
                    backgroundColor = averageColor(bitmap, rect.left, rect.top, rect.width(), rect.height());
                }
                blockPaint.setColor(backgroundColor);
                // Text is drawn in black or white, whichever contrasts with the sampled
                // background.
                textPaint.setColor(contrastColor(backgroundColor));
            }
            boolean verticalState;

            // By default a rectangle narrower than it is tall is treated as a vertical text
            // column.
            if (rect.width() < rect.height()) {
                verticalState = true;
            } else {
                verticalState = false;
            }

            if (isAutoLine) {//竖排文字
                verticalState = vo.isVerticalState();
            }
            TranslationLog.b("====11===verticalState==:" + verticalState + "\t" + text);
            if (verticalState) {//竖排文字
                // The vertical size comes from the column width. For example, width 30 × 0.85
                // gives 25.5, which is raised to textSize if it is smaller.
                float realSize = rect.width() * scale;
                if (!autoTextSize) {
                    realSize = textSize;
                } else if (realSize < textSize) {
                    realSize = textSize;
                }
                textPaint.setTextSize(realSize);

                // For other languages the whole string is drawn once, rotated so that its measured
                // width runs down the column.
                if (!isCjkLanguage) {
                    float left = rect.centerX() - realSize / 2f;
                    float top = 0f;
                    float strHeight = textPaint.measureText(text);
                    // top becomes the length of the background block. It is the rect height when
                    // the text fits; otherwise the size is scaled down proportionally and top is
                    // the new measured length. For example, length 300 in a 200 px rectangle at
                    // size 24 gives 16, though a floor of 18 keeps 18, so the text still overruns.
                    if (strHeight < rect.height()) {
                        top = rect.height();
                    } else {
                        float newSize = (rect.height() / strHeight) * realSize;
                        if (newSize < textSize) {
                            newSize = textSize;
                        }
                        realSize = newSize;
                        if (!autoTextSize) {
                            realSize = textSize;
                        }
                        Logger.b("strHeight:" + strHeight + "\trect.height():" + rect.height() + "\trealSize:" + realSize + "\ttext:" + text);
                        textPaint.setTextSize(realSize);
                        left = rect.centerX() - realSize / 2f;
                        top = textPaint.measureText(text);
                    }
                    if (showBackground || DeviceUtil.p(context)) {
                        Logger.b("====画背景  ");
                        canvas.drawRect(rect.left + offsetX, rect.top + offsetY, rect.right + offsetX, rect.top + offsetY + top, blockPaint);
                    }
                    // Rotating 90° about the baseline start makes the text run downward from the
                    // rectangle top. Rotating back afterwards keeps later draws on the same canvas
                    // unrotated.
                    canvas.rotate(90f, left + offsetX, rect.top + offsetY);
                    canvas.drawText(text, left + offsetX, rect.top + offsetY, textPaint);
                    canvas.rotate(-90f, left + offsetX, rect.top + offsetY);
                } else {
                    // For Chinese or Korean, the sizing matches the other vertical branch, but the
                    // characters are stacked upright instead of rotating the string.
                    float top = 0f;
                    float strHeight = textPaint.measureText(text);
                    if (strHeight < rect.height()) {
                        top = rect.height();
                    } else {
                        float newSize = (rect.height() / strHeight) * realSize;
                        realSize = newSize < textSize ? textSize : newSize;
                        if (!autoTextSize) {
                            realSize = textSize;
                        }
                        textPaint.setTextSize(realSize);
                        top = textPaint.measureText(text);
                    }
                    if (showBackground || DeviceUtil.p(context)) {
                        Logger.b("====画背景 222 ");
                        canvas.drawRect(rect.left + offsetX, rect.top + offsetY, rect.right + offsetX, rect.top + offsetY + top, blockPaint);
                    }
                    // Each character is drawn at rect.left, and its baseline advances by that
                    // character's own measured width. The first baseline therefore sits one
                    // character width below the rectangle top.
                    int totalTextSize = text.length();
                    float last = 0;
                    for (int i = 0; i < totalTextSize; i++) {
                        char oneTxt = text.charAt(i);
                        float top2 = textPaint.measureText(text, i, i + 1);
                        last += top2;
                        canvas.drawText(new StringBuffer().append(oneTxt).toString(), rect.left + offsetX, rect.top + offsetY + last, textPaint);
                    }
                }
            } else {
                // With several OCR lines, the height per line first subtracts a 5 px gap between
                // lines. For example, 100 px and 3 lines give (100 − 10) / 3 = 30 by integer
                // division, then × 0.85 = 25.5.
                float height = rect.height() * scale;
                if (vo.getLines() > 1) {
                    height = ((rect.bottom - rect.top - (vo.getLines() - 1) * 5) / vo.getLines()) * scale;
                }
                if (!autoTextSize) {
                    height = textSize;
                } else if (height < textSize) {
                    height = textSize;
                }
                textPaint.setTextSize(height);

                // Width from the rectangle's left edge to the result of ScreenUtil.d. It bounds
                // the lines once the text is re-wrapped beyond the rectangle's own width.
                int availableWidth = ScreenUtil.d(getContext()) - rect.left - offsetX;
                int realWidth = rect.width();
                int realHeight = rect.height();
                int top = 0;
                //最后一行在原来数据中的index
                int lastIndex = 0;
                float strWidth = textPaint.measureText(text);

                // Text wider than the rectangle is shrunk proportionally, but only when its size
                // is above the floor. For example, 400 px of text in 200 px at size 30 gives 15,
                // which the floor of 18 raises to 18. strWidth is then remeasured at the new size.
                if (realWidth < strWidth) {
                    if (height > textSize) {
                        float scaleSize = realWidth / strWidth;

                        float newSize = scaleSize * height;
                        float realSize = newSize < textSize ? textSize : newSize;

                        Logger.b("===========size:" + height + "\trealSize:" + realSize + "\tscale:" + scaleSize + "\ttextSize:" + textSize + "\t" + text);
                        if (!autoTextSize) {
                            realSize = textSize;
                        }
                        height = realSize;
                        textPaint.setTextSize(height);
                        strWidth = textPaint.measureText(text);
                    }
                }
                // Subtracting half the font box height and fontMetrics.top from a center y gives a
                // baseline whose font box is vertically centered on that y.
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float v = rect.centerY();
                float top1 = fontMetrics.bottom;
                int lines = vo.getLines();

                //总共字符数量
                int totalTextSize = text.length();
                //每个字符宽度。

                float oneWidth = strWidth / totalTextSize;
                //计算实际行数
                int lineCount1 = (int) (strWidth / realWidth) + (strWidth % realWidth > 0 ? 1 : 0);

                int lineTextSize = ((int) (realWidth / oneWidth));


                Logger.b("=====text:" + text + "\ttotalTextSize:" + totalTextSize + "\toneWidth:" + oneWidth + "\tlineCount:" + lineCount1 + "\tocrResultVO.getLines():" + vo.getLines() + "\t" + realWidth);
                float lineSpace = 5;
                // The text needs more lines at the rectangle's width than the OCR reported, so it
                // is re-wrapped against availableWidth instead.
                if (lineCount1 > vo.getLines()) {
                    Logger.b("=显示111：" + text);
                    //一行显示
                    int lineCount2 = (int) (strWidth / availableWidth) + (strWidth % availableWidth > 0 ? 1 : 0);
                    if (lineCount2 == 1) {
                        Logger.b("一行显示");
                        // A single OCR line is drawn at its full width, with the block extended
                        // past the rectangle to cover it.
                        if (vo.getLines() == 1) {
                            if (showBackground || DeviceUtil.p(context)) {
                                canvas.drawRect(rect.left + offsetX, rect.top + offsetY, rect.left + offsetX + strWidth, rect.top + offsetY + rect.height(), blockPaint);
                            }
                            canvas.drawText(text, rect.left + offsetX, v - (top1 - fontMetrics.top) / 2 - fontMetrics.top + offsetY, textPaint);
                        } else {
                            // The text is split into vo.getLines() lines of equal character count.
                            // For example, 30 characters over 3 lines gives 10 each; the block
                            // width is strWidth / lines.
                            int lineTextSize2 = ((int) (strWidth / lines));
                            int lineTextSize3 = text.length() / lines;

                            if (showBackground || DeviceUtil.p(context)) {
                                canvas.drawRect(rect.left + offsetX, rect.top + offsetY, rect.left + offsetX + lineTextSize2, rect.top + offsetY + rect.height(), blockPaint);
                            }
                            // The first baseline is centered in a band of height + lineSpace, and
                            // each later line steps down by one band.
                            float v1 = rect.top + (height + lineSpace) / 2f - (top1 - fontMetrics.top) / 2 - fontMetrics.top;
                            //实际显示
                            for (int i = 0; i < lines; i++) {
                                lastIndex = lastIndex + lineTextSize3;
                                String lineText;
                                // The last line takes every remaining character from top onward,
                                // whatever the estimate was.
                                if (i + 1 == lines) {
                                    lineText = text.substring(top, totalTextSize);

                                    Logger.b("最后一行:" + lineText + "\t" + i);
                                    lastIndex = totalTextSize;
                                } else {
                                    Logger.b("不是  最后一行:\t" + i + "\tlastIndex:" + lastIndex + "\ttotalTextSize：" + totalTextSize);
                                    // When the estimate passes the end of the text, nothing is
                                    // drawn for this line and top is not advanced.
                                    if (lastIndex > totalTextSize) {
                                        continue;
                                    }
                                    lineText = text.substring(top, lastIndex);
                                    float width1 = textPaint.measureText(lineText);
                                    Logger.b("lineText:" + lineText + "\t" + realWidth + "\t" + textPaint.measureText(lineText) + "\t" + width1);
                                    if (width1 > availableWidth) {
                                        Logger.b("====小混混：" + lineText);
                                        // Drops characters one at a time from the line's end until
                                        // it fits availableWidth. The dropped characters begin the
                                        // next line because top takes lastIndex.
                                        while (width1 > availableWidth) {
                                            if (lastIndex == 1) {
                                                break;
                                            }
                                            lastIndex = lastIndex - 1;
                                            lineText = text.substring(top, lastIndex);
                                            width1 = textPaint.measureText(lineText);
                                        }
                                    }
                                }
                                canvas.drawText(lineText, rect.left + offsetX, offsetY + v1 + i * (height + lineSpace), textPaint);
                                top = lastIndex;
                            }

                        }

                    } else {
                        // On devices where isTablet is false, the line count is cut back to the
                        // OCR count when the stacked lines would be taller than the rectangle. For
                        // example, 4 lines of 25 px = 100 > 60 with 2 OCR lines gives 2 lines, and
                        // the last line holds all the remainder.
                        if (!isTablet) {
                            if (lineCount2 > vo.getLines() && (height + lineSpace) * lineCount2 > realHeight) {
                                lineCount2 = vo.getLines();
                            }
                        }
                        if (showBackground || DeviceUtil.p(context)) {
                            // The block spans availableWidth and is never shorter than the
                            // rectangle.
                            float realHeight2 = (height + lineSpace) * lineCount2;
                            if (realHeight2 < realHeight) {
                                realHeight2 = realHeight;
                            }
                            canvas.drawRect(rect.left + offsetX, rect.top + offsetY, rect.left + offsetX + availableWidth, rect.top + offsetY + realHeight2, blockPaint);
                        }
                        //每一行字符显示的数量
                        int lineTextSize3 = ((int) (availableWidth / oneWidth));
                        Logger.b("多行：" + text + "\tlineCount:" + lineCount2 + "\tlineTextSize:" + lineTextSize3);
                        float v1 = rect.top + (height + lineSpace) / 2f - (top1 - fontMetrics.top) / 2 - fontMetrics.top;
                        //实际显示

                        for (int i = 0; i < lineCount2; i++) {
                            lastIndex = lastIndex + lineTextSize3;
                            String lineText;
                            if (i + 1 == lineCount2) {
                                lineText = text.substring(top, totalTextSize);

                                Logger.b("最后一行:" + lineText + "\t" + i);
                                lastIndex = totalTextSize;
                            } else {
                                Logger.b("不是  最后一行:\t" + i + "\tlastIndex:" + lastIndex + "\ttotalTextSize：" + totalTextSize);
                                if (lastIndex > totalTextSize) {
                                    continue;
                                }
                                lineText = text.substring(top, lastIndex);
                                float width1 = textPaint.measureText(lineText);
                                Logger.b("lineText:" + lineText + "\t" + realWidth + "\t" + textPaint.measureText(lineText) + "\t" + width1);
                                if (width1 > availableWidth) {
                                    Logger.b("====小混混：" + lineText);
                                    while (width1 > availableWidth) {
                                        if (lastIndex == 1) {
                                            break;
                                        }
                                        lastIndex = lastIndex - 1;
                                        lineText = text.substring(top, lastIndex);
                                        width1 = textPaint.measureText(lineText);

                                    }
                                }
                            }
                            canvas.drawText(lineText, rect.left + offsetX, offsetY + v1 + i * (height + lineSpace), textPaint);
                            top = lastIndex;
                        }
                    }
                } else {
                    // The text fits within the OCR line count at the rectangle's width, so the
                    // block covers exactly the rectangle.
                    if (showBackground || DeviceUtil.p(context)) {

                        Logger.b("==话背景==" + text + "\t" + rect.width() + "\trealWidth:" + realWidth + "\t" + rect.height());
                        canvas.drawRect(rect.left + offsetX, rect.top + offsetY, rect.left + offsetX + realWidth, rect.top + offsetY + rect.height(), blockPaint);
                    }
                    if (lineCount1 == 1) {
                        canvas.drawText(text, rect.left + offsetX, v - (top1 - fontMetrics.top) / 2 - fontMetrics.top + offsetY, textPaint);
                    } else {
                        // Height of each OCR line slot, computed with integer division before
                        // converting to float. The first baseline is centered in the first slot.
                        float v1 = (realHeight / vo.getLines()) * 1f;
                        v = rect.top + v1 / 2f - (top1 - fontMetrics.top) / 2 - fontMetrics.top;

                        // Spreads the unused slots over the gaps, capped at the font box height
                        // and floored at 5. For example, 90 px with 3 slots gives 30; 2 drawn
                        // lines give a space of 30 × 1 / 1 = 30, and a 28 px font box caps it to
                        // 28. lineCount1 is at least 2 here, so the divisor is never zero.
                        lineSpace = v1 * (vo.getLines() - lineCount1) / (lineCount1 - 1);
                        float deviceSpace = fontMetrics.bottom - fontMetrics.top;
                        if (lineSpace > (deviceSpace)) {
                            lineSpace = deviceSpace;
                        }
                        if (lineSpace < 5) {
                            lineSpace = 5;
                        }
                        //实际显示
                        for (int i = 0; i < lineCount1; i++) {
                            lastIndex = lastIndex + lineTextSize;
                            String lineText;
                            if (i + 1 == lineCount1) {
                                lineText = text.substring(top, totalTextSize);
                                lastIndex = totalTextSize;
                            } else {
                                // Unlike the re-wrapped branches, running past the end here stops
                                // drawing the remaining lines.
                                if (lastIndex > totalTextSize) {
                                    break;
                                }
                                lineText = text.substring(top, lastIndex);
                                float width1 = textPaint.measureText(lineText);
                                Logger.b("lineText:" + lineText + "\t" + realWidth + "\t" + textPaint.measureText(lineText) + "\t" + width1);
                                // Lines are trimmed to the rectangle's own width here, not to
                                // availableWidth.
                                if (width1 > realWidth) {
                                    Logger.b("====小混混：" + lineText);
                                    while (width1 > realWidth) {
                                        if (lastIndex == 1) {
                                            break;
                                        }
                                        lastIndex = lastIndex - 1;
                                        lineText = text.substring(top, lastIndex);
                                        width1 = textPaint.measureText(lineText);
                                    }
                                }
                            }
                            canvas.drawText(lineText, rect.left + offsetX, offsetY + v + (height + lineSpace) * i, textPaint);
                            top = lastIndex;
                        }
                    }
                }
            }
        }
    }

    /**
     * Averages only column x over rows y to y+height-1, skipping rows outside the bitmap. Any
     * exception, including no row inside the bitmap or an x off the bitmap, yields black.
     */
    public static int averageColor(Bitmap bitmap, int x, int y, int width, int height) {
        int color;
        int r = 0;
        int g = 0;
        int b = 0;
        int rows = 0;

        try {
            for (int i = y; i < y + height; i++) {
                if (i >= 0 && i < bitmap.getHeight()) {
                    color = bitmap.getPixel(x, i);
                    r += Color.red(color);
                    g += Color.green(color);
                    b += Color.blue(color);
                    rows++;
                }
            }
            // Each channel is averaged with integer division; for example, reds of 100 and 101
            // give 100.
            return Color.rgb(r / rows, g / rows, b / rows);
        } catch (Exception e) {
            e.printStackTrace();
            return Color.BLACK;
        }
    }

    /**
     * The paints are created on the first call and then reused. Colors set by drawOverlay carry
     * over to later calls that draw no blocks.
     */
    public void drawContent(Canvas canvas, boolean drawBackground) {
        if (blockPaint == null) {
            blockPaint = new Paint();
            blockPaint.setStrokeWidth(2);
            blockPaint.setAntiAlias(true);
        }

        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setColor(Color.WHITE);
        }

        // With a background, text is opaque and the view is dimmed with black at alpha 190, or
        // left clear when blocks are drawn. Without one, text alpha is 0. When blocks are drawn,
        // drawOverlay's setColor with an opaque black or white replaces that alpha.
        if (drawBackground) {
            textPaint.setAlpha(255);
            Paint back = new Paint();
            back.setColor(Color.BLACK);
            if (showBackground || DeviceUtil.p(context)) {
                back.setAlpha(0);
            } else {
                back.setAlpha(190);
            }
            canvas.drawRect(0, 0, getWidth(), getHeight(), back);
        } else {
            textPaint.setAlpha(0);
        }
        drawOverlay(canvas, blockPaint, textPaint);
    }

    /**
     * 追加偏移量
     */
    public void setOffset(int x, int y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            drawContent(canvas, true);
        }
    }

    @ColorInt
    public static int contrastColor(@ColorInt int color) {
        // Inverted luma using weights 0.299, 0.587 and 0.114. White gives 0, so it gets black
        // text; pure blue gives about 0.886, so it gets white text.
        double y = 1 - (Color.red(color) * 0.299 + Color.green(color) * 0.587
                + Color.blue(color) * 0.114) / 255;

        return y < 0.5 ? Color.BLACK : Color.WHITE;
    }

    /**
     * Multiplies by the fixed scaleX of 1, so it returns left unchanged.
     */
    private float scaleLeft(float left) {
        return left * scaleX;
    }

    private float scaleTop(float top) {
        return top * scaleY;
    }

    private float scaleHorizontal(float value) {
        return scaleLeft(value);
    }

    private float scaleVertical(float value) {
        return scaleTop(value);
    }

    /**
     * Returns 1 whatever sizes are passed.
     */
    public float scaleFactor(float originalWidth, float originalHeight) {
        return 1F;
    }

    /**
     * Newline-terminated translated lines from the latest draw pass. The result is empty before
     * the first draw or when the last pass had no results.
     */
    public String getResultStr() {
        return resultBuffer == null ? "" : resultBuffer.toString();
    }

    /**
     * The source string for each result in the same order as getResultStr, so line n of one
     * matches line n of the other.
     */
    public String getSourceStr() {
        return sourceBuffer == null ? "" : sourceBuffer.toString();
    }

    /**
     * Only stores the bitmap; no redraw is requested here.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Stores the list reference, which is read on the next draw pass. Like setBitmap, it does not
     * trigger a redraw.
     */
    public void setText(List<OcrResultVO> ocrResults) {
        this.ocrResults = ocrResults;
    }
}
