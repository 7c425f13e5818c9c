/*
 * Runs the start and sign-in screen. onCreate takes a deep link from a "deepLink" extra or the
 * intent data, asks the presenter to check authorization, and sets up the Facebook, Odnoklassniki
 * and Google clients. The login methods start a provider's flow; results return through the
 * Facebook callback or onActivityResult and go to the presenter, and failures open a modal message
 * dialog. The presenter drives the screen through StartView callbacks that toggle progress, swap
 * fragments in the container and open MainActivity, finishing this one.
 */
package com.prinotix.parcel.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.model.entity.response.ConfirmPasswordResponse;
import com.prinotix.parcel.model.entity.response.ScoInfoResponse;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.prinotix.parcel.presentation.presenter.StartPresenter;
import com.prinotix.parcel.presentation.view.StartView;
import com.prinotix.parcel.ui.fragment.authentication.AccountConfirmEmailFragment;
import com.prinotix.parcel.ui.fragment.authentication.AccountConfirmFragment;
import com.prinotix.parcel.ui.fragment.authentication.AccountConfirmPasswordFragment;
import com.prinotix.parcel.ui.inteface.ConfirmSocial;
import com.prinotix.parcel.ui.inteface.IAuthWithSocial;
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
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;

import java.util.Arrays;

import org.json.JSONObject;

import ru.ok.android.sdk.Odnoklassniki;
import ru.ok.android.sdk.OkListener;
import ru.ok.android.sdk.util.OkAuthType;

public class StartActivity extends MvpAppCompatActivity
    implements StartView, IAuthWithSocial, ConfirmSocial {

  @InjectPresenter StartPresenter startPresenter;
  /**
   * Filled by ButterKnife.bind in onCreate and used only by toggleProgressVisibility.
   */
  @BindView(R.id.progressBar) FrameLayout progressBar;
  /**
   * Receives forwarded activity results in onActivityResult, which is how the LoginManager
   * callback below gets triggered.
   */
  private CallbackManager mCallbackManager;
  private Odnoklassniki mOdnoklassniki;
  private GoogleApiClient mGoogleApiClient;
  /**
   * Holds only the latest dialog built by messageDialog, so hideDialog and onDestroy act on that
   * one.
   */
  private Dialog mDialog;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_start);
    // Binding must follow setContentView so the progressBar view can be found.
    ButterKnife.bind(this);
    Bundle bundle = getIntent().getExtras();
    Uri deepLink = getIntent().getData();
    // A "deepLink" extra of any type overrides the intent's data URI; it is turned into text with
    // toString and then parsed.
    if (bundle != null && bundle.get("deepLink") != null) {
      deepLink = Uri.parse(bundle.get("deepLink").toString());
    }
    // The link may be null when neither source supplies one.
    startPresenter.checkAuthorization(deepLink);
    initSocialSettings();
  }

  @Override public void onDestroy() {
    // Assumes initSocialSettings ran in onCreate. The showing dialog is dismissed so it does not
    // outlive its window.
    mGoogleApiClient.stopAutoManage(this);
    mGoogleApiClient.disconnect();
    if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    super.onDestroy();
  }

  /**
   * Every Google connection failure becomes the same generic auth error; the ConnectionResult is
   * not inspected.
   */
  private void handleConnectionFailed(ConnectionResult result) {
    failedSignIn(R.string.msg_auth_error_return);
  }

  /**
   * Called from the dialog's OK button; the presenter decides what follows.
   */
  private void onDialogCancelClicked(View view) {
    startPresenter.onDialogCancel();
  }

  private void initSocialSettings() {
    // FACEBOOK
    FacebookSdk.sdkInitialize(getApplicationContext());
    mCallbackManager = CallbackManager.Factory.create();
    // Register a success callback to LoginManager to handle login responses
    LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
      // The whole LoginResult goes to the presenter, while cancel and error both end in the same
      // error dialog.
      @Override public void onSuccess(LoginResult loginResult) {
        startPresenter.parseFacebookInfo(loginResult);
      }

      @Override public void onCancel() {
        failedSignIn(R.string.msg_auth_error_return);
      }

      @Override public void onError(FacebookException error) {
        failedSignIn(R.string.msg_auth_error_return);
      }
    });

    // ODNOKLASSNIKI
    this.mOdnoklassniki = Odnoklassniki.createInstance(getBaseContext(), getString(R.string.app_id), getString(R.string.app_public_key));

    // GOOGLE
    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
      .requestScopes(new Scope("email"), new Scope("https://www.googleapis.com/auth/plus.login"))
      .requestServerAuthCode(getString(R.string.server_client_id))
      .requestEmail()
      .build();
    // enableAutoManage ties the client to this activity's lifecycle and sends unresolved
    // connection failures to handleConnectionFailed. gso asks for email, the listed scopes and a
    // server auth code.
    mGoogleApiClient = new GoogleApiClient.Builder(this)
      .enableAutoManage(this, connectionResult -> handleConnectionFailed(connectionResult))
      .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
      .build();
  }

  private void messageDialog(String message) {
    mDialog = new Dialog(this);
    // The no-title feature has to be requested before setContentView, and the transparent
    // background leaves only the layout's own drawing visible.
    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    mDialog.setContentView(R.layout.dialog_message);
    mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // The dialog is not cancelable, so Back cannot close it; only hideDialog or onDestroy dismiss
    // it.
    mDialog.setCancelable(false);

    TextView tv = mDialog.findViewById(R.id.text_dialog_message);
    tv.setText(message);

    Button buttonDialogCancel = mDialog.findViewById(R.id.btnDialogOk);
    // The button only notifies the presenter and does not dismiss the dialog itself.
    buttonDialogCancel.setOnClickListener(view -> onDialogCancelClicked(view));
    mDialog.show();
  }

  /**
   * Routes a returned result to the provider that owns it. Odnoklassniki claims its OAuth request
   * codes first. Next, VKSdk.onActivityResult returns true when it handled the result. Anything
   * else goes to super and the Facebook callback manager. The Google code 9001 is checked after
   * this chain, so it is handled whichever branch ran.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (mOdnoklassniki.isActivityRequestOAuth(requestCode)) {
      mOdnoklassniki.onAuthActivityResult(requestCode, resultCode, data,
          new OkListener() {
            @Override public void onSuccess(JSONObject json) {
              startPresenter.parseOdnoklassnikiInfo(json, mOdnoklassniki);
            }

            @Override public void onError(String error) {
              failedSignIn(R.string.msg_auth_error_return);
            }
          });
    } else if (VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
        @Override public void onResult(VKAccessToken vkAccessToken) {
          // The access token comes from the SDK's current token, while the email comes from the
          // token passed to this callback.
          String token = VKAccessToken.currentToken().accessToken;
          String email = vkAccessToken.email;
          startPresenter.loginWithSocial(email, AuthenticationWithSocNetwork.SocNetworkType.vk
              .toString(), token);
        }

        // Any VK error ends in the generic auth error dialog.
        @Override public void onError(VKError error) {
          // User didn't pass Authorisation
          failedSignIn(R.string.msg_auth_error_return);
        }
      })) {
    } else {
      // Reached only when neither Odnoklassniki nor VK claimed the result.
      super.onActivityResult(requestCode, resultCode, data);
      mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }
    // google
    if (requestCode == 9001) {
      // 9001 is the request code loginWithGoogle uses, and the result goes to the presenter
      // whether sign-in succeeded or not.
      GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      startPresenter.parseGoogleInfo(result);
    }
  }

  /**
   * Pops one back-stack entry for each confirmation fragment found by tag. For example, with the
   * password and email confirm fragments both present, two entries are popped. popBackStack is
   * asynchronous, so the pops run after this method returns.
   */
  @Override public void checkConfirmFragment() {
    String tags[] = {AccountConfirmPasswordFragment.TAG, AccountConfirmEmailFragment.TAG,
        AccountConfirmFragment.TAG};
    for (String tag : tags) {
      Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
      if (fragment != null) getSupportFragmentManager().popBackStack();
    }
  }

  /**
   * ConfirmSocial calls are forwarded unchanged to the presenter.
   */
  @Override public void confirmEmail(ScoInfoResponse scoInfo, String email, String provider, String userId) {
    startPresenter.confirmEmail(scoInfo, email, provider, userId);
  }

  @Override public void confirmPassword(ScoInfoResponse scoInfo, String email, String password, String provider, String userId) {
    startPresenter.confirmPassword(scoInfo, email, password, provider, userId);
  }

  /**
   * message is a string resource id, and each call builds a new dialog through messageDialog.
   */
  @Override public void failedSignIn(int message) {
    messageDialog(getString(message));
  }

  @Override public void finishSignIn() {
    toggleProgressVisibility(false);
  }

  @Override public void hideDialog() {
    if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
  }

  /**
   * The answer arrives through mCallbackManager in onActivityResult and then reaches the callback
   * registered in initSocialSettings.
   */
  @Override public void loginWithFB() {
    LoginManager.getInstance()
        .logInWithReadPermissions(this,
            Arrays.asList("user_friends", "email", "user_birthday", "public_profile"));
  }

  @Override public void loginWithGoogle() {
    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
    // 9001 must match the request code checked in onActivityResult.
    startActivityForResult(signInIntent, 9001);
  }

  @Override public void loginWithOk() {
    // The result returns through onActivityResult, where isActivityRequestOAuth recognises it.
    mOdnoklassniki.requestAuthorization(this,
        "okauth://okOK_APP_ID", OkAuthType.ANY,
        "VALUABLE_ACCESS", "LONG_ACCESS_TOKEN");
  }

  @Override public void loginWithSocial(String email, String socType, String token) {
    startPresenter.loginWithSocial(email, socType, token);
  }

  @Override public void loginWithVk() {
    // With an existing VK session the SDK login is skipped and the stored token's email and access
    // token go straight to the presenter. Otherwise the login flow asks for the email and wall
    // scopes and answers in onActivityResult.
    if (!VKSdk.isLoggedIn()) VKSdk.login(this, "email", "wall");
    else startPresenter.loginWithSocial(VKAccessToken.currentToken().email,
        AuthenticationWithSocNetwork.SocNetworkType.vk.toString(),
        VKAccessToken.currentToken().accessToken);
  }

  @Override public void noEmailSigInAction(AuthenticationWithSocNetwork request) {
    startPresenter.noEmailSigInAction(request);
  }

  @Override public void openFragment(Fragment fragment, String tag) {
    // Nothing is added to the back stack, so this replacement cannot be undone with Back.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.container, fragment, tag)
        .commit();
  }

  /**
   * The transaction is recorded under stackName, so Back restores the previous fragment.
   */
  @Override public void openFragmentWithBackStack(Fragment fragment, String tag, String stackName) {
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.container, fragment, tag)
        .addToBackStack(stackName)
        .commit();
  }

  /**
   * Uses the fragment tag as the back-stack name as well.
   */
  @Override public void openFragmentWithStack(Fragment fragment, String tag) {
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.container, fragment, tag)
        .addToBackStack(tag)
        .commit();
  }

  @Override public void openMainActivity(DeepLinkInfoModel deepLinkInfo) {
    Intent intent = new Intent(this, MainActivity.class);
    intent.putExtra("DEEP_LINK_INFO", deepLinkInfo);
    startActivity(intent);
    // finish removes the sign-in screen, so Back from MainActivity does not return here.
    finish();
  }

  @Override public void startSignIn() {
    toggleProgressVisibility(true);
  }

  private void toggleProgressVisibility(boolean visibility) {
    // GONE also frees the overlay's layout space when hidden.
    progressBar.setVisibility(visibility ? View.VISIBLE : View.GONE);
  }

  @Override public void loginWithSocial(ConfirmPasswordResponse confirmation) {
    startPresenter.loginWithSocial(confirmation);
  }

  @Override public void openMainActivity() {
    // Same as the other openMainActivity, but the deep link info is taken from the presenter.
    startActivity(new Intent(this, MainActivity.class).putExtra("DEEP_LINK_INFO", startPresenter.getDeepLinkInfo()));
    finish();
  }
}
