/*
 * Bottom navigation bar that draws a 4dp colored strip under the selected item and reports
 * selections to one of two optional listeners. Every constructor builds the strip and hooks item
 * clicks. The click path runs through checkItem, which updates the checked flags and currentItem
 * and rejects repeat clicks, then through changeIndicator, which moves the strip, then to the item
 * listener or, if that is null, the index listener. setCurrentItem takes the same path for a
 * selection made in code, but it still notifies when the item was already current.
 */
package com.prinotix.parcel.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.prinotix.parcel.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomMenu extends BottomNavigationView {
    /**
     * Starts at 0, so the first item counts as selected before any click.
     */
    private int currentItem = 0;

    @Nullable
    private ItemSelectedListener listener;
    @Nullable
    private ItemIndexSelectedListener listenerByIndex;
    private View indicatorView;

    public BottomMenu(Context context) {
        super(context);

        this.createIndicator(context);
    }

    public BottomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.createIndicator(context);
    }

    public BottomMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.createIndicator(context);
    }

    private int dpToPx(int dp) {
        // Uses the system display density and truncates; at density 2.0, 20dp gives 40px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private void createIndicator(Context context) {
        this.indicatorView = new View(context);

        // The width depends on the menu size at construction time.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                new LinearLayout.LayoutParams(this.getItemIndicatorWidthMargins(), dpToPx(4)));
        this.indicatorView.setLayoutParams(lp);
        // This 20dp left offset matches the one changeIndicator adds and the 40dp that
        // getItemIndicatorWidthMargins subtracts, so the strip is centred in the first slot.
        this.indicatorView.setX(dpToPx(20));
        this.indicatorView.setBackgroundColor(ContextCompat.getColor(context, R.color.bgButtonActive));

        this.addView(this.indicatorView);

        this.setOnNavigationItemSelectedListener(new OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                boolean already_selected = BottomMenu.this.checkItem(item);

                if(already_selected) {
                    // Returning false rejects the selection of an item that is already current or
                    // not in the menu, so no listener runs and the strip stays where it is.
                    return false;
                }

                BottomMenu.this.changeIndicator(item);

                if (BottomMenu.this.listener != null) {
                    // The item listener takes priority; here already_selected is always false.
                    return BottomMenu.this.listener.onItemSelected(item, already_selected);
                }

                return BottomMenu.this.listenerByIndex != null &&
                        BottomMenu.this.listenerByIndex.onItemSelected(
                                BottomMenu.this.getItemIndex(item),
                                already_selected);
            }
        });
    }

    private int getItemIndicatorWidth() {
        int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int countElements = this.getMenu().size();
        // Integer division truncates before rounding, so 1080px over 4 items gives 270.
        return Math.round(deviceWidth / countElements);
    }

    private int getItemIndicatorWidthMargins() {
        int itemWidth = this.getItemIndicatorWidth();

        // Slots wider than 120px lose 20dp on each side; at density 2.0, 270 becomes 190.
        if (itemWidth > 120)
            return itemWidth - dpToPx(40);
        else
            return itemWidth;
    }

    private int getItemIndex(MenuItem item) {
        for (int i = 0; i < this.getMenu().size(); i++) {
            // Matches by equals and returns the first match; -1 means the item is not in the menu.
            if (this.getMenu().getItem(i).equals(item)) {
                return i;
            }
        }

        return -1;
    }

    private void changeIndicator(MenuItem item) {
        int standardWidth = this.getItemIndicatorWidth();
        int currentIndex = this.getItemIndex(item);

        // This reduces to index * slot width + 20dp; with index 2, a 270px slot and density 2.0,
        // that is 580.
        int move = (currentIndex + 1) * standardWidth -
                standardWidth +
                dpToPx(20);

        this.indicatorView.setX(move);
    }

    private boolean checkItem(MenuItem item) {
        // The tapped item is marked checked even when checkItem(int) then reports it as already
        // selected.
        item.setChecked(true);
        return this.checkItem(this.getItemIndex(item));
    }

    private boolean checkItem(int index) {
        // An unknown index is treated as already selected, so the state stays unchanged.
        if (index < 0) {
            return true;
        }

        if (this.currentItem == index) {
            return true;
        }

        // Exactly one item is left checked, and currentItem is updated only after all flags are
        // set.
        for (int i = 0; i < this.getMenu().size(); i++) {
            MenuItem mi = this.getMenu().getItem(i);

            boolean checked = false;
            if (i == index) {
                checked = true;
            }

            mi.setChecked(checked);
        }
        this.currentItem = index;
        return false;
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    public void setCurrentItem(int value) {
        boolean already_selected = this.checkItem(value);
        // The strip moves even when the item was already current.
        this.changeIndicator(this.getItem(value));

        // The listeners' return values are ignored here.
        if (this.listener != null) {
            this.listener.onItemSelected(
                    this.getMenu().getItem(value),
                    already_selected);
        } else {
            if (this.listenerByIndex != null) {
                this.listenerByIndex.onItemSelected(value, already_selected);
            }
        }
    }

    public MenuItem getItem(int index) {
        return this.getMenu().getItem(index);
    }

    public interface ItemIndexSelectedListener {
        boolean onItemSelected(int index, boolean already_selected);
    }

    public interface ItemSelectedListener {
        boolean onItemSelected(@NonNull MenuItem item, boolean already_selected);
    }

    public void setItemIndexSelectedListener(@Nullable ItemIndexSelectedListener l) {
        this.listenerByIndex = l;
    }

    public void setItemSelectedListener(@Nullable ItemSelectedListener l) {
        this.listener = l;
    }
}
