package com.smart.oem.client.view;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Lets the user reorder a list by long-pressing an item and dragging it: the item moves in the
 * data list and the adapter is told. Use with an ItemTouchHelper. A listener set with
 * {@link #setOnSwipeListener} hears the drag as it goes.
 */
public class DragItemCallback extends ItemTouchHelper.Callback {

    /** Told about a drag while it goes on. */
    public interface OnSwipeListener {
        /** The dragged item moved; progress is its offset in item sizes along the list. */
        void onSwipeTo(RecyclerView.ViewHolder viewHolder, float progress);

        /** The dragged item changed place from fromPosition to toPosition. */
        void onSwiped(int fromPosition, int toPosition);

        /** The item was let go. */
        void onSwipedEnd();
    }

    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter<?> adapter;
    public final List<?> data;
    public OnSwipeListener onSwipeListener;

    public DragItemCallback(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter, List<?> data) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.data = data;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.onSwipeListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int dragFlags;
        if (layoutManager instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION
                || from >= data.size() || to >= data.size()) {
            return false;
        }
        // Step by step, so every item between the two places shifts by one.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        if (onSwipeListener != null) {
            onSwipeListener.onSwiped(from, to);
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping away is off (no swipe flags); items are only dragged.
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (onSwipeListener != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
            boolean horizontal = Math.abs(dX) >= Math.abs(dY);
            float size = horizontal ? viewHolder.itemView.getWidth() : viewHolder.itemView.getHeight();
            onSwipeListener.onSwipeTo(viewHolder, size > 0 ? (horizontal ? dX : dY) / size : 0f);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (onSwipeListener != null) {
            onSwipeListener.onSwipedEnd();
        }
    }
}
