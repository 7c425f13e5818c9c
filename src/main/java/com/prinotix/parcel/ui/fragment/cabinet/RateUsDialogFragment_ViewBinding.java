/*
 * Copies the yes, no and close views of the rate-us layout into RateUsDialogFragment's fields, and
 * unbind nulls them again. This lets the dialog drop its view references once the view is
 * destroyed.
 */
package com.prinotix.parcel.ui.fragment.cabinet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class RateUsDialogFragment_ViewBinding implements Unbinder {
  private RateUsDialogFragment target;

  @UiThread
  public RateUsDialogFragment_ViewBinding(RateUsDialogFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this throw, with the field name in the
    // message.
    target.btnRateYes = Utils.findRequiredViewAsType(source, R.id.btnRateYes, "field 'btnRateYes'", Button.class);
    target.btnRateNo = Utils.findRequiredViewAsType(source, R.id.btnRateNo, "field 'btnRateNo'", Button.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btnClose, "field 'btnClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RateUsDialogFragment target = this.target;
    // target becomes null after the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRateYes = null;
    target.btnRateNo = null;
    target.btnClose = null;
  }
}
