/*
 * Copies the seven views of the cabinet layout into CabinetFragment's fields and clears them
 * again. The constructor looks up each id in the inflated source view and assigns the result to
 * the matching field. unbind nulls the same fields, so the fragment stops holding views after its
 * view hierarchy is gone.
 */
package com.prinotix.parcel.ui.fragment.cabinet;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

public class CabinetFragment_ViewBinding implements Unbinder {
  private CabinetFragment target;

  @UiThread
  public CabinetFragment_ViewBinding(CabinetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.imgUserSettings = Utils.findRequiredViewAsType(source, R.id.imgUserSettings, "field 'imgUserSettings'", ImageButton.class);
    target.imgUserNotification = Utils.findRequiredViewAsType(source, R.id.imgUserNotification, "field 'imgUserNotification'", ImageButton.class);
    target.titleUser = Utils.findRequiredViewAsType(source, R.id.titleUser, "field 'titleUser'", TextView.class);
    target.imageUserPic = Utils.findRequiredViewAsType(source, R.id.imageUserPic, "field 'imageUserPic'", ImageView.class);
    target.linearHelp = Utils.findRequiredViewAsType(source, R.id.linearHelp, "field 'linearHelp'", LinearLayout.class);
    target.linearRateUs = Utils.findRequiredViewAsType(source, R.id.linearRateUs, "field 'linearRateUs'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.adfox_cabinet, "field 'banner'", NativeBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CabinetFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserSettings = null;
    target.imgUserNotification = null;
    target.titleUser = null;
    target.imageUserPic = null;
    target.linearHelp = null;
    target.linearRateUs = null;
    target.banner = null;
  }
}
