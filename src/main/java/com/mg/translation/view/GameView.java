/*
 * Full-view overlay that lets the user drag out a rectangle: the whole view is dimmed, and the
 * selected area is cleared to show what lies below. Touch events update selectionRect, which
 * onDraw reads. On release the rectangle goes to the SelectionListener set through setUpListen, or
 * destroy is called when nothing was dragged.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.base.Logger;

public class GameView extends View {
    private Paint paint = null;

    private final int strokeWidth = 5;
    /**
     * onTouchEvent keeps this normalized so that left <= right and top <= bottom.
     */
    private final Rect selectionRect = new Rect(0, 0, 0, 0);

    /**
     * Where the current drag began, which is the fixed corner of the rectangle.
     */
    private int touchX = 0,touchY = 0;

    public GameView(Context context) {
        super(context);
        initPaint();
    }

    public GameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public void initPaint() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // This overrides the red set above, so paint ends up green at alpha 100 until onDraw
        // switches it to FILL with a CLEAR mode.
        paint.setColor(Color.GREEN);
        paint.setAlpha(100);
    }

    public interface SelectionListener {
        void onRectSelected(int x, int y, int width, int height);

        void onCancel();

        void destroy();
    }

    private SelectionListener listener;

    public void setUpListen(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dim the whole view, then punch a clear hole for the selection
        Paint toolPaint = new Paint();
        toolPaint.setColor(Color.BLACK);
        toolPaint.setAlpha(130);
        canvas.drawRect(0, 0, getWidth(), getHeight(), toolPaint);
        paint.setStyle(Paint.Style.FILL);
        // CLEAR erases the dim layer inside selectionRect, leaving those pixels transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(selectionRect, paint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                invalidate(selectionRect);
                touchX = x;
                touchY = y;
            // ACTION_DOWN has no break and falls through here, so a new touch first collapses the
            // rectangle to a zero-size box at the touch point.
            case MotionEvent.ACTION_MOVE://move
                // The rectangle spans the start point and the finger, whichever way the finger
                // moves. For example, down at (100,50) with the finger at (40,80) gives left 40,
                // right 100, top 50, bottom 80.
                if (touchX < x) {
                    selectionRect.left = touchX;
                    selectionRect.right = x;
                } else {
                    selectionRect.left = x;
                    selectionRect.right = touchX;
                }
                if (touchY < y) {
                    selectionRect.top = touchY;
                    selectionRect.bottom = y;
                } else {
                    selectionRect.top = y;
                    selectionRect.bottom = touchY;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (listener == null) return true;
                Logger.debug("rect.width():" + selectionRect.width() + "\trect.height():" + selectionRect.height()+
                "\tx:" + x + "\ty:" + y + "\tmTouchX:" + touchX + "\tmTouchY:" + touchY);
                // The up position itself is not applied; the rectangle from the last move is used.
                int w = Math.abs(selectionRect.width());
                int h = Math.abs(selectionRect.height());
                // A tap without dragging leaves zero width or height and goes to destroy instead.
                // The example above reports x 40, y 50, width 60, height 30.
                if (w > 0 && h > 0) {
                    int curX = selectionRect.left <= selectionRect.right ? selectionRect.left : selectionRect.right;
                    int curY = selectionRect.top <= selectionRect.bottom ? selectionRect.top : selectionRect.bottom;
                    Logger.debug("==curX=:" + curX + "\tcurY:" + curY);
                    listener.onRectSelected(curX, curY, w, h);
                } else {
                    listener.destroy();
                }
                break;
            default:
                break;
        }
        // Returning true for every event keeps this view receiving the MOVE and UP events of the
        // gesture.
        return true;
    }


    public GameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public GameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }
}
