/*
 * Shows the questions of one feedback theme in a list and sends user actions to
 * FeedBackQuestionPresenter. newInstance packs the theme id and name into the arguments, onCreate
 * reads them back, and onViewCreated binds the views and asks the presenter to load questions for
 * that id. The presenter then drives the screen through the FeedBackQuestionView callbacks: it
 * toggles the progress overlay, fills the list, shows error dialogs and navigates. Clicks from
 * SupportQuestionAdapter go back to the presenter together with the stored theme id and name.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.ModelQuestionResponse;
import com.prinotix.parcel.model.local.QuestionLocal;
import com.prinotix.parcel.presentation.presenter.FeedBackQuestionPresenter;
import com.prinotix.parcel.presentation.view.FeedBackQuestionView;
import com.prinotix.parcel.ui.activity.FeedBackAskActivity;
import com.prinotix.parcel.ui.adapter.supportQuestion.SupportQuestionAdapter;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

public class FeedBackQuestionFragment extends MvpAppCompatFragment implements FeedBackQuestionView, SupportQuestionAdapter.OnItemClickListener {
    public static final String TAG = "FeedBackQuestionFragment";
    /**
     * The argument keys carry the class name as a prefix, which keeps them apart from other keys
     * in the same Bundle.
     */
    private static final String BUNDLE_THEME_ID = "FeedBackQuestionFragment.themeId";
    private static final String BUNDLE_THEME_NAME = "FeedBackQuestionFragment.themeName";

    @BindView(R.id.recyclerTheme)
    RecyclerView mRecyclerQuestion;
    @BindView(R.id.progressBar)
    FrameLayout mProgressBar;
    @BindView(R.id.imgBack)
    ImageView imgBtnBack;

    @InjectPresenter
    FeedBackQuestionPresenter questionPresenter;

    /**
     * Both fields are set once in onCreate from the arguments. They stay null if the fragment was
     * created without arguments, and a null id then reaches loadQuestionFeedBack and both click
     * handlers.
     */
    private String mThemeId;
    private String mThemeName;

    /**
     * Use this factory rather than the constructor. Android keeps the arguments Bundle when it
     * recreates the fragment, so onCreate can read the theme again after a configuration change.
     */
    public static FeedBackQuestionFragment newInstance(String themeId, String themeName) {

        Bundle args = new Bundle();
        args.putString(BUNDLE_THEME_ID, themeId);
        args.putString(BUNDLE_THEME_NAME, themeName);

        FeedBackQuestionFragment fragment = new FeedBackQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this check, a fragment built with the bare constructor would throw here. With
        // it, the fields simply stay null.
        if (getArguments() != null) {
            mThemeId = getArguments().getString(BUNDLE_THEME_ID);
            mThemeName = getArguments().getString(BUNDLE_THEME_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_back_question, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before anything below touches imgBtnBack or mRecyclerQuestion, or
        // those fields are still null.
        ButterKnife.bind(this, view);

        imgBtnBack.setOnClickListener(this::goBack);
        // The layout manager is set before any adapter arrives through setupQuestion, because a
        // RecyclerView without one lays out no rows.
        mRecyclerQuestion.setLayoutManager(new LinearLayoutManager(getContext()));

        // Starts the load for the theme id read in onCreate. The presenter reports back only
        // through this class's view methods.
        questionPresenter.loadQuestionFeedBack(mThemeId);
    }

    /**
     * messageId is a string resource id, resolved by TextView.setText(int), not text shown as a
     * number.
     */
    @Override
    public void failedLoad(int messageId) {
        final Dialog dialog = new Dialog(getContext());
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        // The transparent window background leaves only what dialog_message itself draws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps are ignored, so the OK button is the only way to close the
        // dialog. Each failure builds a new Dialog, so two failures leave two stacked dialogs.
        dialog.setCancelable(false);
        TextView textView = dialog.findViewById(R.id.text_dialog_message);
        textView.setText(messageId);
        Button btnOk = dialog.findViewById(R.id.btnDialogOk);
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void startLoad() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoad() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void setupQuestion(List<QuestionLocal> questions) {
        // Each call swaps in a new adapter, so the list shows only the latest questions. This
        // fragment is the adapter's click listener.
        mRecyclerQuestion.setAdapter(new SupportQuestionAdapter(questions, this));
    }

    @Override
    public void openFragmentWithStack(Fragment fragment, String nameFragment) {
        // Replaces what R.id.container holds and records the step under TAG. Back then returns
        // here using the last two animations, add_from_left and remove_to_right.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.add_from_right, R.anim.remove_to_left, R.anim.add_from_left, R.anim.remove_to_right)
                .replace(R.id.container, fragment, nameFragment)
                .addToBackStack(TAG)
                .commit();
    }

    private void goBack(View view) {
        // Reverts the most recent back stack transaction of this fragment's manager. If nothing
        // was stacked, nothing changes.
        getFragmentManager().popBackStack();
    }

    @Override
    public void openActivityAsk(String themeId, String themeName) {
        Intent intent = new Intent(getActivity(), FeedBackAskActivity.class);
        // These extra keys are plain strings and must match the keys FeedBackAskActivity reads.
        intent.putExtra("FeedBackAskActivity.themeId", themeId);
        intent.putExtra("FeedBackAskActivity.themeName", themeName);
        startActivity(intent);
    }

    @Override
    public void itemCLickQuestion(ModelQuestionResponse modelQuestion) {
        // The presenter gets the theme id and name with each click instead of keeping them itself.
        questionPresenter.openAnswer(mThemeId, mThemeName, modelQuestion);
    }

    @Override
    public void itemClick() {
        // The ask row passes only the stored theme. Where it leads is the presenter's decision.
        questionPresenter.openAsk(mThemeId, mThemeName);
    }
}
