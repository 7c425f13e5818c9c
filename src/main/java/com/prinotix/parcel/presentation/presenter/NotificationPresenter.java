/*
 * Loads the notification list for its view and marks newly arrived notifications as read on the
 * server. loadNotification starts the loading state and requests the list with retries. On
 * success, the handler ends loading, sends a read request for any new ids, and passes the parsed
 * models to the view; a load error only ends loading. When the read request succeeds, the view
 * hides its notification indicator.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.model.entity.request.NotifListRequest;
import com.prinotix.parcel.model.entity.request.NotifyReadRequest;
import com.prinotix.parcel.model.entity.response.NotifListResponse;
import com.prinotix.parcel.model.entity.response.NotifyReadResponse;
import com.prinotix.parcel.model.local.NotifListModel;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.NotificationView;
import com.arellomobile.mvp.InjectViewState;

import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class NotificationPresenter extends BasePresenter<NotificationView> {

    @Inject ParcelService mParcelService;

    public NotificationPresenter() {
        App.getAppComponent().inject(this);
    }

    private void onNotificationsLoaded(NotifListResponse response) throws Exception {
        getViewState().finishLoad();
        updateNotifyStatus(response);
        List<NotifListModel> models = response.parseToNotifListModel();
        getViewState().loadNotifList(models);
    }

    private void onNotificationsLoadError(Throwable throwable) throws Exception {
        getViewState().finishLoad();
    }

    private void onNotifyReadSuccess(NotifyReadResponse response) throws Exception {
        getViewState().hiddenNotificationIndicator();
    }

    /**
     * With no new ids, no request is sent and the indicator is left as it is. A failed read
     * request is dropped, so the indicator stays as well.
     */
    private void updateNotifyStatus(NotifListResponse response) {
        List newNotifyIds = response.parseNewNotifyIds();
        if (!newNotifyIds.isEmpty()) {
            mParcelService.notifyRead(new NotifyReadRequest(newNotifyIds))
                    .retryWhen(new RetryWithDelay(2, 100))
                    .compose(RxUtils.applyUIDefaults(this))
                    .subscribe(
                            this::onNotifyReadSuccess,
                            error -> {
                                // errors are ignored
                            }
                    );

        }
    }

    public void loadNotification() {
        getViewState().startLoad();
        // Both handlers end the loading state started here, so it does not stay on once the
        // request, retries included, has finished.
        mParcelService.loadNotification(new NotifListRequest())
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(
                        this::onNotificationsLoaded,
                        this::onNotificationsLoadError
                );
    }
}
