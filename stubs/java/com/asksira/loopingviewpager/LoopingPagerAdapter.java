// Stand-in for asksira LoopingViewPager's LoopingPagerAdapter: only the base that the app's slide
// adapter extends (no pager shows one in the app, so the items and the looping flag are not kept).
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter<T> {

    protected Context context;

    public LoopingPagerAdapter(Context context, ArrayList<T> itemList, boolean isInfinite) {
        this.context = context;
    }

    protected abstract View inflateView(int viewType, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);
}
