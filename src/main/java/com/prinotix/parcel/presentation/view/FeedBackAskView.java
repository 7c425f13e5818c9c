/*
 * Declares the calls that FeedBackAskView$$State handles. The SkipStrategy annotation keeps
 * openFragmentWithStack out of the queue there, while the unannotated methods are queued with
 * AddToEndStrategy.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface FeedBackAskView extends MvpView {
  void startLoad();

  void finishLoad();

  void successLoad();

  void failedLoad(int error);

  void setButtonEnable();

  void setButtonDisable();

  @StateStrategyType(SkipStrategy.class)
  void openFragmentWithStack(Fragment fragment, String tag);
}
