/*
 * Declares the calls a presenter sends to this view. The two navigation calls are marked
 * SkipStrategy so they are never replayed, and the generated state gives the unannotated calls
 * AddToEndStrategy.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.local.ThemeLocal;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

public interface FeedBackThemeView extends MvpView{

    @StateStrategyType(SkipStrategy.class)
    void openOb(String type);

    @StateStrategyType(SkipStrategy.class)
    void openFragmentWithStack(Fragment fragment, String tag);

    void setupTheme(List<ThemeLocal> list);
    void startLoad();
    void finishLoad();
    void failedLoad(int error);

}
