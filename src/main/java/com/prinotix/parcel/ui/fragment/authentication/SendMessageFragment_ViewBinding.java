/*
 * Binds SendMessageFragment's five view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. Each view is looked up once in the constructor and
 * assigned straight into the fragment's field. unbind can succeed only once per binding instance.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class SendMessageFragment_ViewBinding implements Unbinder {
  private SendMessageFragment target;

  @UiThread
  public SendMessageFragment_ViewBinding(SendMessageFragment target, View source) {
    this.target = target;

    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", EditText.class);
    target.editMsg = Utils.findRequiredViewAsType(source, R.id.editMsg, "field 'editMsg'", EditText.class);
    // The field buttonSendOTRS is filled from the view with id buttonSendMsg; the names differ, so
    // renaming either one means changing this line too.
    target.buttonSendOTRS = Utils.findRequiredViewAsType(source, R.id.buttonSendMsg, "field 'buttonSendOTRS'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", FrameLayout.class);
    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.imgBtnBack, "field 'imgBtnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMessageFragment target = this.target;
    // A repeat call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmail = null;
    target.editMsg = null;
    target.buttonSendOTRS = null;
    target.progressBar = null;
    target.imgBtnBack = null;
  }
}
