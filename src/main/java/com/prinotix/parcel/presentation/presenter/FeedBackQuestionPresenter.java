/*
 * Loads the FAQ questions for one feedback theme and hands them to a FeedBackQuestionView in two
 * headed groups. loadQuestionFeedBack starts loading and requests the questions by feedback id
 * with retries. On success parseQuestion builds the groups, and on failure the view gets the
 * generic server error. openAnswer and openAsk only forward navigation to the view.
 */
package com.prinotix.parcel.presentation.presenter;

import android.annotation.SuppressLint;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.model.entity.request.FeedBackFaqRequest;
import com.prinotix.parcel.model.entity.response.ModelQuestionResponse;
import com.prinotix.parcel.model.local.QuestionLocal;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.FeedBackQuestionView;
import com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackAnswerFragment;
import com.arellomobile.mvp.InjectViewState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@InjectViewState
public class FeedBackQuestionPresenter extends BasePresenter<FeedBackQuestionView> {

    /**
     * Set by the app component's inject call in the constructor, which must run before
     * loadQuestionFeedBack.
     */
    @Inject
    ParcelService parcelService;

    public FeedBackQuestionPresenter() {
        App.getAppComponent().inject(this);
    }

    public void openAsk(String id, String title) {
        getViewState().openActivityAsk(id, title);
    }

    private void onQuestionsLoaded(ModelQuestionResponse[] modelQuestionResponses) throws Exception {
        getViewState().finishLoad();
        parseQuestion(modelQuestionResponses);
    }

    public void openAnswer(String id, String idQuestion, ModelQuestionResponse item) {
        getViewState().openFragmentWithStack(FeedBackAnswerFragment.newInstance(id, idQuestion, item), FeedBackAnswerFragment.TAG);
    }

    private void onQuestionsError(Throwable throwable) throws Exception {
        getViewState().finishLoad();
        getViewState().failedLoad(R.string.error_server_request);
    }

    /**
     * Always passes two groups in this order: the popular-question heading with the whole response
     * array, then the not-found heading; an empty array still yields both groups.
     */
    private void parseQuestion(ModelQuestionResponse[] modelQuestionResponses) {
        List<QuestionLocal> listQuestion = new ArrayList<>();
        listQuestion.add(new QuestionLocal(
                App.getAppComponent().getContext().getString(R.string.title_popular_question),
                modelQuestionResponses
        ));
        // This group carries null instead of an array, so code that reads QuestionLocal must
        // handle a null question list.
        listQuestion.add(new QuestionLocal(
                App.getAppComponent().getContext().getString(R.string.title_not_found_information),
                null
        ));

        getViewState().setupQuestion(listQuestion);
    }

    /**
     * The Disposable returned by subscribe is discarded, hence the lint suppression;
     * applyUIDefaults receives this presenter.
     */
    @SuppressLint("CheckResult")
    public void loadQuestionFeedBack(String feedBackId) {
        getViewState().startLoad();
        parcelService.getSupportQuestion(new FeedBackFaqRequest(feedBackId))
                .retryWhen(new RetryWithDelay(2, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(modelQuestionResponses -> onQuestionsLoaded(modelQuestionResponses),
                        throwable -> onQuestionsError(throwable));
    }
}
