/*
 * Shows the entry screen for signing in. Each of the four social-network rows sends its network
 * type to AuthPresenter. The AuthView callbacks loginWithVk, loginWithFB, loginWithGoogle and
 * loginWithOk forward the request to the hosting activity through IAuthWithSocial. The login and
 * registration rows replace this screen with another fragment in the same container. The two text
 * links call presenter methods, and openUrl opens a given address with ACTION_VIEW. Views exist
 * only after onViewCreated binds them, and the listeners are attached there for that reason.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.presentation.presenter.AuthPresenter;
import com.prinotix.parcel.presentation.view.AuthView;
import com.prinotix.parcel.ui.inteface.IAuthWithSocial;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class AuthFragment extends MvpAppCompatFragment implements AuthView {

    /**
     * Used below as the back-stack entry name when the login or registration screen replaces this
     * one. It is public and not final.
     */
    public static String TAG = "AuthFragment";

    /**
     * The MVP library fills this through AuthFragment$$PresentersBinder, which assigns the field
     * directly, so it must stay accessible within the package.
     */
    @InjectPresenter
    AuthPresenter authPresenter;
    /**
     * ButterKnife assigns these package-visible fields from AuthFragment_ViewBinding during
     * onViewCreated; they hold null before that.
     */
    @BindView(R.id.loginWithVk)
    LinearLayout loginWithVk;
    @BindView(R.id.loginWithFb)
    LinearLayout loginWithFb;
    @BindView(R.id.loginWithGoogle)
    LinearLayout loginWithGoogle;
    @BindView(R.id.loginWithOk)
    LinearLayout loginWithOk;
    @BindView(R.id.openLoginFR)
    LinearLayout openLogin;
    @BindView(R.id.openRegistration)
    LinearLayout openRegistration;

    @BindView(R.id.linkPolitics)
    TextView linkPolitics;
    @BindView(R.id.linkConf)
    TextView linkConf;

    /**
     * Set in onAttach only when the host context implements IAuthWithSocial; otherwise it stays
     * null.
     */
    private IAuthWithSocial mAuthWithSocial;

    /**
     * Attaches an empty Bundle so that getArguments returns a non-null value for this fragment.
     */
    public static AuthFragment newInstance() {
        Bundle args = new Bundle();
        AuthFragment fragment = new AuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The four social handlers differ only in the SocNetworkType they pass. The fragment starts no
     * login itself; it waits for an AuthView callback.
     */
    private void onVkLoginClick(View view) {
        authPresenter.loginWithSocialNetwork(AuthenticationWithSocNetwork.SocNetworkType.vk);
    }

    private void onFbLoginClick(View view) {
        authPresenter.loginWithSocialNetwork(AuthenticationWithSocNetwork.SocNetworkType.facebook);
    }

    private void onGoogleLoginClick(View view) {
        authPresenter.loginWithSocialNetwork(AuthenticationWithSocNetwork.SocNetworkType.google);
    }

    private void onOkLoginClick(View view) {
        authPresenter.loginWithSocialNetwork(AuthenticationWithSocNetwork.SocNetworkType.odnoklassniki);
    }

    /**
     * Replaces the fragment in R.id.container with LoginFragment and records the step under
     * AuthFragment.TAG, so Back restores this screen. Only enter and exit animations are given, so
     * popping back runs without these slides.
     */
    private void onOpenLoginClick(View view) {
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(R.id.container, LoginFragment.newInstance(), LoginFragment.TAG)
                .addToBackStack(AuthFragment.TAG)
                .commit();
    }

    /**
     * Same transaction as onOpenLoginClick, with RegistrationFragment in place of LoginFragment.
     */
    private void onOpenRegistrationClick(View view) {
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(R.id.container, RegistrationFragment.newInstance(), RegistrationFragment.TAG)
                .addToBackStack(AuthFragment.TAG)
                .commit();
    }

    private void onPoliticsLinkClick(View view) {
        authPresenter.openPolitics();
    }

    private void onConfLinkClick(View view) {
        authPresenter.openConf();
    }

    /**
     * Relies on onAttach having found an IAuthWithSocial host; the other three login callbacks
     * follow the same pattern.
     */
    @Override
    public void loginWithVk() {
        mAuthWithSocial.loginWithVk();
    }

    @Override
    public void loginWithFB() {
        mAuthWithSocial.loginWithFB();
    }

    @Override
    public void loginWithGoogle() {
        mAuthWithSocial.loginWithGoogle();
    }

    @Override
    public void loginWithOk() {
        mAuthWithSocial.loginWithOk();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The instanceof check means a host that does not implement IAuthWithSocial causes no
        // ClassCastException; the field is simply left unset.
        if (context instanceof IAuthWithSocial) {
            mAuthWithSocial = (IAuthWithSocial) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_auth, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the listener calls below, because every bound field is null until this
        // returns.
        ButterKnife.bind(this, view);
        loginWithVk.setOnClickListener(this::onVkLoginClick);
        loginWithFb.setOnClickListener(this::onFbLoginClick);
        loginWithGoogle.setOnClickListener(this::onGoogleLoginClick);
        loginWithOk.setOnClickListener(this::onOkLoginClick);
        openLogin.setOnClickListener(this::onOpenLoginClick);
        openRegistration.setOnClickListener(this::onOpenRegistrationClick);
        linkPolitics.setOnClickListener(this::onPoliticsLinkClick);
        linkConf.setOnClickListener(this::onConfLinkClick);
    }

    @Override
    public void openUrl(String url) {
        // Uri.parse does not validate the string. If no installed app handles ACTION_VIEW for the
        // resulting Uri, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
