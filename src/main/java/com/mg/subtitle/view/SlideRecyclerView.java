/*
 * RecyclerView that lets a row be swiped left to reveal its second child, then snaps the row fully
 * open or closed on release. onInterceptTouchEvent records the touched row on ACTION_DOWN, closes
 * any other opened row, and takes over the gesture once horizontal motion wins. onTouchEvent then
 * scrolls that row's content by the finger's movement, within 0 to maxScrollWidth. On release it
 * starts a Scroller that computeScroll plays out frame by frame. touchedPosition, currentGroup,
 * maxScrollWidth and isSliding are shared by both handlers and reset at the end of each slide.
 */
package com.mg.subtitle.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持item侧滑的RecyclerView
 */
public class SlideRecyclerView extends RecyclerView {
    private static final String TAG = "SlideRecyclerView";
    /**
     * -1 marks both "no touched row" and "row cannot slide" (maxScrollWidth).
     */
    private static final int UNSET_VALUE = -1;
    /**
     * 表示没有按下的item
     */
    private static final int NO_ITEM = UNSET_VALUE;
    /**
     * 最小滑动速度（px/s）
     */
    private static final int MIN_FLING_VELOCITY = 600;
    /**
     * 最小滑动距离（px）
     */
    private int touchSlop;
    /**
     * 当前按下的item的position
     */
    private int touchedPosition;
    /**
     * 当前按下点的x坐标
     */
    private float downX;
    /**
     * 上一次触屏事件的x坐标
     */
    private float lastX;
    /**
     * 当前按下点的y坐标
     */
    private float downY;

    /**
     * 当前按下的item
     */
    private ViewGroup currentGroup;
    /**
     * 当前item最大可滑动的距离
     */
    private int maxScrollWidth;
    /**
     * Obtained lazily on the first tracked event and recycled on ACTION_UP, on a slide's
     * ACTION_CANCEL or on non-slide touches. It is null between gestures.
     */
    private VelocityTracker velocityTracker;
    /**
     * Drives the snap animation after release. Its steps are applied in computeScroll.
     */
    private Scroller scroller;
    /**
     * Set only when interception claims a horizontal gesture. It gates whether onTouchEvent slides
     * a row or defers to RecyclerView.
     */
    private boolean isSliding;
    /**
     * Allocated on first use and reused by every later hit test.
     */
    private Rect hitRect;
    private ListMoveListener moveListener;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The system touch slop, already scaled for screen density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setListMoveListen(ListMoveListener mListener) {
        moveListener = mListener;
    }

    /**
     * Obtains the tracker on first use within a gesture, so any handler can feed it events.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Snaps instantly without animation, and only for currentGroup, the last touched row.
     */
    public void closeOpenedItem() {
        if (currentGroup != null && currentGroup.getScrollX() != 0) {
            currentGroup.scrollTo(0, 0);
        }
    }

    /**
     * Requires a LinearLayoutManager because of the cast. Children are scanned from last to first,
     * so the topmost-drawn child wins an overlap. The child index is added to the first visible
     * adapter position. Example: first visible position 10 and a hit on child 2 return 12.
     */
    public int pointToPosition(int x, int y) {
        if (getLayoutManager() == null) {
            return NO_ITEM;
        }
        int firstPosition = ((LinearLayoutManager) getLayoutManager())
                .findFirstVisibleItemPosition();
        Rect frame = hitRect;
        if (frame == null) {
            hitRect = new Rect();
            frame = hitRect;
        }
        final int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                // getHitRect gives the child's bounds in this view's coordinates, the same space
                // as the touch x and y.
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstPosition + i;
                }
            }
        }
        return NO_ITEM;
    }

    @Override
    public void computeScroll() {
        // Applies each Scroller step started on ACTION_UP or ACTION_CANCEL to currentGroup.
        // invalidate() requests the next frame until computeScrollOffset() returns false.
        if (scroller.computeScrollOffset()) {
            currentGroup.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Stops a snap still running, so the new touch starts from the row's current
                // offset.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastX = x;
                downY = y;
                touchedPosition = pointToPosition(x, y);
                if (touchedPosition != NO_ITEM) {
                    ViewGroup lastGroup = currentGroup;
                    // Turns the adapter position back into a child index by subtracting the first
                    // visible position, reversing pointToPosition.
                    currentGroup = (ViewGroup) getChildAt(touchedPosition
                            - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    // Keeps at most one row open: touching a different row closes the previous one
                    // at once.
                    if (lastGroup != null && currentGroup != lastGroup
                            && lastGroup.getScrollX() != 0) {
                        lastGroup.scrollTo(0, 0);
                    }
                    // Only rows with exactly two children can slide, and the second child's width
                    // is the furthest the content may scroll. Example: a 200 px second child
                    // allows offsets from 0 to 200.
                    if (currentGroup.getChildCount() == 2) {
                        maxScrollWidth = currentGroup.getChildAt(1).getWidth();
                    } else {
                        maxScrollWidth = UNSET_VALUE;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Units of 1000 give pixels per second, the same units as MIN_FLING_VELOCITY.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                // Over an item, intercept in either of two cases: a fling over 600 px/s that is
                // faster horizontally than vertically, or horizontal travel of at least touchSlop
                // that exceeds vertical travel. Returning true sends the rest of the gesture to
                // onTouchEvent.
                if (touchedPosition != NO_ITEM
                        && ((Math.abs(xVelocity) > MIN_FLING_VELOCITY && Math.abs(xVelocity) > Math.abs(yVelocity))
                        || (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY)))) {
                    isSliding = true;
                    if (moveListener != null) {
                        moveListener.onSlideStateChanged(true);
                    }
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Ends a gesture that was never intercepted, such as a tap, without keeping the
                // tracker.
                releaseVelocityTracker();
                break;
            }
        }
        // Otherwise RecyclerView's own interception runs, which keeps vertical list scrolling
        // working.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch outside an active slide closes the opened row and falls back to normal list
        // handling.
        if (!isSliding || touchedPosition == NO_ITEM) {
            closeOpenedItem();
            releaseVelocityTracker();
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                if (maxScrollWidth == UNSET_VALUE) {
                    break;
                }
                // A leftward finger movement gives a positive delta, which raises scrollX and
                // reveals more of the second child. Example: lastX 300 and x 280 give delta 20.
                float deltaX = lastX - x;
                // A move that would leave the range above 0 and up to maxScrollWidth is dropped
                // whole rather than clamped. lastX still advances, so that distance is lost.
                // Example: scrollX 190, max 200 and delta 15 give 205, so the row does not move.
                if (currentGroup.getScrollX() + deltaX <= maxScrollWidth
                        && currentGroup.getScrollX() + deltaX > 0) {
                    currentGroup.scrollBy((int) deltaX, 0);
                }
                lastX = x;
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (maxScrollWidth != UNSET_VALUE) {
                    int scrollX = currentGroup.getScrollX();
                    velocityTracker.computeCurrentVelocity(1000);
                    // A fast leftward fling opens the row fully and a fast rightward fling closes
                    // it. Slower releases snap to the nearer end. The duration in milliseconds
                    // equals the distance in pixels.
                    if (velocityTracker.getXVelocity() < -MIN_FLING_VELOCITY) {
                        scroller.startScroll(scrollX, 0, maxScrollWidth - scrollX, 0,
                                Math.abs(maxScrollWidth - scrollX));
                    } else if (velocityTracker.getXVelocity() >= MIN_FLING_VELOCITY) {
                        scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                    } else if (scrollX >= maxScrollWidth / 2) {
                        scroller.startScroll(scrollX, 0, maxScrollWidth - scrollX, 0,
                                Math.abs(maxScrollWidth - scrollX));
                    } else {
                        scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                    }
                    // Triggers computeScroll, which keeps requesting frames until the Scroller
                    // finishes.
                    invalidate();
                }
                // Resets the slide state even when the row could not slide, so the next gesture
                // starts fresh.
                maxScrollWidth = UNSET_VALUE;
                isSliding = false;
                touchedPosition = UNSET_VALUE;
                if (moveListener != null) {
                    moveListener.onSlideStateChanged(false);
                }
                releaseVelocityTracker();
                break;
            }
        }
        // Consumes every event while a slide is active, so RecyclerView does not scroll vertically
        // underneath.
        return true;
    }

    /**
     * Receives true when interception starts a horizontal slide, and false on that slide's
     * ACTION_UP or ACTION_CANCEL.
     */
    public interface ListMoveListener {
        void onSlideStateChanged(boolean state);
    }

}
