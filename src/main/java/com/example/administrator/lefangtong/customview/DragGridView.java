/*
 * A GridView whose tiles are reordered by dragging. A long press snapshots the pressed tile into a
 * bitmap, notes where in the tile the finger grabbed, and has the adapter hide that cell. While
 * the drag lasts, onTouchEvent swaps the dragged cell with each cell the finger enters, and
 * dispatchDraw paints the bitmap under the finger. Release or cancel ends the drag and asks the
 * adapter to show the hidden cell. The adapter must be a GridViewAdapter, since every step casts
 * to it.
 */
package com.example.administrator.lefangtong.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.example.administrator.lefangtong.adapter.GridViewAdapter;

/**
 * A grid of GridViewAdapter tiles that the user reorders by long-pressing a tile and dragging it.
 * The tile follows the finger as a picture while its cell is left blank, and each cell it enters
 * swaps in; the adapter keeps and saves the new order.
 */
public class DragGridView extends GridView {
    /**
     * INVALID_POSITION means no drag is in progress; any other value is the cell that currently
     * holds the dragged tile.
     */
    private int dragPos = INVALID_POSITION;
    private Bitmap dragImage;
    /**
     * touchX and touchY are the last finger position from onTouchEvent; offsetX and offsetY are
     * where inside the tile the finger grabbed.
     */
    private float touchX, touchY, offsetX, offsetY;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The bitmap is drawn once, so changes to the tile during the drag are not
                // reflected in the image that follows the finger.
                dragImage = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(dragImage));
                // The position recorded by the touch events before the long press is used here.
                // With the finger at (150,220) over a tile whose left and top are (100,200), the
                // offset is (50,20), so the same point of the image stays under the finger.
                offsetX = touchX - view.getLeft();
                offsetY = touchY - view.getTop();
                dragPos = position;
                ((GridViewAdapter) getAdapter()).hideView(position);
                // Keeps enclosing scrolling views from taking the move events away during the
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Returning true consumes the long press, so no item click follows the release.
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
        // Outside a drag, the grid handles touches normally, including the scrolling and
        // long-press detection that starts a drag.
        if (dragPos == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        GridViewAdapter adapter = (GridViewAdapter) getAdapter();
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // pointToPosition gives INVALID_POSITION over gaps and outside the cells, and such
            // moves swap nothing.
            int pos = pointToPosition((int) touchX, (int) touchY);
            if (pos != INVALID_POSITION && pos != dragPos) {
                adapter.swapView(dragPos, pos);
                // dragPos follows the moved tile, so a drag across several cells swaps one step at
                // a time from each new place.
                dragPos = pos;
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragPos = INVALID_POSITION;
            dragImage = null;
            adapter.showHideView();
            // Ending the drag goes through the GridView's own handling too, so its touch state for
            // the gesture finishes.
            super.onTouchEvent(ev);
        }
        // Redraws so dispatchDraw moves the bitmap to the new finger position.
        invalidate();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragImage != null) {
            // Drawn after the children, so the dragged image sits on top of the grid.
            canvas.drawBitmap(dragImage, touchX - offsetX, touchY - offsetY, null);
        }
    }
}
