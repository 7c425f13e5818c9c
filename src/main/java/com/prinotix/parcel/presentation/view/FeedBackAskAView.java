/*
 * Declares the single call that FeedBackAskAView$$State queues and forwards.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpView;

public interface FeedBackAskAView extends MvpView {
  void openFragment(String tag, Fragment fragment);
}
