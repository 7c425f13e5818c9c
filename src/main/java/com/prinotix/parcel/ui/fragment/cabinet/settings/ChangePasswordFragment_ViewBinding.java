/*
 * Connects ChangePasswordFragment's view fields to the views of an inflated layout and later
 * disconnects them. The constructor, run on the UI thread, looks up each of the eleven fields by
 * id in source and assigns it. unbind nulls the same eleven fields so the fragment stops holding
 * those views.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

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

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is how a second unbind is
   * detected.
   */
  private ChangePasswordFragment target;

  @UiThread
  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the stated class, so a layout mismatch shows up at bind time rather than as a
    // later null.
    target.titleToolbarPasswordChange = Utils.findRequiredViewAsType(source, R.id.titleToolbarPasswordChange, "field 'titleToolbarPasswordChange'", TextView.class);
    target.titlePasswordOld = Utils.findRequiredViewAsType(source, R.id.titlePasswordOld, "field 'titlePasswordOld'", TextView.class);
    target.titlePasswordNew = Utils.findRequiredViewAsType(source, R.id.titlePasswordNew, "field 'titlePasswordNew'", TextView.class);
    target.titlePasswordRepeat = Utils.findRequiredViewAsType(source, R.id.titlePasswordRepeat, "field 'titlePasswordRepeat'", TextView.class);
    target.editPasswordOld = Utils.findRequiredViewAsType(source, R.id.editPasswordOld, "field 'editPasswordOld'", EditText.class);
    target.editPasswordNew = Utils.findRequiredViewAsType(source, R.id.editPasswordNew, "field 'editPasswordNew'", EditText.class);
    target.editPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.editPasswordRepeat, "field 'editPasswordRepeat'", EditText.class);
    target.btnSavePassword = Utils.findRequiredViewAsType(source, R.id.btnSavePassword, "field 'btnSavePassword'", Button.class);
    target.imgBtnBackPasswordChange = Utils.findRequiredViewAsType(source, R.id.imgBtnBackPasswordChange, "field 'imgBtnBackPasswordChange'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", FrameLayout.class);
    target.linearPasswordOld = Utils.findRequiredViewAsType(source, R.id.linearPasswordOld, "field 'linearPasswordOld'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    // @CallSuper means an overriding unbind must call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleToolbarPasswordChange = null;
    target.titlePasswordOld = null;
    target.titlePasswordNew = null;
    target.titlePasswordRepeat = null;
    target.editPasswordOld = null;
    target.editPasswordNew = null;
    target.editPasswordRepeat = null;
    target.btnSavePassword = null;
    target.imgBtnBackPasswordChange = null;
    target.progressBar = null;
    target.linearPasswordOld = null;
  }
}
