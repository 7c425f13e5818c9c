/*
 * Connects LoginFragment's six view fields to the inflated layout. The constructor looks each one
 * up by id in the given root view and assigns it; unbind later sets every one back to null and
 * forgets the target.
 */
package com.prinotix.parcel.ui.fragment.authentication;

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

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    // Each lookup throws if the id is absent or the view has another type, and the text string
    // names the field in that error.
    this.target = target;

    target.editEmailLogin = Utils.findRequiredViewAsType(source, R.id.editEmailLogin, "field 'editEmailLogin'", EditText.class);
    target.editPasswordLogin = Utils.findRequiredViewAsType(source, R.id.editPasswordLogin, "field 'editPasswordLogin'", EditText.class);
    target.textRecoveryPassword = Utils.findRequiredViewAsType(source, R.id.textRecoveryPassword, "field 'textRecoveryPassword'", TextView.class);
    target.buttonBackLogin = Utils.findRequiredViewAsType(source, R.id.buttonBackLogin, "field 'buttonBackLogin'", ImageView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.progressBarLogin = Utils.findRequiredViewAsType(source, R.id.progressBarLogin, "field 'progressBarLogin'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmailLogin = null;
    target.editPasswordLogin = null;
    target.textRecoveryPassword = null;
    target.buttonBackLogin = null;
    target.btnLogin = null;
    target.progressBarLogin = null;
  }
}
