/*
 * Fills FeedBackThemeFragment's three view fields with views found by id in its layout, and clears
 * them on unbind. The constructor assigns the fields; unbind nulls them and releases the target,
 * so it works once.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class FeedBackThemeFragment_ViewBinding implements Unbinder {
  private FeedBackThemeFragment target;

  @UiThread
  public FeedBackThemeFragment_ViewBinding(FeedBackThemeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong class, so a layout mismatch
    // fails during binding.
    target.mRecyclerTheme = Utils.findRequiredViewAsType(source, R.id.recyclerTheme, "field 'mRecyclerTheme'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", FrameLayout.class);
    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBtnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackThemeFragment target = this.target;
    // A second unbind throws instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTheme = null;
    target.mProgressBar = null;
    target.imgBtnBack = null;
  }
}
