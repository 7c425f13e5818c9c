/*
 * Declares the calls made on this view: opening fragments and dialogs, filling the featuring list,
 * showing a user name, a picture and a notification count, and handling a deep link. Methods
 * marked with SkipStrategy reach only the views attached at call time; the unmarked ones are kept
 * and replayed by CabinetView$$State.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.prinotix.parcel.model.entity.response.FeaturingItemModel;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

public interface CabinetView extends MvpView {
    @StateStrategyType(SkipStrategy.class)
    void openFragmentWithStack(Fragment fragment, String tagForStack);

    @StateStrategyType(SkipStrategy.class)
    void openDialogFragment(DialogFragment dialogFragment, String tag);

    void createFeaturing(List<FeaturingItemModel> list, int lengthMax);

    void setUserName(String name);

    void loadUserPic(String url);

    @StateStrategyType(SkipStrategy.class)
    void deepLink(DeepLinkInfoModel deepLinkInfoModel);

    void setCountReadNotification(int count);
}
