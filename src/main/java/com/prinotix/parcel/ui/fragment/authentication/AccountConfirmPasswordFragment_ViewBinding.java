/*
 * Looks up the password fragment's views for ButterKnife and later releases them. The constructor
 * finds the back image, password field, send button, title and forgot-password text inside the
 * inflated view and assigns each to the matching fragment field, and unbind sets every one back to
 * null. Unbind works once per binding; a second call throws.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class AccountConfirmPasswordFragment_ViewBinding implements Unbinder {
    private AccountConfirmPasswordFragment target;

    @UiThread
    public AccountConfirmPasswordFragment_ViewBinding(AccountConfirmPasswordFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description if the id is missing or the view is
        // not of the requested type.
        target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBtnBack, "field 'imgBtnBack'", ImageView.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
        target.buttonSend = Utils.findRequiredViewAsType(source, R.id.buttonSend, "field 'buttonSend'", Button.class);
        target.titleConfirmPassword = Utils.findRequiredViewAsType(source, R.id.titleConfirmPassword, "field 'titleConfirmPassword'", TextView.class);
        target.textForgotPassword = Utils.findRequiredViewAsType(source, R.id.textForgotPassword, "field 'textForgotPassword'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountConfirmPasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind reach the exception above.
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree.
        target.imgBtnBack = null;
        target.editPassword = null;
        target.buttonSend = null;
        target.titleConfirmPassword = null;
        target.textForgotPassword = null;
    }
}
