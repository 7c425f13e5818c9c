/*
 * Connects the four view fields of RecoveryPasswordFragment to the views with matching ids in an
 * inflated layout, and later clears them. The constructor looks up each view and stores it
 * straight into the fragment's package-visible field. unbind drops those references and works only
 * once per binding.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class RecoveryPasswordFragment_ViewBinding implements Unbinder {
  private RecoveryPasswordFragment target;

  @UiThread
  public RecoveryPasswordFragment_ViewBinding(RecoveryPasswordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.editEmailRF = Utils.findRequiredViewAsType(source, R.id.editEmailRF, "field 'editEmailRF'", EditText.class);
    target.btnRecoveryPassword = Utils.findRequiredViewAsType(source, R.id.btnRecoveryPassword, "field 'btnRecoveryPassword'", Button.class);
    target.progressBarRecovery = Utils.findRequiredViewAsType(source, R.id.progressBarRecovery, "field 'progressBarRecovery'", FrameLayout.class);
    target.buttonBackRecovery = Utils.findRequiredViewAsType(source, R.id.buttonBackRecovery, "field 'buttonBackRecovery'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoveryPasswordFragment target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmailRF = null;
    target.btnRecoveryPassword = null;
    target.progressBarRecovery = null;
    target.buttonBackRecovery = null;
  }
}
