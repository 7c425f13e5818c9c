/*
 * Looks up the back button and the two push switches by id in a source view and stores them in the
 * fragment's fields; unbind clears them once and throws on a second call.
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

public class SettingsPushNotificationFragment_ViewBinding implements Unbinder {

    private SettingsPushNotificationFragment target;

    @UiThread
    public SettingsPushNotificationFragment_ViewBinding(SettingsPushNotificationFragment target, View source) {

        this.target = target;

        // Each lookup throws if the id is missing or has another type, naming the field in the
        // message.
        target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBtnBack, "field 'imgBtnBack'", ImageView.class);
        target.swipeInfo = Utils.findRequiredViewAsType(source, R.id.swipeInfo, "field 'swipeInfo'", SwitchButton.class);
        target.swipeSys = Utils.findRequiredViewAsType(source, R.id.swipeSys, "field 'swipeSys'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        // Copies target into a local and clears it before nulling the views, so a repeated unbind
        // throws.
        SettingsPushNotificationFragment target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgBtnBack = null;
        target.swipeInfo = null;
        target.swipeSys = null;
    }
}
