/*
 * Contract for the add-product screen's view. Methods marked with SkipStrategy reach only views
 * attached at call time and are never replayed. The state class queues the unmarked methods with
 * AddToEndStrategy.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.entity.response.FeaturingItemModel;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

public interface AddProductView extends MvpView {

    @StateStrategyType(SkipStrategy.class)
    void clearUrl();

    void createFeaturing(List<FeaturingItemModel> featuringItemModels, int height);

    void setErrors();

    void clearErrors();

    @StateStrategyType(SkipStrategy.class)
    void openFragment(Fragment fragment, String tag);

    @StateStrategyType(SkipStrategy.class)
    void errorMessage(int textR);

    void openPackageInfo(String trackNumber);

    void finishLoad();

    void startLoad();

    void showSavedDataNoNetworkMessage();

    @StateStrategyType(SkipStrategy.class)
    void deepLink(DeepLinkInfoModel deepLinkInfoModel);
    /**
     * These two have no strategy annotation; the state class appends them with AddToEndStrategy.
     */
    void showButtonClear(int visibility);
    void buttonVisible(int visible);

}
