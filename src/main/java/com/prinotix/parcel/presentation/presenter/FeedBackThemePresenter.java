/*
 * Drives the support theme screen. loadThemeFeedBack fetches the support subjects with retries,
 * and on success setupTheme shows them under a help heading, followed by a learn-material heading
 * that holds one local entry. Failures end loading and show the generic server error. openQuestion
 * pushes the question list for a chosen subject, and openOb maps a subject type to an
 * OnBoardingActivity mode.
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
import com.prinotix.parcel.presentation.view.FeedBackThemeView;
import com.prinotix.parcel.ui.activity.OnBoardingActivity;
import com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackQuestionFragment;
import com.arellomobile.mvp.InjectViewState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class FeedBackThemePresenter extends BasePresenter<FeedBackThemeView> {

    @Inject
    ParcelService parcelService;

    public FeedBackThemePresenter() {
        App.getAppComponent().inject(this);
    }

    public void loadThemeFeedBack() {
        getViewState().startLoad();
        parcelService.getSupportTheme(new SupportTitleRequest())
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(supportTitleListResponse -> onThemeListLoaded(supportTitleListResponse),
                        throwable -> onThemeListError(throwable));
    }

    /**
     * Passes the subject's id and title to a new FeedBackQuestionFragment, which is added to the
     * back stack under its TAG.
     */
    public void openQuestion(SupportTitleListResponse.Subject item) {
        getViewState().openFragmentWithStack(FeedBackQuestionFragment.newInstance(item.getId(), item.getTitle()), FeedBackQuestionFragment.TAG);
    }

    private void onThemeListLoaded(SupportTitleListResponse supportTitleListResponse) throws Exception {
        getViewState().finishLoad();
        setupTheme(supportTitleListResponse.getSubjects(), getLearnContent());
    }

    /**
     * Built locally, not from the server: one Subject with an empty id, the how-to-track title and
     * type main, which openOb maps to TYPE_MAIN.
     */
    private List<SupportTitleListResponse.Subject> getLearnContent() {
        List<SupportTitleListResponse.Subject> learnSubject = new ArrayList<>();
        learnSubject.add(new SupportTitleListResponse.Subject("",
                App.getAppComponent().getContext().getString(R.string.textHowTrackPackage),
                SupportTitleListResponse.Types.main));
        return learnSubject;
    }

    private void onThemeListError(Throwable throwable) throws Exception {
        getViewState().finishLoad();
        getViewState().failedLoad(R.string.error_server_request);
    }

    /**
     * The order is fixed, with the server subjects in the help group first and then the learn
     * group; both headings are read from resources through the app component's context.
     */
    private void setupTheme(List<SupportTitleListResponse.Subject> listHelpSubject, List<SupportTitleListResponse.Subject> listLearnSubject) {
        List<ThemeLocal> themes = new ArrayList<>();
        themes.add(new ThemeLocal(App.getAppComponent().getContext().getString(R.string.title_help_you), listHelpSubject));
        themes.add(new ThemeLocal(App.getAppComponent().getContext().getString(R.string.title_learn_material), listLearnSubject));
        getViewState().setupTheme(themes);
    }

    /**
     * Only main and guide open an onboarding screen; other types hit default and open nothing, and
     * a null type throws from the switch.
     */
    public void openOb(SupportTitleListResponse.Types type) {
        switch (type) {
            case main:
                getViewState().openOb(OnBoardingActivity.TYPE_MAIN);
                break;
            case guide:
                getViewState().openOb(OnBoardingActivity.TYPE_GUIDE);
                break;
            default:
                break;
        }
    }
}
