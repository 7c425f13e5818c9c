/*
 * Looks up NoEmailSocialFragment's back button, email field and send button by id in the given
 * root view and assigns them, throwing if any is missing or of another type. unbind nulls all
 * three and releases the target.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class NoEmailSocialFragment_ViewBinding implements Unbinder {
  private NoEmailSocialFragment target;

  @UiThread
  public NoEmailSocialFragment_ViewBinding(NoEmailSocialFragment target, View source) {
    this.target = target;

    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBtnBack, "field 'imgBtnBack'", ImageView.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", EditText.class);
    target.buttonSend = Utils.findRequiredViewAsType(source, R.id.buttonSend, "field 'buttonSend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoEmailSocialFragment target = this.target;
    // Throws on a second unbind because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnBack = null;
    target.editEmail = null;
    target.buttonSend = null;
  }
}
