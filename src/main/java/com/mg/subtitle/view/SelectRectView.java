/*
 * Overlay that dims its whole area and lets the user drag out a rectangle, drawn as a translucent
 * green outline. ACTION_DOWN anchors the rectangle's top-left at the touch point, and each
 * ACTION_MOVE moves its bottom-right corner to the finger. On ACTION_UP the rectangle is reported
 * to the SelectionListener set through setUpListen, or reported as empty.
 */
package com.mg.subtitle.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class SelectRectView extends View {

    private Paint paint = null;
    /**
     * Outline width in pixels, applied to the paint in initPaint.
     */
    private int strokeWidth = 5;
    private Rect selectionRect = new Rect(0, 0, 0, 0);
    private SelectionListener listener;

    public SelectRectView(Context context) {
        super(context);
        initPaint();
    }

    public SelectRectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public SelectRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public SelectRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    /**
     * Green ends up as the outline color because it is set after red. setAlpha(100) then makes
     * that green translucent.
     */
    public void initPaint() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.GREEN);
        paint.setAlpha(100);
    }

    public void setUpListen(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onRectSelected(int x, int y, int width, int height);

        void onEmptySelection();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Black at alpha 130 covers the whole view, dimming what lies beneath. The outline is
        // drawn after it, so it stays on top.
        Paint fillPaint = new Paint();
        fillPaint.setColor(Color.BLACK);
        fillPaint.setAlpha(130);
        canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);

        canvas.drawRect(selectionRect, paint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Invalidates the old rectangle's area before it is reset, so the previous outline
                // gets redrawn.
                invalidate(selectionRect);
                selectionRect.left = x;
                selectionRect.top = y;
                selectionRect.right = x;
                selectionRect.bottom = y;
                // fall through
            case MotionEvent.ACTION_MOVE:
                // Right and bottom follow the finger without reordering. A drag up or to the left
                // therefore leaves right < left or bottom < top, and width() or height() becomes
                // negative.
                selectionRect.right = x;
                selectionRect.bottom = y;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // With no listener, lifting the finger only leaves the rectangle on screen.
                if (listener == null) {
                    break;
                }
                // Example: down at (100,100) and up at (50,200) gives width -50, so
                // onEmptySelection is called. A plain tap gives width 0 and is also treated as
                // empty.
                if (selectionRect.width() > 0 && selectionRect.height() > 0) {

                    listener.onRectSelected(selectionRect.left, selectionRect.top, selectionRect.width(), selectionRect.height());
                } else
                    listener.onEmptySelection();
                break;
        }

        // Consumes every action, including the initial DOWN, so this view receives the rest of the
        // gesture.
        return true;
    }
}
