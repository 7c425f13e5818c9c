/*
 * getItemOffsets reserves a gap of height pixels under each row except the last, and onDraw paints
 * a rectangle into that gap. Both methods apply the same position test, so the painted lines and
 * the reserved space stay in step.
 */
package com.prinotix.parcel.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A thin full-width line between the rows of a list. Nothing is drawn after the last row.
 */
public class DividerItem extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int inset;

    public DividerItem() {
        this(0);
    }

    /**
     * The line is inset by insetDp from both sides.
     */
    protected DividerItem(int insetDp) {
        paint.setColor(0x1F000000);
        // Math.max keeps the line at least one pixel tall even if dpToPx(1) rounds down to 0.
        height = Math.max(1, Utils.dpToPx(1));
        inset = Utils.dpToPx(insetDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the gap, while position 4 gets none, and so does a
        // view with NO_POSITION, such as one being removed.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + inset;
        int right = parent.getWidth() - parent.getPaddingRight() - inset;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Adding translationY keeps the line under its row while the row is animated.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }
}
