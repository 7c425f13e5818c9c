/*
 * Links SettingsFragment to its layout: the constructor looks up each annotated view by id inside
 * a source view and stores it in the matching fragment field, and unbind clears those fields.
 * target is set between construction and the first unbind, and only one unbind call is allowed.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingsFragment_ViewBinding implements Unbinder {

    private SettingsFragment target;

    /**
     * findRequiredViewAsType throws if an id is absent or the view has another type, and uses the
     * "field '...'" text to name the failing field. As a result, construction fails at once if the
     * layout lacks any of the fifteen views.
     */
    @UiThread
    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {

        this.target = target;

        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBtnBack, "field 'imgBtnBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarSettings, "field 'toolbar'", Toolbar.class);
        target.hintUserEmail = Utils.findRequiredViewAsType(source, R.id.hintUserEmail, "field 'hintUserEmail'", TextView.class);
        target.textChangePassword = Utils.findRequiredViewAsType(source, R.id.textChangePassword, "field 'textChangePassword'", TextView.class);
        target.linerChangeEmail = Utils.findRequiredViewAsType(source, R.id.linerChangeEmail, "field 'linerChangeEmail'", LinearLayout.class);
        target.linerChangePassword = Utils.findRequiredViewAsType(source, R.id.linerChangePassword, "field 'linerChangePassword'", LinearLayout.class);
        target.linerSettingsPushNotification = Utils.findRequiredViewAsType(source, R.id.linerSettingsPushNotification, "field 'linerSettingsPushNotification'", LinearLayout.class);
        target.linerSettingsEmail = Utils.findRequiredViewAsType(source, R.id.linerSettingsEmail, "field 'linerSettingsEmail'", LinearLayout.class);
        target.linerEditProfile = Utils.findRequiredViewAsType(source, R.id.linerEditProfile, "field 'linerEditProfile'", LinearLayout.class);
        target.switcherVK = Utils.findRequiredViewAsType(source, R.id.switcherVK, "field 'switcherVK'", SwitchButton.class);
        target.switcherOK = Utils.findRequiredViewAsType(source, R.id.switcherOK, "field 'switcherOK'", SwitchButton.class);
        target.switcherFB = Utils.findRequiredViewAsType(source, R.id.switcherFB, "field 'switcherFB'", SwitchButton.class);
        target.switcherGG = Utils.findRequiredViewAsType(source, R.id.switcherGG, "field 'switcherGG'", SwitchButton.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        // Copies target into a local and clears the field first, so a second unbind sees null and
        // throws "Bindings already cleared."
        SettingsFragment target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling each field drops the fragment's references to the destroyed view hierarchy, so
        // those views can be garbage collected.
        target.coordinatorLayout = null;
        target.imgBtnBack = null;
        target.toolbar = null;
        target.hintUserEmail = null;
        target.textChangePassword = null;
        target.linerChangeEmail = null;
        target.linerChangePassword = null;
        target.linerSettingsPushNotification = null;
        target.linerSettingsEmail = null;
        target.linerEditProfile = null;
        target.switcherVK = null;
        target.switcherOK = null;
        target.switcherFB = null;
        target.switcherGG = null;
        target.progressBar = null;
    }
}
