/*
 * Fills FeedBackQuestionFragment's three view fields with views found by id in its layout, and
 * clears them again on unbind. Construction binds the fields; unbind nulls them and drops the
 * fragment reference, so it may run once.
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

public class FeedBackQuestionFragment_ViewBinding implements Unbinder {
  private FeedBackQuestionFragment target;

  @UiThread
  public FeedBackQuestionFragment_ViewBinding(FeedBackQuestionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class.
    // A layout mismatch therefore fails at bind time, not as a later null.
    target.mRecyclerQuestion = Utils.findRequiredViewAsType(source, R.id.recyclerTheme, "field 'mRecyclerQuestion'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", FrameLayout.class);
    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBtnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackQuestionFragment target = this.target;
    // A second unbind throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerQuestion = null;
    target.mProgressBar = null;
    target.imgBtnBack = null;
  }
}
