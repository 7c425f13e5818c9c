/*
 * Looks up each view AuthFragment needs in an inflated layout, stores it in the fragment's fields,
 * and clears those fields again on unbind. The constructor fails fast when an id is missing or the
 * view has another type. Unbind can succeed only once: a second call finds target null and throws.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class AuthFragment_ViewBinding implements Unbinder {
    private AuthFragment target;

    @UiThread
    public AuthFragment_ViewBinding(AuthFragment target, View source) {
        this.target = target;

        target.loginWithVk = Utils.findRequiredViewAsType(source, R.id.loginWithVk, "field 'loginWithVk'", LinearLayout.class);
        target.loginWithFb = Utils.findRequiredViewAsType(source, R.id.loginWithFb, "field 'loginWithFb'", LinearLayout.class);
        target.loginWithGoogle = Utils.findRequiredViewAsType(source, R.id.loginWithGoogle, "field 'loginWithGoogle'", LinearLayout.class);
        target.loginWithOk = Utils.findRequiredViewAsType(source, R.id.loginWithOk, "field 'loginWithOk'", LinearLayout.class);
        // The openLogin field is filled from the view with id openLoginFR, so the field name and
        // id name differ here.
        target.openLogin = Utils.findRequiredViewAsType(source, R.id.openLoginFR, "field 'openLogin'", LinearLayout.class);
        target.openRegistration = Utils.findRequiredViewAsType(source, R.id.openRegistration, "field 'openRegistration'", LinearLayout.class);
        target.linkPolitics = Utils.findRequiredViewAsType(source, R.id.linkPolitics, "field 'linkPolitics'", TextView.class);
        target.linkConf = Utils.findRequiredViewAsType(source, R.id.linkConf, "field 'linkConf'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a later unbind call sees null and throws instead
        // of repeating the work.
        this.target = null;

        target.loginWithVk = null;
        target.loginWithFb = null;
        target.loginWithGoogle = null;
        target.loginWithOk = null;
        target.openLogin = null;
        target.openRegistration = null;
        target.linkPolitics = null;
        target.linkConf = null;
    }
}
