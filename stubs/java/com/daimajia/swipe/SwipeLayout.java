// Stand-in for daimajia AndroidSwipeLayout's SwipeLayout: a row whose first child is the action
// panel (laid out at the right end) and whose last child is the surface. Dragging the surface to
// the left, or open(), slides it left by the panel's width to show the panel; close() slides it
// back. Listeners hear the start and end of each opening or closing, each drag step and the
// release.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    /** LayDown: the panel stays in place and the surface slides off it (the only mode here). */
    public enum ShowMode {
        LayDown
    }

    public interface SwipeListener {

        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private static final long SLIDE_DURATION_MS = 200;

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.LayDown;
    private VelocityTracker velocityTracker;
    /** Last resting state: open or closed. */
    private boolean opened;
    /** The surface has left its resting state and not yet come to rest. */
    private boolean moving;
    private boolean dragging;
    private float downX;
    private float downY;
    private float dragStartX;
    private float dragStartTranslation;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeAllSwipeListener() {
        listeners.clear();
    }

    public void open(boolean smooth) {
        if (opened && !moving) {
            return;
        }
        slideTo(true, smooth);
    }

    public void close(boolean smooth) {
        if (!opened && !moving) {
            return;
        }
        slideTo(false, smooth);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private int openTranslation() {
        return -getChildAt(0).getWidth();
    }

    private void startMoving() {
        if (moving) {
            return;
        }
        // Listeners may close this same layout from here: it is still at rest, so that does nothing.
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            if (opened) {
                listener.onStartClose(this);
            } else {
                listener.onStartOpen(this);
            }
        }
        moving = true;
    }

    private void slideTo(boolean open, boolean smooth) {
        startMoving();
        View surface = surface();
        surface.animate().cancel();
        float target = open ? openTranslation() : 0;
        if (smooth) {
            surface.animate().translationX(target).setDuration(SLIDE_DURATION_MS)
                    .withEndAction(() -> cameToRest(open));
        } else {
            surface.setTranslationX(target);
            cameToRest(open);
        }
    }

    private void cameToRest(boolean open) {
        opened = open;
        moving = false;
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            if (open) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }

    private void track(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.clear();
            downX = event.getX();
            downY = event.getY();
            dragging = false;
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
    }

    /** Starts a drag once the finger has moved sideways past the touch slop. */
    private boolean checkDragStart(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            surface().animate().cancel();
            dragStartX = event.getX();
            dragStartTranslation = surface().getTranslationX();
            startMoving();
        }
        return dragging;
    }

    private void dragTo(MotionEvent event) {
        View surface = surface();
        float translation = dragStartTranslation + event.getX() - dragStartX;
        surface.setTranslationX(Math.max(openTranslation(), Math.min(0, translation)));
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            listener.onUpdate(this, surface.getLeft() + (int) surface.getTranslationX(),
                    surface.getTop());
        }
    }

    private void release() {
        dragging = false;
        velocityTracker.computeCurrentVelocity(1000);
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            listener.onHandRelease(this, velocityTracker.getXVelocity(),
                    velocityTracker.getYVelocity());
        }
        slideTo(surface().getTranslationX() < openTranslation() / 2f, true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return checkDragStart(event);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (checkDragStart(event)) {
                    dragTo(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
