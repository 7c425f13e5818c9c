/*
 * Declares the calls that FeedBackQuestionView$$State queues and forwards. The two SkipStrategy
 * annotations keep openFragmentWithStack and openActivityAsk out of the replay queue, while the
 * unannotated startLoad, finishLoad, failedLoad and setupQuestion are queued with
 * AddToEndStrategy.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.local.QuestionLocal;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

public interface FeedBackQuestionView extends MvpView {
  void startLoad();

  void finishLoad();

  void failedLoad(int error);

  void setupQuestion(List<QuestionLocal> questionList);

  @StateStrategyType(SkipStrategy.class)
  void openFragmentWithStack(Fragment fragment, String tag);

  @StateStrategyType(SkipStrategy.class)
  void openActivityAsk(String themeId, String themeName);
}
