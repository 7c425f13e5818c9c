/*
 * When ButterKnife.bind(this, view) runs in onViewCreated, this writes the seven views of
 * RenamePackageFragment from its layout into the fragment's fields. unbind nulls the same seven
 * fields and clears the target. A second unbind is rejected rather than ignored.
 */
package com.prinotix.parcel.ui.fragment.listPackage;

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

public class RenamePackageFragment_ViewBinding implements Unbinder {
  private RenamePackageFragment target;

  @UiThread
  public RenamePackageFragment_ViewBinding(RenamePackageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted text
    // names the field in the error.
    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBtnBack, "field 'imgBtnBack'", ImageView.class);
    target.imgShippedType = Utils.findRequiredViewAsType(source, R.id.imgShippedType, "field 'imgShippedType'", ImageView.class);
    target.textPackageNumber = Utils.findRequiredViewAsType(source, R.id.textPackageNumber, "field 'textPackageNumber'", TextView.class);
    target.textStatusPackage = Utils.findRequiredViewAsType(source, R.id.textStatusPackage, "field 'textStatusPackage'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.buttonSave, "field 'buttonSave'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenamePackageFragment target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed views.
    target.imgBtnBack = null;
    target.imgShippedType = null;
    target.textPackageNumber = null;
    target.textStatusPackage = null;
    target.editName = null;
    target.buttonSave = null;
    target.progressBar = null;
  }
}
