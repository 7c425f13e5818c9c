/*
 * Binds the back image and the two SwitchButton views of SettingsEmailNotificationFragment by id
 * when ButterKnife.bind runs in onViewCreated, and releases them in unbind. Each lookup is
 * required, so a missing view or a wrong type fails at bind time.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingsEmailNotificationFragment_ViewBinding implements Unbinder {
  private SettingsEmailNotificationFragment target;

  @UiThread
  public SettingsEmailNotificationFragment_ViewBinding(SettingsEmailNotificationFragment target,
      View source) {
    this.target = target;

    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBtnBack, "field 'imgBtnBack'", ImageView.class);
    target.swipeInfo = Utils.findRequiredViewAsType(source, R.id.swipeInfo, "field 'swipeInfo'", SwitchButton.class);
    target.swipeSys = Utils.findRequiredViewAsType(source, R.id.swipeSys, "field 'swipeSys'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsEmailNotificationFragment target = this.target;
    // Clearing the target marks the binding as used, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBtnBack = null;
    target.swipeInfo = null;
    target.swipeSys = null;
  }
}
