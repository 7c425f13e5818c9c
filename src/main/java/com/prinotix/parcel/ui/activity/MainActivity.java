/*
 * Hosts the main screen: a bottom menu whose selections go to MainPresenter, and a container into
 * which the presenter's fragments are swapped. It also runs Google, Facebook, VK and Odnoklassniki
 * sign-in and hands the resulting tokens to a SettingsFragment found by tag. onCreate binds the
 * views, starts the presenter and then builds the social clients that the login methods,
 * onActivityResult and onDestroy rely on. A layout listener, live between onResume and onPause,
 * hides the menu while the soft keyboard is up.
 */
package com.prinotix.parcel.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.SnackbarUtils;
import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.prinotix.parcel.presentation.presenter.MainPresenter;
import com.prinotix.parcel.presentation.view.MainView;
import com.prinotix.parcel.ui.fragment.cabinet.settings.SettingsFragment;
import com.prinotix.parcel.ui.widget.BottomMenu;
import com.arellomobile.mvp.MvpAppCompatActivity;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.snackbar.Snackbar;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.VKServiceActivity;
import com.vk.sdk.api.VKError;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

import ru.ok.android.sdk.Odnoklassniki;
import ru.ok.android.sdk.OkListener;
import ru.ok.android.sdk.util.OkAuthType;

public class MainActivity extends MvpAppCompatActivity implements MainView, BottomMenu.ItemSelectedListener {

    /**
     * Intent extra key for a DeepLinkInfoModel; onCreate passes its value, or null when absent, to
     * the presenter.
     */
    public static final String DEEP_LINK_INFO = "DEEP_LINK_INFO";
    /**
     * Held in a field so onResume and onPause add and remove the same object; a new method
     * reference at each call would be a different object, and removal would not find it.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutKeyboardVisibilityListener = this::checkKeyboardVisibility;

    @BindView(R.id.bottom_navigation)
    BottomMenu mBottomNavigationView;

    @BindView(R.id.container)
    FrameLayout mainContainer;

    @InjectPresenter
    MainPresenter mainPresenter;

    /**
     * Inflated at most once, then attached to and detached from the third bottom-menu item by the
     * two indicator methods.
     */
    private View mBadge;

    private boolean mKeyboardVisible;

    private Snackbar snackbar;

    /**
     * Set in initSocialSettings; loginGG, loginOK, onActivityResult and onDestroy use these
     * without null checks, so they depend on onCreate having run.
     */
    private GoogleApiClient mGoogleApiClient;
    private CallbackManager mCallbackManager;
    private Odnoklassniki mOdnoklassniki;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the auto-management set up in initSocialSettings before disconnecting the
        // client.
        mGoogleApiClient.stopAutoManage(this);
        mGoogleApiClient.disconnect();
    }

    /**
     * If no fragment is attached under SettingsFragment.TAG, the token is dropped with no message
     * shown.
     */
    private void createSocialInfo(AuthenticationWithSocNetwork.SocNetworkType socNetworkType, String accessToken) {
        SettingsFragment fr = (SettingsFragment) getSupportFragmentManager().findFragmentByTag(SettingsFragment.TAG);
        if (fr != null) {
            fr.createSocialInfo(socNetworkType, accessToken);
        }
    }

    /**
     * Has the DialogInterface.OnClickListener shape so exitAccount can use it for the positive
     * button. It clears preferences, has the presenter run clearBase, and then replaces this
     * activity with StartActivity.
     */
    private void logout(DialogInterface dialogInterface, int i) {
        PrefUtils pr = new PrefUtils();
        pr.clearAll();
        mainPresenter.clearBase();
        finish();
        startActivity(new Intent(this, StartActivity.class));
    }

    private void onGoogleConnectionFailed(ConnectionResult connectionResult) {
        failedMessage(R.string.msg_auth_error_return);
    }

    private View getContentView() {
        return findViewById(android.R.id.content);
    }

    /**
     * On success, the server auth code requested in initSocialSettings is what gets passed on as
     * the Google token.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            String token = result.getSignInAccount().getServerAuthCode();
            createSocialInfo(AuthenticationWithSocNetwork.SocNetworkType.google, token);
        } else {
            failedMessage(R.string.msg_auth_error_return);
        }
    }

    private void initSocialSettings() {
        // Requests email, one extra scope and a server auth code tied to the server_client_id
        // resource.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                .requestServerAuthCode(getString(R.string.server_client_id))
                .requestEmail()
                .build();

        // enableAutoManage ties the client's connection to this activity's lifecycle and routes
        // failures to onGoogleConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this::onGoogleConnectionFailed)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        FacebookSdk.sdkInitialize(getApplicationContext());
        mCallbackManager = CallbackManager.Factory.create();
        // Results reach this callback only after onActivityResult forwards them to
        // mCallbackManager; a cancel is ignored, and an error shows the generic failure dialog.
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        String token = loginResult.getAccessToken().getToken();
                        createSocialInfo(AuthenticationWithSocNetwork.SocNetworkType.facebook, token);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException error) {
                        failedMessage(R.string.msg_auth_error_return);
                    }
                });

        mOdnoklassniki = Odnoklassniki.createInstance(getBaseContext(), getString(R.string.app_id), getString(R.string.app_public_key));
    }

    private void onSnackbarActionClick(View view) {
        clearMessages();
    }

    private void onKeyboardHidden() {
        mBottomNavigationView.setVisibility(View.VISIBLE);
    }

    private void onKeyboardShown() {
        mBottomNavigationView.setVisibility(View.GONE);
    }

    private void openPackage(String trackNumber, boolean isRefresh) {
        Intent packageIntent = new Intent(this, PackageActivity.class);
        packageIntent.putExtra(PackageActivity.BUNDLE_PACKAGE_STATUS_REFRESH, isRefresh);
        packageIntent.putExtra(PackageActivity.BUNDLE_PACKAGE_TRACK_NUMBER, trackNumber);
        startActivity(packageIntent);
    }

    /**
     * Odnoklassniki yields a JSON object rather than a bare token, so the whole object is passed
     * on, again only when the tagged SettingsFragment exists.
     */
    private void parseOdnoklassnikiInfo(JSONObject object, AuthenticationWithSocNetwork.SocNetworkType socNetworkType) {
        SettingsFragment fr = (SettingsFragment) getSupportFragmentManager().findFragmentByTag(SettingsFragment.TAG);
        if (fr != null) {
            fr.parseOdnoklassnikiInfo(socNetworkType, object);
        }
    }

    public void clearMessages() {
        if (snackbar != null) {
            if (snackbar.isShownOrQueued()) {
                snackbar.dismiss();
            }
        }
    }

    @Override
    public void exitAccount() {
        // Only the positive button does anything, through logout; the negative button just closes
        // the dialog.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.dialog_title_exit);
        alert.setMessage(R.string.dialog_msg_exit);
        alert.setPositiveButton(R.string.menu_exit, this::logout);

        alert.setNegativeButton(R.string.dialog_btn_cancel, null);
        alert.create().show();
    }

    @Override
    public void failedMessage(int message) {
        // The dialog cannot be closed by back or an outside touch, only by its OK button.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        TextView text = dialog.findViewById(R.id.text_dialog_message);
        text.setText(message);

        Button dialogBtn = dialog.findViewById(R.id.btnDialogOk);
        dialogBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void hiddenIndicatorNotification() {
        // Assumes that child 0 of BottomMenu is the menu view and that its child 2 is the third
        // item; another layout would break these casts.
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(2);

        if (mBadge == null) {
            mBadge = LayoutInflater.from(this).inflate(R.layout.notification_badge, bottomNavigationMenuView, false);
        }

        if (itemView != null) {
            itemView.removeView(mBadge);
        }
    }

    @Override
    public void loginFb() {
        // The outcome comes back through onActivityResult and the callback registered in
        // initSocialSettings.
        LoginManager.getInstance().logInWithReadPermissions(this, Collections.singletonList("email"));
    }

    @Override
    public void loginGG() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        // onActivityResult matches request code 9001 to send the result to handleSignInResult.
        startActivityForResult(signInIntent, 9001);
    }

    @Override
    public void loginOK() {
        mOdnoklassniki.requestAuthorization(this, "okauth://okOK_APP_ID", OkAuthType.ANY,
                "VALUABLE_ACCESS", "LONG_ACCESS_TOKEN");
    }

    @Override
    public void loginVK() {
        ArrayList<String> scope = new ArrayList<>();
        scope.add("email");
        scope.add("wall");
        scope.add("offline");

        // Launches the VK SDK's authorization activity; the result returns under the request code
        // from getOuterCode.
        Intent intent = new Intent(this, VKServiceActivity.class);
        intent.putExtra("arg1", VKServiceActivity.VKServiceType.Authorization.name());
        intent.putExtra("arg4", VKSdk.isCustomInitialize());
        intent.putStringArrayListExtra("arg2", scope);

        startActivityForResult(intent, VKServiceActivity.VKServiceType.Authorization.getOuterCode());
    }

    /**
     * Order of dispatch: Odnoklassniki claims its own OAuth requests. Otherwise
     * VKSdk.onActivityResult is tried; only if it returns false do the superclass and then the
     * Facebook manager see the result, and the method returns early if Facebook consumed it. Every
     * path not returned still reaches the 9001 and 5001 checks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mOdnoklassniki.isActivityRequestOAuth(requestCode)) {
            mOdnoklassniki.onAuthActivityResult(requestCode, resultCode, data, new OkListener() {
                @Override
                public void onSuccess(JSONObject json) {
                    parseOdnoklassnikiInfo(json, AuthenticationWithSocNetwork.SocNetworkType.odnoklassniki);
                }

                @Override
                public void onError(String error) {
                    failedMessage(R.string.msg_auth_error_return);
                }
            });
        } else if (!VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken res) {
                // The token is read from VKAccessToken.currentToken(), not from res. A null email
                // is treated as a failure and reported with the VK-specific message.
                String accessToken = VKAccessToken.currentToken().accessToken;

                if (res.email != null) {
                    createSocialInfo(AuthenticationWithSocNetwork.SocNetworkType.vk, accessToken);
                } else {
                    failedMessage(R.string.msg_not_found_email_vk);
                }

            }

            @Override
            public void onError(VKError error) {
                failedMessage(R.string.msg_auth_error_return);
            }
        })) {
            super.onActivityResult(requestCode, resultCode, data);
            if (mCallbackManager.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }

        if (requestCode == 9001) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }

        // Any request ending with result code 5001 makes an attached SettingsFragment show
        // title_save_edit_prodile; the request code is not checked.
        if (resultCode == 5001) {
            SettingsFragment fr = (SettingsFragment) getSupportFragmentManager().findFragmentByTag(SettingsFragment.TAG);
            if (fr != null) {
                fr.showMessage(getString(R.string.title_save_edit_prodile));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because the next line and the presenter
        // calls use mBottomNavigationView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        mBottomNavigationView.setItemSelectedListener(this);

        mainPresenter.loadNotification();

        mainPresenter.openFirstScreen();

        DeepLinkInfoModel deepLinkInfoModel = (DeepLinkInfoModel) getIntent().getSerializableExtra(DEEP_LINK_INFO);
        mainPresenter.parseDeepLink(deepLinkInfoModel);

        // The social clients exist only after this call, so login methods must not run before
        // onCreate finishes.
        initSocialSettings();
    }

    @Override
    public boolean onItemSelected(@NonNull MenuItem item, boolean animate) {
        mainPresenter.selectItemMenu(item);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so keyboard checks run only while the activity is in the foreground.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutKeyboardVisibilityListener);
    }

    @Override
    public void openActivity(Intent intent, Class activityIntent) {
        intent.setClass(this, activityIntent);
        startActivity(intent);
    }

    @Override
    public void openDeepLink(DeepLinkInfoModel deepLinkInfoModel) {
        mainPresenter.parseDeepLink(deepLinkInfoModel);
    }

    @Override
    public void openFragment(Fragment fragment, String key) {
        // Using key as the tag is what lets createSocialInfo and onActivityResult later find
        // SettingsFragment.TAG.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, key)
                .commit();
    }

    @Override
    public void openMenuItem(int position) {
        mBottomNavigationView.setCurrentItem(position);
    }

    @Override
    public void openPackageInfo(String trackNumber) {
        // Selects the first tab, then opens PackageActivity on top without forcing a status
        // refresh.
        openMenuItem(0);
        openPackage(trackNumber, false);
    }

    @Override
    public void openUrl(String link) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(browserIntent);
    }

    @Override
    public void showIndicatorNotification() {
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(2);

        // A view can have only one parent, so this must not run again before
        // hiddenIndicatorNotification removes the badge, or addView throws.
        if (mBadge == null) {
            mBadge = LayoutInflater.from(this).inflate(R.layout.notification_badge, bottomNavigationMenuView, false);
        }

        if (itemView != null) {
            itemView.addView(mBadge);
        }
    }

    @Override
    public void showSnackbarMessage(String message) {
        clearMessages();
        // The close action dismisses the snackbar through onSnackbarActionClick.
        snackbar = SnackbarUtils.createFromFrame(4000, message,
                getString(R.string.title_close_message), mainContainer, this::onSnackbarActionClick);
        snackbar.show();
    }

    private void checkKeyboardVisibility() {
        boolean keyboardVisible;
        Rect r = new Rect();
        View view = getContentView();

        view.getWindowVisibleDisplayFrame(r);

        // The keyboard is treated as shown when it hides more than 15% of the root view height
        int screenHeight = view.getRootView().getHeight();
        // Example: for a root height of 2000 px the limit is 300. A frame bottom of 1200 leaves
        // 800 covered, which counts as shown; a bottom of 1900 leaves 100, which counts as hidden.
        keyboardVisible = screenHeight - r.bottom > screenHeight * 0.15;

        // Acting only on a change stops the menu visibility from being reset on every layout pass.
        if (mKeyboardVisible != keyboardVisible) {
            if (keyboardVisible) {
                onKeyboardShown();
            } else {
                onKeyboardHidden();
            }
        }

        mKeyboardVisible = keyboardVisible;
    }
}
