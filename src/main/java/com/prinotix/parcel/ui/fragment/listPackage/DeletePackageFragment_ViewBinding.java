/*
 * Fills the three view fields of DeletePackageFragment from its inflated layout and clears them
 * again. The constructor looks each view up by id and type; unbind nulls the fields and detaches
 * the binding so it cannot run twice.
 */
package com.prinotix.parcel.ui.fragment.listPackage;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class DeletePackageFragment_ViewBinding implements Unbinder {
  private DeletePackageFragment target;

  @UiThread
  public DeletePackageFragment_ViewBinding(DeletePackageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBtnBack, "field 'imgBtnBack'", ImageView.class);
    target.buttonDeletePackage = Utils.findRequiredViewAsType(source, R.id.buttonDeletePackage, "field 'buttonDeletePackage'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeletePackageFragment target = this.target;
    // A second unbind call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop references to views that no longer exist.
    target.imgBtnBack = null;
    target.buttonDeletePackage = null;
    target.progressBar = null;
  }
}
