/*
 * Declares the operations a presenter can invoke on the parcel list screen, each annotated with
 * the strategy that decides whether the call is remembered for views that attach later.
 * notifyNewDataChanged, notifyProductChanged, notifyItemRangeInserted and notifyProductRemoved
 * carry no annotation and fall under the library default, AddToEndStrategy, which the state class
 * uses for them.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface ListParcelView extends MvpView {
    /**
     * Kept as a single latest entry, so a recreated view is initialised once.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void init();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void startLoad();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideLoading();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDataLoadNoNetworkMessage();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorDataLoadMessage();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showSavedDataNoNetworkMessage();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showEmptyDataNoNetworkMessage();

    /**
     * Navigation-style calls use SkipStrategy and reach only the views attached at call time.
     */
    @StateStrategyType(SkipStrategy.class)
    void openOb(String typeGuide);

    @StateStrategyType(SkipStrategy.class)
    void deepLink(DeepLinkInfoModel deepLinkInfoModel);

    /**
     * Whatever int is passed here reaches the view unchanged.
     */
    @StateStrategyType(SkipStrategy.class)
    void restoreViewState(int collapseWidth);

    void notifyNewDataChanged();

    @StateStrategyType(SkipStrategy.class)
    void openPackage(String trackNumber, boolean status);
    @StateStrategyType(SkipStrategy.class)
    void openFragment(Fragment fragment, String tag);

    /**
     * Applied once; a view recreated later does not receive this visibility again.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setVisibleEmptyView(int visibility);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void setVisibleRecyclerView(int visibility);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void closeOpenRow();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMessage(int textR);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMessageWithClose(int textR);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMessageDelete(int titleR, int deletePosition);

    void notifyProductChanged(int start, int count);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyProductRemoved(int start, int count);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void clearMessages();
}
