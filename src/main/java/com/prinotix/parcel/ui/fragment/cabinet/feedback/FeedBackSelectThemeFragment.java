/*
 * Lists support themes and hands the one the user picks to the host Activity. onAttach keeps the
 * host as an ISelectedTheme, and onViewCreated binds the views and asks
 * FeedBackSelectThemePresenter to load themes. The presenter answers through the view callbacks,
 * which fill the list, toggle the progress overlay or show an error dialog. A tap on a theme row
 * skips the presenter and goes straight to the host's selectedTheme.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import android.app.Dialog;
import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.SupportTitleListResponse;
import com.prinotix.parcel.model.local.ThemeLocal;
import com.prinotix.parcel.presentation.presenter.FeedBackSelectThemePresenter;
import com.prinotix.parcel.presentation.view.FeedBackSelectThemeView;
import com.prinotix.parcel.ui.adapter.supportTheme.SupportThemeAdapter;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

public class FeedBackSelectThemeFragment extends MvpAppCompatFragment implements FeedBackSelectThemeView, SupportThemeAdapter.OnItemClickListener {
    public static final String TAG = "FeedBackSelectThemeFragment";

    @BindView(R.id.recyclerTheme)
    RecyclerView mRecyclerTheme;
    @BindView(R.id.progressBar)
    FrameLayout mProgressBar;
    @BindView(R.id.imgBack)
    ImageView imgBtnBack;

    @InjectPresenter
    FeedBackSelectThemePresenter selectThemePresenter;

    /**
     * The argument Bundle is empty, since this screen takes no parameters.
     */
    public static FeedBackSelectThemeFragment newInstance() {
        Bundle args = new Bundle();
        FeedBackSelectThemeFragment fragment = new FeedBackSelectThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onAttach only when the host implements ISelectedTheme. itemClick dereferences it, so
     * any host of this fragment must implement the interface.
     */
    private ISelectedTheme mSelectedTheme;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_back_select_theme, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host without the interface leaves mSelectedTheme null here instead of failing at
        // attach time.
        if (context instanceof ISelectedTheme) {
            mSelectedTheme = (ISelectedTheme) context;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The layout manager is set first so that the adapter from loadThemes can lay out rows.
        mRecyclerTheme.setLayoutManager(new LinearLayoutManager(getContext()));
        selectThemePresenter.loadTheme();

        // The listener is attached after bind, once imgBtnBack is non-null.
        imgBtnBack.setOnClickListener(this::goBack);
    }

    @Override
    public void loadThemes(List<ThemeLocal> themes) {
        // Each call swaps in a new adapter holding only the given themes, with this fragment as
        // the click listener.
        mRecyclerTheme.setAdapter(new SupportThemeAdapter(themes, this));
    }

    @Override
    public void itemClick(SupportTitleListResponse.Subject subject) {
        // The subject goes to the host directly. The presenter plays no part in the choice.
        mSelectedTheme.selectedTheme(subject);
    }

    @Override
    public void failedLoad(int messageId) {
        final Dialog dialog = new Dialog(getContext());
        // The no-title request must come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the OK button closes the dialog. Each failure builds a new
        // Dialog, so several failures stack several dialogs.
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
    public void itemOnBoarding(SupportTitleListResponse.Types type) {

    }

    /**
     * Contract the host Activity fulfils to receive the subject picked in the list.
     */
    public interface ISelectedTheme {
        void selectedTheme(SupportTitleListResponse.Subject subject);
    }

    private void goBack(View view) {
        // Reverts the latest back stack transaction of this fragment's manager. If nothing was
        // stacked, nothing changes.
        getFragmentManager().popBackStack();
    }
}
