/*
 * Lists the calls the package details screen accepts: filling its two lists and header fields,
 * showing and clearing messages, loading state, opening a fragment and toggling a notify element.
 */
package com.prinotix.parcel.presentation.view;

import com.prinotix.parcel.model.entity.response.PackageInfoResponse;
import com.prinotix.parcel.model.local.KeyValueModel;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

public interface PackageView extends MvpView {

    /**
     * SkipStrategy here keeps this call out of the replayed state, matching the command in
     * PackageView$$State; methods without an annotation use AddToEndStrategy there.
     */
    @StateStrategyType(SkipStrategy.class)
    void setAdapterWithPackageLocation(List<PackageInfoResponse.Status> statuses, boolean scrollTo);

    @StateStrategyType(SkipStrategy.class)
    void setAdapterWithPackageInfo(List<KeyValueModel> infoModels);

    void enableEditTitleButton();

    void setLastUpdate(String last_track_date);

    void setStatusIcon(int resId);

    void setTitleStatus(String lastStatus);

    void showMessage(String statusText);

    void clearMessages();

    void setTrackNumber(String trackNumber);

    void setPackageName(String trackName);

    void startLoad();

    void finishLoad();

    /**
     * Also skipped, so a fragment requested while no view is attached is not opened when a view
     * attaches later.
     */
    @StateStrategyType(SkipStrategy.class)
    void openFragment(MvpAppCompatFragment fragment, String tag);

    void setVisibleNotify(int visibility);
    void init();
}
