/*
 * Binds EditProfileFragment's nine view fields to views found by id in the inflated layout. unbind
 * sets the same nine fields back to null.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind, which uses it to reject a second call.
   */
  private EditProfileFragment target;

  @UiThread
  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the field named in its
    // message, so a layout mismatch surfaces when the fragment binds.
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editLastName = Utils.findRequiredViewAsType(source, R.id.editLastName, "field 'editLastName'", EditText.class);
    target.textBday = Utils.findRequiredViewAsType(source, R.id.textBday, "field 'textBday'", TextView.class);
    target.linearBday = Utils.findRequiredViewAsType(source, R.id.linearBday, "field 'linearBday'", LinearLayout.class);
    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBtnBack, "field 'imgBtnBack'", ImageView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", FrameLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileFragment target = this.target;
    // Target is cleared before the fields, so calling unbind twice throws rather than repeating.
    // Because of @CallSuper, a subclass that overrides unbind must call through to this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editLastName = null;
    target.textBday = null;
    target.linearBday = null;
    target.imgBtnBack = null;
    target.radioGroup = null;
    target.button = null;
    target.progressBar = null;
    target.coordinatorLayout = null;
  }
}
