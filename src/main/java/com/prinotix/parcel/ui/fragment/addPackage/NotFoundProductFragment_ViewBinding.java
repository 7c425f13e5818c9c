/*
 * Butter Knife binding for NotFoundProductFragment. The constructor resolves the four annotated
 * views from the layout into the fragment's fields. unbind clears them and refuses to run twice.
 */
package com.prinotix.parcel.ui.fragment.addPackage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class NotFoundProductFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null to spot a repeated call.
   */
  private NotFoundProductFragment target;

  @UiThread
  public NotFoundProductFragment_ViewBinding(NotFoundProductFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView. The quoted field name goes into
    // the error message.
    target.imageType = Utils.findRequiredViewAsType(source, R.id.imageType, "field 'imageType'", ImageView.class);
    target.titleType = Utils.findRequiredViewAsType(source, R.id.titleType, "field 'titleType'", TextView.class);
    target.decsType = Utils.findRequiredViewAsType(source, R.id.decsType, "field 'decsType'", TextView.class);
    target.buttonAdd = Utils.findRequiredViewAsType(source, R.id.buttonAdd, "field 'buttonAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotFoundProductFragment target = this.target;
    // Calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageType = null;
    target.titleType = null;
    target.decsType = null;
    target.buttonAdd = null;
  }
}
