/*
 * Converts raw touches on a view into pinch-scale, single-tap, double-tap and long-press callbacks
 * on a GestureCallback. Each event goes to the scale detector first and reaches the gesture
 * detector only while no pinch is in progress, so a pinch is not also reported as a tap or long
 * press. Every handler checks the callback for null, so it can be set late or left unset.
 */
package com.mg.subtitle.module.camera;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class CameraTouchListener implements View.OnTouchListener {
    private GestureCallback callback;

    public void setCallback(GestureCallback callback) {
        this.callback = callback;
    }

    // 定义手势检测器实例
    private GestureDetector gestureDetector;
    /**
     * getScaleFactor is the change since the previous scale event, not since the pinch began, so a
     * receiver multiplies successive values: 1.1 then 1.1 gives about 1.21. Returning true marks
     * the event handled, so the next factor is measured from this one.
     */
    ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            if (callback != null) {
                callback.onScale(scaleFactor);
            }
            return true; // 接收后使用
        }
    };
    private ScaleGestureDetector scaleDetector;


    /**
     * Field initializers run before this body wherever they appear in the class, so
     * gestureListener and scaleListener are already set here.
     */
    public CameraTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, gestureListener);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    // 定义手势监听器
    GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (callback != null)
                callback.onLongPress(e.getX(), e.getY());
        }

        // Fires only after the double-tap timeout passes without a second tap, so a double tap
        // does not also produce this callback.
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Implementation of onSingleTapConfirmed for single tap
            if (callback != null) {
                callback.onSingleTapConfirmed(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Implementation of onDoubleTap for a double tap
            if (callback != null)
                callback.onDoubleTap(e.getX(), e.getY());
            return true;
        }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress())
            gestureDetector.onTouchEvent(event);
        // Consuming every event, including the first down, keeps the view receiving the rest of
        // each gesture.
        return true;
    }

    public interface GestureCallback {
        void onLongPress(float x, float y);

        void onSingleTapConfirmed(float x, float y);

        void onDoubleTap(float x, float y);
        void onScale(float scaleFactor );
    }
}
