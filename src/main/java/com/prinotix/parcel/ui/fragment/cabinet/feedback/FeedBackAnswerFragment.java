/*
 * Displays one frequently asked question and its answer within a feedback theme. newInstance packs
 * the theme id, the theme name and a serializable question into the arguments bundle, and onCreate
 * unpacks them into fields. onViewCreated then binds the views, fills the two texts from the
 * question and wires the clicks. The back image pops this fragment off the back stack. The ask row
 * starts FeedBackAskActivity with the same theme id and name, so the user can write a new question
 * in that theme.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.ModelQuestionResponse;
import com.prinotix.parcel.ui.activity.FeedBackAskActivity;

public class FeedBackAnswerFragment extends Fragment {

    private static final String BUNDLE_THEME_ID = "FeedBackAnswerFragment.themeId";
    private static final String BUNDLE_THEME_NAME = "FeedBackAnswerFragment.themeName";
    private static final String BUNDLE_QUESTION = "FeedBackAnswerFragment.question";

    public static final String TAG = "FeedBackAnswerFragment";

    @BindView(R.id.textQuestion)
    TextView mTextQuestion;
    @BindView(R.id.textAnswer)
    TextView mTextAnswer;
    @BindView(R.id.llAsk)
    LinearLayout mAsk;
    @BindView(R.id.imgBtnBackFBAnswer)
    ImageView imgBtnBackFBAnswer;

    private String mThemeId;
    private String mThemeName;
    private ModelQuestionResponse mQuestion;

    /**
     * Popping returns to whichever fragment was below this one; on an empty back stack it does
     * nothing.
     */
    private void goBack(View view) {
        getFragmentManager().popBackStack();
    }

    private void openAskScreen(View view) {
        Intent intent = new Intent(getActivity(), FeedBackAskActivity.class);
        // These extras are keyed with literal FeedBackAskActivity-prefixed strings, not with this
        // class's BUNDLE_ constants.
        intent.putExtra("FeedBackAskActivity.themeId", mThemeId);
        intent.putExtra("FeedBackAskActivity.themeName", mThemeName);
        startActivity(intent);
    }

    public static FeedBackAnswerFragment newInstance(String themeId, String themeName, ModelQuestionResponse question) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_THEME_ID, themeId);
        args.putString(BUNDLE_THEME_NAME, themeName);
        args.putSerializable(BUNDLE_QUESTION, question);
        FeedBackAnswerFragment fragment = new FeedBackAnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onViewCreated reads mQuestion unconditionally, so the fragment needs a non-null question
        // in its arguments, as newInstance supplies when it is given one.
        if (getArguments() != null) {
            mThemeId = getArguments().getString(BUNDLE_THEME_ID);
            mThemeName = getArguments().getString(BUNDLE_THEME_NAME);
            mQuestion = (ModelQuestionResponse) getArguments().getSerializable(BUNDLE_QUESTION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_back_answer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The fields used here were set in onCreate, which the fragment lifecycle runs before
        // onViewCreated.
        mTextQuestion.setText(mQuestion.getQuestion());
        mTextAnswer.setText(mQuestion.getAnswer());
        imgBtnBackFBAnswer.setOnClickListener(this::goBack);
        mAsk.setOnClickListener(this::openAskScreen);
    }
}
