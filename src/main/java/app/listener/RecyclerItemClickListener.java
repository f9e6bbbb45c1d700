/*
 * Turns touches on RecyclerView rows into item callbacks through one GestureDetector.
 * onInterceptTouchEvent feeds the detector only events that land on a row. A completed tap makes
 * the detector report true, and then the row's adapter position goes to onItemClick. A long press
 * over a row calls onItemLongClick with no position. The listener never claims the touch stream,
 * so rows and scrolling keep working.
 */
package app.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a tap on a list row into onItemClick(row position) and a long press into onItemLongClick.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick();
    }

    public final OnItemClickListener listener;
    public final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes gestureDetector.onTouchEvent return true for the up
                // event of a tap, which is the signal onInterceptTouchEvent waits for.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The press point is checked again, so a long press that ends up off every row is
                // ignored.
                if (recyclerView.findChildViewUnder(e.getX(), e.getY()) != null) {
                    RecyclerItemClickListener.this.listener.onItemLongClick();
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can give RecyclerView.NO_POSITION (-1) for a row that is
            // being removed, and that value is passed on unchanged.
            listener.onItemClick(recyclerView.getChildAdapterPosition(child));
        }
        // Returning false leaves every event with the rows and the scrolling, which is also why
        // onTouchEvent has nothing to do.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
