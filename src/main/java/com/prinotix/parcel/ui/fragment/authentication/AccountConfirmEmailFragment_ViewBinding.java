/*
 * Looks up the email fragment's views for ButterKnife and later releases them. The constructor
 * finds the back image, email field and send button inside the inflated view and assigns them to
 * the fragment's fields, and unbind sets those fields back to null. Unbind works once per binding;
 * a second call throws.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class AccountConfirmEmailFragment_ViewBinding implements Unbinder {
    private AccountConfirmEmailFragment target;

    @UiThread
    public AccountConfirmEmailFragment_ViewBinding(AccountConfirmEmailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description if the id is missing or
        // the view has a different type.
        target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBtnBack, "field 'imgBtnBack'", ImageView.class);
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", EditText.class);
        target.buttonSend = Utils.findRequiredViewAsType(source, R.id.buttonSend, "field 'buttonSend'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountConfirmEmailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind reach the exception above.
        this.target = null;

        target.imgBtnBack = null;
        target.editEmail = null;
        target.buttonSend = null;
    }
}
