/*
 * Looks up the confirmation fragment's eight views for ButterKnife and later releases them. The
 * constructor finds each view by id inside the inflated layout and assigns it to the matching
 * fragment field, and unbind sets every one of those fields back to null. Unbind works once per
 * binding; a second call throws.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class AccountConfirmFragment_ViewBinding implements Unbinder {
    private AccountConfirmFragment target;

    @UiThread
    public AccountConfirmFragment_ViewBinding(AccountConfirmFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description if the id is missing or the view is
        // not of the requested type, so a layout lacking any of these views fails here rather than
        // later in the fragment.
        target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBtnBack, "field 'imgBtnBack'", ImageView.class);
        target.mValueEmail = Utils.findRequiredViewAsType(source, R.id.valueEmail, "field 'mValueEmail'", TextView.class);
        target.mTitleSocial = Utils.findRequiredViewAsType(source, R.id.titleSocial, "field 'mTitleSocial'", TextView.class);
        target.mValueEmailSocial = Utils.findRequiredViewAsType(source, R.id.valueEmailSocial, "field 'mValueEmailSocial'", TextView.class);
        target.mImgSocial = Utils.findRequiredViewAsType(source, R.id.imgSocial, "field 'mImgSocial'", ImageView.class);
        target.textNotMyMail = Utils.findRequiredViewAsType(source, R.id.textNotMyMail, "field 'textNotMyMail'", TextView.class);
        target.buttonNext = Utils.findRequiredViewAsType(source, R.id.buttonNext, "field 'buttonNext'", Button.class);
        // The linerSocial id is bound to the mlinerSocial field, whose background setSocial
        // colors.
        target.mlinerSocial = Utils.findRequiredViewAsType(source, R.id.linerSocial, "field 'mlinerSocial'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountConfirmFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind reach the exception above.
        this.target = null;

        // Nulling every field drops the fragment's references to the old view tree.
        target.imgBtnBack = null;
        target.mValueEmail = null;
        target.mTitleSocial = null;
        target.mValueEmailSocial = null;
        target.mImgSocial = null;
        target.textNotMyMail = null;
        target.buttonNext = null;
        target.mlinerSocial = null;
    }
}
