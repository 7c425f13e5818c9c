/*
 * Looks up the two views of ConfirmFeedBackFragment in an inflated layout and stores them in its
 * fields, then clears those fields again on unbind.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class ConfirmFeedBackFragment_ViewBinding implements Unbinder {
  private ConfirmFeedBackFragment target;

  @UiThread
  public ConfirmFeedBackFragment_ViewBinding(ConfirmFeedBackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the quoted field in the message.
    target.buttonGo = Utils.findRequiredViewAsType(source, R.id.buttonGo, "field 'buttonGo'", Button.class);
    target.titleMessage = Utils.findRequiredViewAsType(source, R.id.titleMessage, "field 'titleMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmFeedBackFragment target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonGo = null;
    target.titleMessage = null;
  }
}
