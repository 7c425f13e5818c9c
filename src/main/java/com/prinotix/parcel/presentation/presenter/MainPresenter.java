/*
 * Backs the main activity. It opens fragments for the bottom menu, fetches the unread-notification
 * count to show or hide a badge, and routes deep links to package info or to a URL. The presenter
 * outlives activity recreation, so its flags and its last and waiting deep links carry over.
 * Because of that, repeated onCreate calls do not reopen the list, resend the badge or replay a
 * link. The attachView override drains any link that arrived while no view was attached.
 */
package com.prinotix.parcel.presentation.presenter;

import android.annotation.SuppressLint;
import android.view.MenuItem;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.model.entity.request.NotifyCountRequest;
import com.prinotix.parcel.model.entity.response.NotifyCountResponse;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.MainView;
import com.prinotix.parcel.ui.fragment.addPackage.AddPackageFragment;
import com.prinotix.parcel.ui.fragment.cabinet.CabinetFragment;
import com.prinotix.parcel.ui.fragment.listPackage.ListParcelFragment;
import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

@InjectViewState
public class MainPresenter extends BasePresenter<MainView> {

    @Inject
    ParcelService mParcelService;
    @Inject
    INetworkStatus networkStatus;

    /**
     * The activity calls openFirstScreen and parseDeepLink in every onCreate, also after a
     * recreation, while this presenter lives on. The list opens once, and each deep link is
     * handled once: one that comes before a view attaches waits for it.
     */
    private boolean firstScreenOpened;
    /**
     * The last accepted link, kept so that the same link delivered again is dropped.
     */
    private DeepLinkInfoModel lastDeepLink;
    /**
     * A link that arrived while no view was attached. Only one is kept: a newer one replaces it.
     */
    private DeepLinkInfoModel waitingDeepLink;
    /**
     * The activity adds the same badge view on every show, so show is not sent twice in a row.
     */
    private boolean badgeShown;

    public MainPresenter() {
        App.getAppComponent().inject(this);
    }

    @SuppressLint("CheckResult")
    public void loadNotification() {
        // When offline, no request is made and the badge keeps its current state.
        if (!networkStatus.isOnline()) {
            return;
        }
        // Failures that remain after the retries are ignored, so the badge stays as it was.
        mParcelService.notifyCount(new NotifyCountRequest())
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(this::onNotifyCountLoaded, throwable -> { });
    }

    private void onNotifyCountLoaded(NotifyCountResponse response) {
        // Example: new_notif 3 gives hasNew true. If the badge is already shown, nothing is sent.
        boolean hasNew = response.getData().getNewNotif() > 0;
        if (hasNew == badgeShown) {
            return;
        }
        badgeShown = hasNew;
        if (hasNew) {
            getViewState().showIndicatorNotification();
        } else {
            getViewState().hiddenIndicatorNotification();
        }
    }

    public void openFirstScreen() {
        if (firstScreenOpened) {
            return;
        }
        firstScreenOpened = true;
        // Uses the same fragment and tag as the list item in the menu.
        getViewState().openFragment(ListParcelFragment.newInstance(), ListParcelFragment.TAG);
    }

    public void selectItemMenu(MenuItem item) {
        // Item ids other than these three leave the screen unchanged.
        switch (item.getItemId()) {
            case R.id.menu_list:
                getViewState().openFragment(ListParcelFragment.newInstance(), ListParcelFragment.TAG);
                break;
            case R.id.menu_add:
                getViewState().openFragment(AddPackageFragment.newInstance(), AddPackageFragment.TAG);
                break;
            case R.id.menu_cabinet:
                getViewState().openFragment(CabinetFragment.newInstance(), CabinetFragment.TAG);
                break;
        }
    }

    public void parseDeepLink(DeepLinkInfoModel deepLinkInfoModel) {
        if (deepLinkInfoModel == null || isLastDeepLink(deepLinkInfoModel)) {
            return;
        }
        lastDeepLink = deepLinkInfoModel;
        // No view is attached between detach and reattach, for example during a recreation.
        if (getAttachedViews().isEmpty()) {
            waitingDeepLink = deepLinkInfoModel;
        } else {
            openDeepLink(deepLinkInfoModel);
        }
    }

    private boolean isLastDeepLink(DeepLinkInfoModel deepLinkInfoModel) {
        // Links match when their types are identical and their values are equal. Only the last
        // link is kept, so the sequence A, B, A opens A a second time.
        return lastDeepLink != null
                && lastDeepLink.getType() == deepLinkInfoModel.getType()
                && lastDeepLink.getValue().equals(deepLinkInfoModel.getValue());
    }

    @Override
    public void attachView(MainView view) {
        super.attachView(view);
        // The field is cleared before opening, so a later attach cannot open the same link again.
        if (waitingDeepLink != null) {
            DeepLinkInfoModel deepLinkInfoModel = waitingDeepLink;
            waitingDeepLink = null;
            openDeepLink(deepLinkInfoModel);
        }
    }

    /**
     * Sent to the attached views directly, so the link is not kept for replay to a recreated
     * activity.
     */
    private void openDeepLink(DeepLinkInfoModel deepLinkInfoModel) {
        for (MainView view : getAttachedViews()) {
            // Every type other than product opens its value as a URL.
            if (deepLinkInfoModel.getType() == DeepLinkInfoModel.DeepLinkType.product) {
                view.openPackageInfo(deepLinkInfoModel.getValue());
            } else {
                view.openUrl(deepLinkInfoModel.getValue());
            }
        }
    }

    public void clearBase() {
        // Delegates to the service and sends nothing to the view.
        mParcelService.clearDataBase();
    }
}
