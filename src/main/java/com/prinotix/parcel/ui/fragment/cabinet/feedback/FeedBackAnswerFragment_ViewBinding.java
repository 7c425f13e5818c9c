/*
 * Fills the four view fields of FeedBackAnswerFragment from an inflated layout by id and checked
 * type. It nulls them again on unbind, so the fragment holds no view references after that.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class FeedBackAnswerFragment_ViewBinding implements Unbinder {
  private FeedBackAnswerFragment target;

  @UiThread
  public FeedBackAnswerFragment_ViewBinding(FeedBackAnswerFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing or the view has another type, so a
    // layout mismatch surfaces before any click handler runs.
    target.mTextQuestion = Utils.findRequiredViewAsType(source, R.id.textQuestion, "field 'mTextQuestion'", TextView.class);
    target.mTextAnswer = Utils.findRequiredViewAsType(source, R.id.textAnswer, "field 'mTextAnswer'", TextView.class);
    target.mAsk = Utils.findRequiredViewAsType(source, R.id.llAsk, "field 'mAsk'", LinearLayout.class);
    target.imgBtnBackFBAnswer = Utils.findRequiredViewAsType(source, R.id.imgBtnBackFBAnswer, "field 'imgBtnBackFBAnswer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackAnswerFragment target = this.target;
    // Unbind works once: the target reference is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextQuestion = null;
    target.mTextAnswer = null;
    target.mAsk = null;
    target.imgBtnBackFBAnswer = null;
  }
}
