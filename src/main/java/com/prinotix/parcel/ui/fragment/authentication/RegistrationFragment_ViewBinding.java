/*
 * Binds RegistrationFragment's seven view fields (the two inputs, both buttons, the progress
 * overlay and two link texts) to the views with matching ids in the inflated layout, and clears
 * them on unbind. Each lookup assigns directly into the fragment's package-visible fields, so
 * those fields must not be private. Once unbind has run, the fragment's view fields are null until
 * a new binding is made.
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

public class RegistrationFragment_ViewBinding implements Unbinder {
  private RegistrationFragment target;

  @UiThread
  public RegistrationFragment_ViewBinding(RegistrationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not of the given class,
    // so the layout must contain all seven.
    target.editEmailRegistration = Utils.findRequiredViewAsType(source, R.id.editEmailRegistration, "field 'editEmailRegistration'", EditText.class);
    target.editPasswordRegistration = Utils.findRequiredViewAsType(source, R.id.editPasswordRegistration, "field 'editPasswordRegistration'", EditText.class);
    target.btnRegistration = Utils.findRequiredViewAsType(source, R.id.btnRegistration, "field 'btnRegistration'", Button.class);
    target.buttonBackRegistration = Utils.findRequiredViewAsType(source, R.id.buttonBackRegistration, "field 'buttonBackRegistration'", ImageView.class);
    target.progressBarRegistration = Utils.findRequiredViewAsType(source, R.id.progressBarRegistration, "field 'progressBarRegistration'", FrameLayout.class);
    target.linkPolitics = Utils.findRequiredViewAsType(source, R.id.linkPolitics, "field 'linkPolitics'", TextView.class);
    target.linkConf = Utils.findRequiredViewAsType(source, R.id.linkConf, "field 'linkConf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationFragment target = this.target;
    // The guard makes unbind single-use: target is cleared before the fields, so a repeat call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the old views while the fragment object
    // itself lives on.
    target.editEmailRegistration = null;
    target.editPasswordRegistration = null;
    target.btnRegistration = null;
    target.buttonBackRegistration = null;
    target.progressBarRegistration = null;
    target.linkPolitics = null;
    target.linkConf = null;
  }
}
