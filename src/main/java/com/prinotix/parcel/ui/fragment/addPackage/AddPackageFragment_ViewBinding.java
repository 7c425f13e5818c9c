/*
 * Butter Knife binding for AddPackageFragment. The constructor looks up every annotated view in
 * the inflated layout and writes it into the fragment's fields. unbind nulls those fields again so
 * the fragment drops its view references.
 */
package com.prinotix.parcel.ui.fragment.addPackage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

public class AddPackageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses it to detect a second call.
   */
  private AddPackageFragment target;

  @UiThread
  public AddPackageFragment_ViewBinding(AddPackageFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
    // view has a different type. The quoted name appears in that exception's message.
    target.buttonClear = Utils.findRequiredViewAsType(source, R.id.buttonClear, "field 'buttonClear'", ImageButton.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.textError = Utils.findRequiredViewAsType(source, R.id.textError, "field 'textError'", TextView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.buttonNext, "field 'buttonNext'", Button.class);
    target.viewAddProduct = Utils.findRequiredViewAsType(source, R.id.viewAddProduct, "field 'viewAddProduct'", LinearLayout.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.adfox_package_banner, "field 'banner'", NativeBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPackageFragment target = this.target;
    // A second unbind throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.buttonClear = null;
    target.editName = null;
    target.textError = null;
    target.buttonNext = null;
    target.viewAddProduct = null;
    target.relative = null;
    target.banner = null;
  }
}
