/*
 * Fetches the support subjects and passes them to a FeedBackSelectThemeView as one untitled group.
 * loadTheme starts loading and sends an empty SupportTitleRequest with retries. On success loading
 * ends and parseTheme wraps the subject list; on failure loading ends and the generic server error
 * is shown.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.model.entity.request.SupportTitleRequest;
import com.prinotix.parcel.model.entity.response.SupportTitleListResponse;
import com.prinotix.parcel.model.local.ThemeLocal;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.FeedBackSelectThemeView;
import com.arellomobile.mvp.InjectViewState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class FeedBackSelectThemePresenter extends BasePresenter<FeedBackSelectThemeView> {

    @Inject
    ParcelService parcelService;

    public FeedBackSelectThemePresenter() {
        App.getAppComponent().inject(this);
    }

    /**
     * Ends loading before building the group, in the same order as onThemesError.
     */
    private void onThemesLoaded(SupportTitleListResponse supportTitleResponse) throws Exception {
        getViewState().finishLoad();
        parseTheme(supportTitleResponse.getSubjects());
    }

    private void onThemesError(Throwable throwable) throws Exception {
        getViewState().finishLoad();
        getViewState().failedLoad(R.string.error_server_request);
    }

    private void parseTheme(List<SupportTitleListResponse.Subject> lists) {
        List<ThemeLocal> themes = new ArrayList<>();
        // The single group has an empty heading and holds the getSubjects list unfiltered, so the
        // view always gets a one-item list.
        themes.add(new ThemeLocal("", lists));
        getViewState().loadThemes(themes);
    }

    public void loadTheme() {
        getViewState().startLoad();
        parcelService.getSupportTheme(new SupportTitleRequest())
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(supportTitleResponse -> onThemesLoaded(supportTitleResponse),
                        throwable -> onThemesError(throwable));
    }
}
