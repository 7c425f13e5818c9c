/*
 * Binds the title, message and button views from a SettingsCofirmActivity layout into the
 * activity's fields and later clears them. The one-argument constructor searches from the window's
 * decor view. Each lookup throws if the id is missing or the view has another type.
 */
package com.prinotix.parcel.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class SettingsCofirmActivity_ViewBinding implements Unbinder {
  private SettingsCofirmActivity target;

  @UiThread
  public SettingsCofirmActivity_ViewBinding(SettingsCofirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsCofirmActivity_ViewBinding(SettingsCofirmActivity target, View source) {
    this.target = target;

    target.titleConfirm = Utils.findRequiredViewAsType(source, R.id.title_confirm, "field 'titleConfirm'", TextView.class);
    target.titleMessage = Utils.findRequiredViewAsType(source, R.id.titleMessage, "field 'titleMessage'", TextView.class);
    target.buttonGo = Utils.findRequiredViewAsType(source, R.id.buttonGo, "field 'buttonGo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsCofirmActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binder never holds the
    // activity after unbinding.
    this.target = null;

    target.titleConfirm = null;
    target.titleMessage = null;
    target.buttonGo = null;
  }
}
