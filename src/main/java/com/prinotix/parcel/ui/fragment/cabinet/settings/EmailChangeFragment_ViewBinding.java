/*
 * Finds the six views that EmailChangeFragment marks with @BindView in the inflated layout and
 * assigns them to its fields, then clears them again on unbind. ButterKnife.bind in the fragment's
 * onViewCreated leads here. Each lookup is required, so a missing id or a view of the wrong type
 * fails at bind time instead of surfacing later as a null.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class EmailChangeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; it also serves as the flag that shows whether
   * the binding has already been cleared.
   */
  private EmailChangeFragment target;

  @UiThread
  public EmailChangeFragment_ViewBinding(EmailChangeFragment target, View source) {
    this.target = target;

    target.editSettingsEmail = Utils.findRequiredViewAsType(source, R.id.editSettingsEmail, "field 'editSettingsEmail'", EditText.class);
    target.btnSaveEmail = Utils.findRequiredViewAsType(source, R.id.btnSaveEmail, "field 'btnSaveEmail'", Button.class);
    target.imgBtnBackChangeEmail = Utils.findRequiredViewAsType(source, R.id.imgBtnBackChangeEmail, "field 'imgBtnBackChangeEmail'", ImageView.class);
    target.imageEmailProblem = Utils.findRequiredViewAsType(source, R.id.imageEmailProblem, "field 'imageEmailProblem'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", FrameLayout.class);
    target.hintEmailStatus = Utils.findRequiredViewAsType(source, R.id.hintEmailStatus, "field 'hintEmailStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailChangeFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.editSettingsEmail = null;
    target.btnSaveEmail = null;
    target.imgBtnBackChangeEmail = null;
    target.imageEmailProblem = null;
    target.progressBar = null;
    target.hintEmailStatus = null;
  }
}
