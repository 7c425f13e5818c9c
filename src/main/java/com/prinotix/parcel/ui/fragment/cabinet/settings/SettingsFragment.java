/*
 * Runs the account settings screen. Each onResume asks SettingsPresenter to load user settings,
 * and the presenter answers through the SettingsView callbacks. setEmailUser, setTextPassword and
 * the setSocial* methods fill the widgets and install the click or switch listeners that open edit
 * activities or send link and unlink requests back to the presenter. Social login is handed to the
 * hosting activity, captured as MainView in onAttach, and the public createSocialInfo and
 * parseOdnoklassnikiInfo pass results from outside to the presenter. The notification rows replace
 * this screen in R.id.container and push it onto the back stack. Views are bound in onViewCreated,
 * so callbacks that touch widgets only work after that point.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.common.SnackbarUtils;
import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.presentation.presenter.SettingsPresenter;
import com.prinotix.parcel.presentation.view.MainView;
import com.prinotix.parcel.presentation.view.SettingsView;
import com.prinotix.parcel.ui.activity.SettingsCofirmActivity;
import com.prinotix.parcel.ui.activity.SettingsEditActivity;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.google.android.material.snackbar.Snackbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;

import org.json.JSONObject;

public class SettingsFragment extends MvpAppCompatFragment implements SettingsView, Toolbar.OnMenuItemClickListener {

    /**
     * Used as this fragment's tag and as the back stack entry name for both notification
     * subscreens it opens.
     */
    public static final String TAG = "SettingsFragment.TAG";

    /**
     * Filled through SettingsFragment$$PresentersBinder.bind rather than being assigned in this
     * class.
     */
    @InjectPresenter
    SettingsPresenter settingsPresenter;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.imgBtnBack)
    ImageView imgBtnBack;
    @BindView(R.id.toolbarSettings)
    Toolbar toolbar;
    @BindView(R.id.hintUserEmail)
    TextView hintUserEmail;
    @BindView(R.id.textChangePassword)
    TextView textChangePassword;

    @BindView(R.id.linerChangeEmail)
    LinearLayout linerChangeEmail;
    @BindView(R.id.linerChangePassword)
    LinearLayout linerChangePassword;
    @BindView(R.id.linerSettingsPushNotification)
    LinearLayout linerSettingsPushNotification;
    @BindView(R.id.linerSettingsEmail)
    LinearLayout linerSettingsEmail;
    @BindView(R.id.linerEditProfile)
    LinearLayout linerEditProfile;

    @BindView(R.id.switcherVK)
    SwitchButton switcherVK;
    @BindView(R.id.switcherOK)
    SwitchButton switcherOK;
    @BindView(R.id.switcherFB)
    SwitchButton switcherFB;
    @BindView(R.id.switcherGG)
    SwitchButton switcherGG;

    /**
     * A FrameLayout used as a loading overlay, shown by startLoad and hidden by finishLoad.
     */
    @BindView(R.id.progressBar)
    FrameLayout progressBar;

    /**
     * Holds the last message shown so the next one or the close action can dismiss it; it is null
     * until showMessage first runs.
     */
    private Snackbar snackbar;

    /**
     * The hosting activity; every social login, error message and logout request goes through it.
     */
    private MainView mMainView;

    /**
     * The null check covers the case where no message has been shown yet, and dismiss is called
     * only while the snackbar is visible or queued.
     */
    private void clearMessages() {
        if (snackbar != null) {
            if (snackbar.isShownOrQueued()) {
                snackbar.dismiss();
            }
        }
    }

    /**
     * Closes the dialog before asking the presenter to unlink the network; the view argument is
     * not used.
     */
    private void confirmDeleteSocial(final Dialog dialog, final AuthenticationWithSocNetwork.SocNetworkType type, View view) {
        dialog.dismiss();
        settingsPresenter.deleteSocial(type);
    }

    private void goBack(View view) {

        getFragmentManager().popBackStack();
    }

    // The switch is reverted until the presenter confirms the change
    private void onFacebookSwitchChanged(CompoundButton button, boolean isChecked) {

        // setCheckedNoEvent flips the switch back without firing this listener again, which
        // prevents a loop. For example, if the user turns Facebook on, isChecked is true, the
        // switch shows off again and the presenter receives true; the switch stays off until
        // setSocialFacebook(true) is called.
        switcherFB.setCheckedNoEvent(!isChecked);
        settingsPresenter.changeSwitcherSocial(isChecked, AuthenticationWithSocNetwork.SocNetworkType.facebook);
    }

    /**
     * Same revert-then-ask pattern as the Facebook switch, for Google.
     */
    private void onGoogleSwitchChanged(CompoundButton button, boolean isChecked) {

        switcherGG.setCheckedNoEvent(!isChecked);
        settingsPresenter.changeSwitcherSocial(isChecked, AuthenticationWithSocNetwork.SocNetworkType.google);
    }

    /**
     * Same revert-then-ask pattern, for Odnoklassniki.
     */
    private void onOkSwitchChanged(CompoundButton button, boolean isChecked) {

        switcherOK.setCheckedNoEvent(!isChecked);
        settingsPresenter.changeSwitcherSocial(isChecked, AuthenticationWithSocNetwork.SocNetworkType.odnoklassniki);
    }

    private void onSnackbarCloseClicked(View view) {

        clearMessages();
    }

    /**
     * Same revert-then-ask pattern, for VK.
     */
    private void onVkSwitchChanged(CompoundButton button, boolean isChecked) {

        switcherVK.setCheckedNoEvent(!isChecked);
        settingsPresenter.changeSwitcherSocial(isChecked, AuthenticationWithSocNetwork.SocNetworkType.vk);
    }

    /**
     * email and emailState are the values captured when setEmailUser last installed the click
     * listener, so the editor opens with the most recent presenter data.
     */
    private void openEmailEdit(String email, String emailState, @SuppressWarnings("unused") View view) {

        Intent intent = new Intent(getActivity(), SettingsEditActivity.class);
        intent.putExtra(SettingsEditActivity.BUNDLE_EMAIL, email);
        intent.putExtra(SettingsEditActivity.BUNDLE_TYPE, SettingsEditActivity.TYPE_EMAIL);
        intent.putExtra(SettingsEditActivity.BUNDLE_STATUS,emailState);
        startActivity(intent);
    }

    /**
     * Replaces whatever R.id.container holds with the email notification screen. The four
     * animations apply to enter, exit, pop enter and pop exit. Adding the transaction to the back
     * stack lets a back press or popBackStack return to this screen, and onResume then reloads the
     * settings.
     */
    private void openEmailNotificationSettings(@SuppressWarnings("unused") View view) {

        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.add_from_right,
                        R.anim.remove_to_left,
                        R.anim.add_from_left,
                        R.anim.remove_to_right)
                .replace(R.id.container, SettingsEmailNotificationFragment.newInstance(),
                        SettingsEmailNotificationFragment.TAG)
                .addToBackStack(SettingsFragment.TAG)
                .commit();
    }

    /**
     * Started for a result with request code 1; when the user returns, onResume reloads the
     * settings either way.
     */
    private void openProfileEdit(@SuppressWarnings("unused") View view) {
        Intent intent = new Intent(getActivity(), SettingsEditActivity.class);
        intent.putExtra(SettingsEditActivity.BUNDLE_TYPE, SettingsEditActivity.TYPE_PROFILE);
        startActivityForResult(intent, 1);
    }

    /**
     * passwordType is the value given by setTextPassword and is passed through to the editor
     * unchanged.
     */
    private void openPasswordEdit(int passwordType, @SuppressWarnings("unused") View view) {

        Intent intent = new Intent(getActivity(), SettingsEditActivity.class);
        intent.putExtra(SettingsEditActivity.BUNDLE_PASSWORD_TYPE, passwordType);
        intent.putExtra(SettingsEditActivity.BUNDLE_TYPE, SettingsEditActivity.TYPE_PASSWORD);
        startActivity(intent);
    }

    /**
     * Same transaction as the email notification screen, but it shows the push notification
     * fragment.
     */
    private void openPushNotificationSettings(@SuppressWarnings("unused") View view) {

        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.add_from_right,
                        R.anim.remove_to_left,
                        R.anim.add_from_left,
                        R.anim.remove_to_right)
                .replace(R.id.container, SettingsPushNotificationFragment.newInstance(),
                        SettingsPushNotificationFragment.TAG)
                .addToBackStack(SettingsFragment.TAG)
                .commit();
    }

    /**
     * The arguments bundle is empty, and nothing in this class reads it.
     */
    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The presenter calls this when Facebook must be linked; the login itself runs in the hosting
     * activity.
     */
    @Override
    public void addSocialFacebook() {

        mMainView.loginFb();
    }

    @Override
    public void addSocialGoogle() {
        mMainView.loginGG();
    }

    @Override
    public void addSocialOK() {
        mMainView.loginOK();
    }

    /**
     * If the VK SDK already holds a session, its current access token goes straight to the
     * presenter and the login screen is skipped; otherwise the hosting activity starts the VK
     * login.
     */
    @Override
    public void addSocialVK() {

        if (!VKSdk.isLoggedIn()) {

            mMainView.loginVK();
        } else {
            String token = VKAccessToken.currentToken().accessToken;
            settingsPresenter.createSocialInfo(AuthenticationWithSocNetwork.SocNetworkType.vk, token);
        }
    }

    /**
     * A public entry that lets code outside this fragment hand a social token for the given
     * network to the presenter.
     */
    public void createSocialInfo(AuthenticationWithSocNetwork.SocNetworkType type, String token) {

        settingsPresenter.createSocialInfo(type, token);
    }

    /**
     * Asks the user to confirm unlinking a network in a custom dialog that reuses the package
     * deletion layout. Only the delete button reaches the presenter, through confirmDeleteSocial;
     * cancel just closes the dialog.
     */
    @Override
    public void deleteSocial(final AuthenticationWithSocNetwork.SocNetworkType type, @StringRes int textId) {

        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_del_package);
        // The transparent window background lets only the layout's own shape show around the
        // dialog content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnDelete = dialog.findViewById(R.id.buttonDeletePackage);
        Button btnCancel = dialog.findViewById(R.id.buttonCancelPackage);

        TextView titleMessage = dialog.findViewById(R.id.titleMessage);
        // textId is resolved to a string and passed as the only format argument to the
        // title_delete_social template.
        titleMessage.setText(String.format(getString(R.string.title_delete_social),getString(textId)));

        btnCancel.setOnClickListener(view -> dialog.dismiss());
        btnDelete.setOnClickListener(view -> confirmDeleteSocial(dialog, type, view));
        dialog.show();
    }

    /**
     * Errors are shown by the hosting activity, not by this fragment's own snackbar.
     */
    @Override
    public void errorMessage(@StringRes int message) {

        mMainView.failedMessage(message);
    }

    @Override
    public void finishLoad() {

        progressBar.setVisibility(View.GONE);
    }

    /**
     * The cast throws ClassCastException unless the hosting activity implements MainView, so this
     * fragment can only live in such an activity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mMainView = (MainView) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    /**
     * Any item of menu_settings triggers a logout, since menuItem is never checked. Returning
     * false reports the click as not handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        mMainView.exitAccount();

        return false;
    }

    /**
     * Reloads the settings on every resume, so returning from an edit activity or a notification
     * subscreen shows fresh values.
     */
    @Override
    public void onResume() {

        super.onResume();
        settingsPresenter.loadUserSettings();
    }

    /**
     * ButterKnife.bind must run before any widget is used. Only the back button, the toolbar and
     * three rows get listeners here; the email, password and switch listeners are installed later,
     * when the presenter delivers data.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);


        imgBtnBack.setOnClickListener(this::goBack);

        // Each view creation makes a new toolbar, so inflating the menu here does not duplicate
        // items.
        toolbar.inflateMenu(R.menu.menu_settings);
        toolbar.setOnMenuItemClickListener(this);

        linerSettingsPushNotification.setOnClickListener(this::openPushNotificationSettings);
        linerSettingsEmail.setOnClickListener(this::openEmailNotificationSettings);
        linerEditProfile.setOnClickListener(this::openProfileEdit);


    }

    /**
     * Forwards with the arguments in the order the presenter expects: the JSON object first, then
     * the network type.
     */
    public void parseOdnoklassnikiInfo(AuthenticationWithSocNetwork.SocNetworkType type, JSONObject object) {

        settingsPresenter.parseOdnoklassnikiInfo(object, type);
    }

    /**
     * Each call replaces the previous click listener, so the editor always receives the email and
     * state from the latest call.
     */
    @Override
    public void setEmailUser(String email, String state) {
        hintUserEmail.setText(email);

        linerChangeEmail.setOnClickListener(view -> openEmailEdit(email, state, view));
    }

    @Override
    public void setEmailProblem(@StringRes int problemTextId) {
    }

    /**
     * setCheckedNoEvent sets the state from the presenter without calling the listener, so a
     * presenter update is never sent back as a user change. The listener is attached again on
     * every call.
     */
    @Override
    public void setSocialFacebook(boolean isSocial) {
        switcherFB.setCheckedNoEvent(isSocial);
        switcherFB.setOnCheckedChangeListener(
                this::onFacebookSwitchChanged
        );
    }

    @Override
    public void setSocialGoogle(boolean isSocial) {
        switcherGG.setCheckedNoEvent(isSocial);
        switcherGG.setOnCheckedChangeListener(
                this::onGoogleSwitchChanged
        );
    }

    @Override
    public void setSocialOdnoklassniki(boolean isSocial) {
        switcherOK.setCheckedNoEvent(isSocial);
        switcherOK.setOnCheckedChangeListener(
                this::onOkSwitchChanged
        );
    }

    @Override
    public void setSocialVk(boolean isSocial) {
        switcherVK.setCheckedNoEvent(isSocial);
        switcherVK.setOnCheckedChangeListener(
                this::onVkSwitchChanged
        );
    }

    /**
     * textId is a string resource shown in the row, and typePassword is kept in the listener for
     * openPasswordEdit.
     */
    @Override
    public void setTextPassword(int textId, int typePassword) {

        textChangePassword.setText(textId);

        linerChangePassword.setOnClickListener(view -> openPasswordEdit(typePassword, view));
    }

    /**
     * Dismisses any earlier message first, so at most one snackbar held by this fragment is
     * visible; its close action calls clearMessages.
     */
    public void showMessage(String message) {

        clearMessages();
        snackbar = SnackbarUtils.create(4000, message, getString(R.string.title_close_message), coordinatorLayout,  view -> onSnackbarCloseClicked(view));

        snackbar.show();
    }

    @Override
    public void startLoad() {

        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the confirmation activity and passes typeItem under BUNDLE_ITEM.
     */
    @Override
    public void successAddSocial(String typeItem) {
        Intent intent = new Intent(getActivity(), SettingsCofirmActivity.class);
        intent.putExtra(SettingsCofirmActivity.BUNDLE_ITEM, typeItem);
        startActivity(intent);

    }

    /**
     * Reloads the settings so the switches show the network as removed.
     */
    @Override
    public void successDellSocial() {
        settingsPresenter.loadUserSettings();
    }
}
