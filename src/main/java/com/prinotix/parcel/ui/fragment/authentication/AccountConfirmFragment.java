/*
 * First screen for confirming an account after a social sign-in. It shows the account email in one
 * view and, in a colored block, the social network's title, icon and email. From here the user can
 * move on to the password screen or, through the "not my mail" text, to the email screen.
 * onViewCreated passes the AuthResponse to the presenter's parseSocial. setEmail and setSocial
 * fill the email and social views. Both next screens get the same AuthResponse and replace this
 * fragment in R.id.container, under a back-stack entry named with this fragment's TAG, so going
 * back returns here.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.AuthResponse;
import com.prinotix.parcel.presentation.presenter.AccountConfirmPresenter;
import com.prinotix.parcel.presentation.view.AccountConfirmView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class AccountConfirmFragment extends MvpAppCompatFragment implements AccountConfirmView {
    public static final String TAG = "AccountConfirmFragment.TAG";
    /**
     * Key shared by newInstance and onCreate, so the stored and read AuthResponse always use the
     * same entry.
     */
    private static final String BUNDLE_AUTH = "AccountConfirmFragment.BUNDLE_AUTH";

    @InjectPresenter
    AccountConfirmPresenter presenter;

    @BindView(R.id.buttonNext)
            Button buttonNext;

    @BindView(R.id.imgBtnBack)
    ImageView imgBtnBack;

    @BindView(R.id.textNotMyMail)
    TextView textNotMyMail;

    @BindView(R.id.valueEmail)
    TextView mValueEmail;

    @BindView(R.id.valueEmailSocial)
    TextView mValueEmailSocial;

    @BindView(R.id.titleSocial)
    TextView mTitleSocial;

    @BindView(R.id.imgSocial)
    ImageView mImgSocial;

    @BindView(R.id.linerSocial)
    LinearLayout mlinerSocial;

    /**
     * Read from the arguments in onCreate, then passed unchanged to parseSocial and to both next
     * screens.
     */
    private AuthResponse mAuthResponse;

    public static AccountConfirmFragment newInstance(AuthResponse authResponse) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_AUTH, authResponse);
        AccountConfirmFragment fragment = new AccountConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without newInstance there are no arguments, and mAuthResponse stays null.
        if (getArguments() != null) {
            mAuthResponse = (AuthResponse) getArguments().getSerializable(BUNDLE_AUTH);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind, so the views that display the parsed data already exist.
        presenter.parseSocial(mAuthResponse);
        imgBtnBack.setOnClickListener(this::goBack);
        buttonNext.setOnClickListener(this::openPasswordScreen);
        textNotMyMail.setOnClickListener(this::openEmailScreen);
    }

    private void goBack(View view) {
        // Pops the top back-stack entry, returning to the screen that added this one.
        getFragmentManager().popBackStack();
    }

    private void openPasswordScreen(View view) {
        // replace removes this fragment from R.id.container; the back-stack entry reverses that,
        // so back on the password screen brings this screen back.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, AccountConfirmPasswordFragment.newInstance(mAuthResponse), AccountConfirmPasswordFragment.TAG)
                .addToBackStack(AccountConfirmFragment.TAG)
                .commit();
    }

    private void openEmailScreen(View view) {
        // Same transaction as openPasswordScreen, but it shows the email screen, whose back button
        // pops this entry.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, AccountConfirmEmailFragment.newInstance(mAuthResponse), AccountConfirmEmailFragment.TAG)
                .addToBackStack(AccountConfirmFragment.TAG)
                .commit();
    }

    @Override
    public void setEmail(String email) {
        // The email text is shown unchanged.
        mValueEmail.setText(email);
    }

    /**
     * titleId is a string resource id, colorId a color resource for the background, and iconId a
     * drawable resource.
     */
    @Override
    public void setSocial(String email, int titleId, int colorId, int iconId) {
        mTitleSocial.setText(titleId);
        mValueEmailSocial.setText(email);
        // Both resource ids are resolved through getContext(), so this must run while the fragment
        // is attached.
        mImgSocial.setImageDrawable(ContextCompat.getDrawable(getContext(), iconId));
        // setBackgroundColor needs a resolved color value, not a resource id, which is why colorId
        // goes through ContextCompat.getColor first.
        mlinerSocial.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
    }
}
