/*
 * Copies the back arrow, the notification list and the progress overlay from the inflated layout
 * into NotificationFragment's fields. unbind later nulls those fields so the fragment no longer
 * references destroyed views.
 */
package com.prinotix.parcel.ui.fragment.cabinet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinotix.parcel.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // Throws if an id is absent from the layout or has a different view class, naming the field in
    // the message.
    target.recyclerNotification = Utils.findRequiredViewAsType(source, R.id.recyclerNotification, "field 'recyclerNotification'", RecyclerView.class);
    target.imgBackBtn = Utils.findRequiredViewAsType(source, R.id.imgBackNotificationPage, "field 'imgBackBtn'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // A repeated unbind is rejected, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerNotification = null;
    target.imgBackBtn = null;
    target.progressBar = null;
  }
}
