package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

/**
 * All calls are queued and replayed in order on each attach.
 */
public interface EmailChangeView extends MvpView {
  void startLoad();

  void finishLoad();

  void successLoad();

  void errorMessage(int resource);

  void setButtonEnable();

  void setButtonDisable();
}
