/*
 * Binds the six view fields of FeedBackAskFragment from an inflated layout by id and checked type,
 * and nulls all six on unbind. FeedBackAskFragment calls ButterKnife.bind in onViewCreated, and
 * that call fills these fields.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class FeedBackAskFragment_ViewBinding implements Unbinder {
  private FeedBackAskFragment target;

  @UiThread
  public FeedBackAskFragment_ViewBinding(FeedBackAskFragment target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent or the view has another type, with the quoted field
    // name in the message. A layout that drops progressBarAsk, or turns editMsg into something
    // other than an EditText, therefore fails at bind time.
    target.mImgBtnBackFBAsk = Utils.findRequiredViewAsType(source, R.id.imgBtnBackFBAsk, "field 'mImgBtnBackFBAsk'", ImageView.class);
    target.mLlTheme = Utils.findRequiredViewAsType(source, R.id.llTheme, "field 'mLlTheme'", LinearLayout.class);
    target.mTitleTheme = Utils.findRequiredViewAsType(source, R.id.titleTheme, "field 'mTitleTheme'", TextView.class);
    target.mEditMsg = Utils.findRequiredViewAsType(source, R.id.editMsg, "field 'mEditMsg'", EditText.class);
    target.mButtonSendMsg = Utils.findRequiredViewAsType(source, R.id.buttonSendMsg, "field 'mButtonSendMsg'", Button.class);
    target.mProgressBarAsk = Utils.findRequiredViewAsType(source, R.id.progressBarAsk, "field 'mProgressBarAsk'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackAskFragment target = this.target;
    // Guards against a second unbind: the reference is cleared before the fields, so a repeat call
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBtnBackFBAsk = null;
    target.mLlTheme = null;
    target.mTitleTheme = null;
    target.mEditMsg = null;
    target.mButtonSendMsg = null;
    target.mProgressBarAsk = null;
  }
}
