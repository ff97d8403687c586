/*
 * Drives page turns with a main-thread Handler and one Runnable that reposts itself after each
 * turn, so a single chain of delayed posts keeps the pager moving. startAutoScroll starts or
 * restarts that chain, a lifted touch or a new interval restarts it, and detaching ends it. The
 * autoScrolling flag records whether the chain should run, and the touch and interval handlers act
 * only while it is set.
 */
package com.cymeno.fitway.customer.fragments.home.auto_scroll;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that turns to the next page every interval once startAutoScroll() is called. Past
 * the last page it returns to the first when cycling, else it stays. With stopScrollWhenTouch set,
 * a touch holds the turning until the finger is lifted.
 */
public class AutoScrollViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 1500;
    private boolean cycle = true;
    private boolean stopScrollWhenTouch = true;
    /**
     * True from startAutoScroll until the view is detached; setInterval and a lifted touch restart
     * the chain only while it is set.
     */
    private boolean autoScrolling;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // A missing adapter counts as zero pages, so the pager stays put but the chain keeps
            // rescheduling.
            int count = adapter == null ? 0 : adapter.getCount();
            int next = getCurrentItem() + 1;
            if (next < count) {
                setCurrentItem(next, true);
            } else if (cycle && count > 0) {
                setCurrentItem(0, true);
            }
            // Reposted even when nothing turned, so a later adapter change or setCycle takes
            // effect without a restart.
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        autoScrolling = true;
        // Removing first keeps at most one turn pending, so repeated calls never make the pages
        // turn faster.
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, interval);
    }

    /** Also reschedules a pending turn, so a call after startAutoScroll() sets the first wait too. */
    public void setInterval(long interval) {
        this.interval = interval;
        if (autoScrolling) {
            startAutoScroll();
        }
    }

    public void setCycle(boolean cycle) {
        // Read at each turn, so a change applies from the next one.
        this.cycle = cycle;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch && autoScrolling) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // Cancels the pending turn while a finger is down; autoScrolling stays true, so
                // the lift restarts the chain.
                handler.removeCallbacks(turnPage);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // The restart waits a full interval from the lift, not what was left of the old
                // wait.
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The handler outlives the view; without this it would keep turning a gone screen's pages.
        autoScrolling = false;
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
