/*
 * Drives the start screen. It sends the user to the auth screen or the main activity according to
 * the stored token. It turns Google, Facebook and Odnoklassniki logins into one social sign-in
 * request through loginWithSocial and signIn. signIn either asks for a missing e-mail or calls
 * ParcelService, then stores the user token and opens the main activity with the deep link kept by
 * checkAuthorization. onParseError maps HTTP error bodies to messages or confirm screens, and may
 * save a social token that the confirm steps read back later.
 */
package com.prinotix.parcel.presentation.presenter;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.RetryWithDelay;
import com.prinotix.parcel.common.RxUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.model.entity.request.AuthenticationWithGoogle;
import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.model.entity.request.ConfirmFormRequest;
import com.prinotix.parcel.model.entity.response.AuthResponse;
import com.prinotix.parcel.model.entity.response.ConfirmPasswordResponse;
import com.prinotix.parcel.model.entity.response.ScoInfoResponse;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.prinotix.parcel.model.local.OdnoklassnikiModel;
import com.prinotix.parcel.presentation.ParcelService;
import com.prinotix.parcel.presentation.view.StartView;
import com.prinotix.parcel.ui.fragment.authentication.AccountConfirmFragment;
import com.prinotix.parcel.ui.fragment.authentication.AuthFragment;
import com.prinotix.parcel.ui.fragment.authentication.ConfirmAuthFragment;
import com.prinotix.parcel.ui.fragment.authentication.NoEmailSocialFragment;
import com.arellomobile.mvp.InjectViewState;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import ru.ok.android.sdk.Odnoklassniki;

@InjectViewState
public class StartPresenter extends BasePresenter<StartView> {

    @Inject
    ParcelService mParcelService;

    /**
     * Set by checkAuthorization and passed on when sign-in succeeds. It stays null if sign-in runs
     * before checkAuthorization.
     */
    private DeepLinkInfoModel deepLinkInfo;

    public StartPresenter() {
        // Injection comes first so mParcelService is set before any sign-in method can run;
        // updateFcmToken needs only PrefUtils and Firebase.
        App.getAppComponent().inject(this);
        updateFcmToken();
    }

    public void checkAuthorization(Uri uri) {
        // Parsed and stored before the token check so the deep link lasts through the auth screens
        // and reaches the main activity after a social sign-in.
        deepLinkInfo = DeepLinkInfoModel.parseDeepLink(uri);

        String token = new PrefUtils().getUserToken();

        // Only a null token sends the user to the auth screen; any stored token opens the main
        // activity directly.
        if (token == null) {
            getViewState().openFragment(AuthFragment.newInstance(), AuthFragment.TAG);
        } else {
            getViewState().openMainActivity(deepLinkInfo);
        }
    }

    /**
     * The deep link the screen was started with, for the e-mail login and registration that open
     * the main activity themselves.
     */
    public DeepLinkInfoModel getDeepLinkInfo() {
        return deepLinkInfo;
    }

    @SuppressLint("CheckResult")
    public void noEmailSigInAction(AuthenticationWithSocNetwork authWithSocNetwork) {
        // Sends an already built request through signIn, so it gets the same null e-mail check and
        // error handling as the provider logins.
        signIn(authWithSocNetwork);
    }

    @SuppressLint("CheckResult")
    public void loginWithSocial(String userEmail, String socNetworkType, String token) {
        // Saved before the request so later steps can rebuild a request with the same token: the
        // confirmPassword success handler and loginWithSocial(ConfirmPasswordResponse).
        new PrefUtils().setSocialToken(token);

        AuthenticationWithSocNetwork authWithSocNetwork = new AuthenticationWithSocNetwork(
                userEmail, socNetworkType, token);
        signIn(authWithSocNetwork);
    }

    private void updateFcmToken() {
        // Fetches a Firebase instance token only when none is stored. Once one is saved, later
        // starts skip this, and a failed fetch is simply not recorded.
        if (new PrefUtils().getFcmToken() == null) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener(instanceIdResult -> {
                        String newToken = instanceIdResult.getToken();
                        new PrefUtils().setFcmToken(newToken);
                    });
        }
    }

    /**
     * Google
     */
    @SuppressLint("CheckResult")
    public void parseGoogleInfo(GoogleSignInResult result) {
        // A failed Google result shows the generic auth error and sends no request.
        if (result.isSuccess()) {
            final GoogleSignInAccount acct = result.getSignInAccount();

            // Get account information
            String userEmail = acct.getEmail();
            // The server auth code is sent as the token field of the exchange request.
            String userToken = acct.getServerAuthCode();

            AuthenticationWithGoogle authWithGoogle =
                    new AuthenticationWithGoogle(userEmail, AuthenticationWithSocNetwork.SocNetworkType.google.toString(), userToken);

            getViewState().startSignIn();
            // The code exchange only yields a social token; its success handler, on the main
            // thread, ends this progress state and starts the social sign-in with that token.
            mParcelService.getTokenGoogleWithCode(authWithGoogle)
                    .retryWhen(new RetryWithDelay(2, 100))
                    .compose(RxUtils.applyUIDefaults(this))
                    .subscribe(response -> onGoogleSignInSuccess(userEmail, response), this::onGoogleSignInError);
        } else {
            getViewState().failedSignIn(R.string.msg_auth_error_return);
        }
    }

    private void onGoogleTokenReceived(String userEmail, AuthResponse authResponse) throws Exception {
        // The social token from the exchange response then starts the normal social sign-in as
        // provider google.
        String token = authResponse.getData().getSocial_token();
        loginWithSocial(userEmail, AuthenticationWithSocNetwork.SocNetworkType.google.toString(), token);
    }

    private void onGoogleSignInSuccess(
            String userEmail, AuthResponse authResponse) throws Exception {
        // Must come before the sign-in call, which may call startSignIn again; in the other order
        // it would end the new sign-in's progress state.
        getViewState().finishSignIn();
        onGoogleTokenReceived(userEmail, authResponse);
    }

    private void onGoogleSignInError(Throwable error) throws Exception {
        getViewState().finishSignIn();
        onParseError(error);
    }

    /**
     * Facebook
     */
    public void parseFacebookInfo(LoginResult loginResult) {
        // The Facebook access token is what the server receives as the social token; the Graph
        // request is used only to get the e-mail.
        final String token = loginResult.getAccessToken().getToken();

        GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                (object, response) -> onFacebookEmailReceived(token, object, response));

        Bundle parameters = new Bundle();
        // Asks only for the email field, the one field onFacebookEmailReceived reads.
        parameters.putString("fields", "email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void onFacebookEmailReceived(String token, JSONObject object, GraphResponse response) {
        // A response without an e-mail leaves userEmail null, so signIn opens the e-mail entry
        // screen instead of calling the server.
        String userEmail = null;
        try {
            userEmail = object.getString("email");
        } catch (JSONException e) {
            Log.e("", "no email");
        }

        loginWithSocial(userEmail, AuthenticationWithSocNetwork.SocNetworkType.facebook.toString(), token);
    }

    /**
     * Odnoklassniki
     */
    public void parseOdnoklassnikiInfo(JSONObject jsonObject, Odnoklassniki odnoklassniki) {
        try {
            final String accessToken = jsonObject.getString("access_token");

            // Created on the calling thread so results posted from the worker thread run on that
            // thread's looper, where the view calls are made.
            final Handler handler = new Handler();
            // The Odnoklassniki request returns its result directly, so it runs on a separate
            // thread instead of the caller's.
            new Thread(() -> fetchOdnoklassnikiEmail(odnoklassniki, handler, accessToken)).start();
        } catch (JSONException e) {
            // A login result without access_token shows the generic auth error.
            getViewState().failedSignIn(R.string.msg_auth_error_return);
        }
    }

    private void fetchOdnoklassnikiEmail(Odnoklassniki odnoklassniki, final Handler handler, final String accessToken) {
        try {
            // Reads the current user as JSON and maps it to OdnoklassnikiModel to get the e-mail.
            String userCurrent = odnoklassniki.request("users.getCurrentUser", null, null);
            Gson gson = new Gson();
            OdnoklassnikiModel model = gson.fromJson(userCurrent, OdnoklassnikiModel.class);

            final String userEmail = model.getEmail();
            // Posts back through the handler so loginWithSocial and its view calls run on the
            // handler's thread, not on this worker.
            handler.post(() -> loginWithOdnoklassniki(userEmail, accessToken));
        } catch (IOException e) {
            // An IOException is reported with the generic auth error, also on the handler's
            // thread.
            handler.post(this::showAuthError);
        }
    }

    private void loginWithOdnoklassniki(String userEmail, String token) {
        loginWithSocial(userEmail, AuthenticationWithSocNetwork.SocNetworkType.odnoklassniki.toString(), token);
    }

    private void showAuthError() {
        getViewState().failedSignIn(R.string.msg_auth_error_return);
    }

    /**
     * C O M M O N  B E H A V I O R
     */
    @SuppressLint("CheckResult")
    private void signIn(AuthenticationWithSocNetwork authWithSocNetwork) {
        // A null e-mail never reaches the server; the request is handed to NoEmailSocialFragment,
        // which opens on the back stack.
        if (authWithSocNetwork.getEmail() == null) {
            getViewState().openFragmentWithStack(NoEmailSocialFragment.newInstance(authWithSocNetwork), NoEmailSocialFragment.TAG);
        } else {
            getViewState().startSignIn();
            mParcelService.signInWithSocial(authWithSocNetwork)
                    .retryWhen(new RetryWithDelay(2, 100))
                    .doOnNext(response -> new PrefUtils().setUserToken(response.getToken()))
                    .compose(RxUtils.applyUIDefaults(this))
                    .subscribe(authResponse -> onSocialSignInSuccess(authWithSocNetwork, authResponse), this::onSocialSignInError);
        }
    }

    private void onSocialSignInSuccess(AuthenticationWithSocNetwork authWithSocNetwork, AuthResponse authResponse) throws Exception {
        // Registration analytics are recorded before the main activity opens.
        parseResponseMetrica(authResponse, authWithSocNetwork.getSocial_provider());
        // Login success
        getViewState().finishSignIn();
        getViewState().openMainActivity(deepLinkInfo);
    }

    private void onSocialSignInError(Throwable t) throws Exception {
        getViewState().finishSignIn();
        onParseError(t);
    }

    private void parseResponseMetrica(AuthResponse authResponse, String socNetworkType) {
        // Only responses with a registration field count as a new sign-up; a plain login sends no
        // event.
        if (authResponse.getRegistration() != null) {

            Map<String, Object> attributes = new HashMap<>();
            attributes.put("type", socNetworkType);

            // Falls back to Utils.getUserID when the response has no user id, so the event always
            // carries a user_id attribute.
            if (authResponse.getUser_id() != null) {
                attributes.put("user_id", authResponse.getUser_id());
            } else {
                attributes.put("user_id", Utils.getUserID());
            }

            YandexMetrica.reportEvent("registration", attributes);


            // Sets the new-registration flag in PrefUtils for later reading.
            new PrefUtils().setNewRegistration(true);
        }
    }

    /**
     * ERROR
     */
    private void onParseError(Throwable throwable) {
        try {
            if (throwable instanceof HttpException) {
                // A non-2xx response carries the reason in its error body, which is parsed with
                // Gson as an AuthResponse.
                ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                String jsonString = responseBody.string();
                Gson gson = new Gson();
                AuthResponse authResponse = gson.fromJson(jsonString, AuthResponse.class);
                // A social token in an error body is saved even though the call failed. The
                // confirmPassword success handler and loginWithSocial(ConfirmPasswordResponse)
                // read it back.
                if (authResponse.getData() != null && authResponse.getData().getSocial_token() != null) {
                    new PrefUtils().setSocialToken(authResponse.getData().getSocial_token());
                }
                // A null error reason makes the string switch throw, and the catch below turns
                // that into the generic server error. A reason with no case leaves the view
                // without a message.
                switch (authResponse.getErrorReason()) {
                    case "wrong_social_auth": {
                        getViewState().failedSignIn(R.string.msg_email_pass_not_found);
                        break;
                    }
                    case "unknown_email":
                        getViewState().failedSignIn(R.string.msg_email_unnown);
                        break;
                    case "wrong_email": {
                        getViewState().failedSignIn(R.string.msg_email_not_correct);
                        break;
                    }
                    case "wrong_email_password": {
                        getViewState().failedSignIn(R.string.msg_pass_not_correct);
                        break;
                    }

                    case "wrong_password": {
                        getViewState().failedSignIn(R.string.msg_pass_not_correct);
                        break;
                    }
                    case "pass_email_form": {
                        // A null provider throws and ends as the generic server error. A provider
                        // other than vk, facebook or odnoklassniki shows no message, but the clear
                        // below still runs.
                        if (authResponse.getProvider().equals(AuthenticationWithSocNetwork.SocNetworkType.vk.toString())) {
                            getViewState().failedSignIn(R.string.msg_not_found_email_vk);
                        } else if (authResponse.getProvider().equals(AuthenticationWithSocNetwork.SocNetworkType.facebook.toString())) {
                            getViewState().failedSignIn(R.string.msg_not_found_email_facebook);
                        } else if (authResponse.getProvider().equals(AuthenticationWithSocNetwork.SocNetworkType.odnoklassniki.toString())) {
                            getViewState().failedSignIn(R.string.msg_not_found_email_ok);
                        }
                        // Runs for every provider branch, after any message is shown.
                        new PrefUtils().clearAll();
                        break;
                    }
                    case "no_email":
                        getViewState().failedSignIn(R.string.msg_email_not_correct);
                        break;
                    case "email_exist":
                    case "show_pass_confirm_form":
                        // Lets the view handle an already open confirm fragment first.
                        // AccountConfirmFragment then opens with the whole error response, on a
                        // back stack tied to AuthFragment.TAG.
                        getViewState().checkConfirmFragment();
                        getViewState().openFragmentWithBackStack(AccountConfirmFragment.newInstance(authResponse), AccountConfirmFragment.TAG, AuthFragment.TAG);
                        break;
                    case "email_not_exist":
                        getViewState().failedSignIn(R.string.not_exist_email);
                        break;

                    // Recognised but handled silently: no message and no navigation.
                    case "code_is_undefined":
                        break;
                }
            } else {
                // Anything that is not an HTTP error, such as a network failure, gets the generic
                // server-request message.
                getViewState().failedSignIn(R.string.error_server_request);
            }
        } catch (Exception e) {
            // Also covers an unreadable error body or malformed JSON.
            getViewState().failedSignIn(R.string.error_server_request);
        }
    }

    /**
     * C O N F R I M   E M A I L
     */
    @SuppressLint("CheckResult")
    public void confirmEmail(ScoInfoResponse scoInfo, String email, String provider, String userId) {
        ConfirmFormRequest emailConfirm = new ConfirmFormRequest(email, provider, userId, scoInfo);
        getViewState().startSignIn();
        // Uses the retry setting (1, 100), where the sign-in calls use (2, 100).
        mParcelService.confirmEmail(emailConfirm)
                .retryWhen(new RetryWithDelay(1, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(this::onConfirmEmailSuccess, this::onConfirmEmailError);
    }

    private void onConfirmEmailSuccess(ConfirmPasswordResponse confirmPasswordResponse) throws Exception {
        getViewState().finishSignIn();

        getViewState().checkConfirmFragment();
        // On success ConfirmAuthFragment opens in AUTH_NEW_MAIL mode with the server response.
        getViewState().openFragment(ConfirmAuthFragment.newInstance(confirmPasswordResponse, ConfirmAuthFragment.AUTH_NEW_MAIL), ConfirmAuthFragment.TAG);
    }

    private void onConfirmEmailError(Throwable throwable) throws Exception {
        getViewState().finishSignIn();
        onParseError(throwable);
    }

    /**
     * C O N F R I M    P A S S W O R D
     */

    @SuppressLint("CheckResult")
    public void confirmPassword(ScoInfoResponse scoInfo, String email, String password, String provider, String userId) {
        ConfirmFormRequest passwordConfirm = new ConfirmFormRequest(email, password, provider, userId, scoInfo);
        getViewState().startSignIn();
        mParcelService.confirmPassword(passwordConfirm)
                .retryWhen(new RetryWithDelay(1, 100))
                .compose(RxUtils.applyUIDefaults(this))
                .subscribe(confirmPasswordResponse -> onConfirmPasswordSuccess(email, provider, confirmPasswordResponse), this::onConfirmPasswordError);
    }

    private void onConfirmPasswordSuccess(String email, String provider, ConfirmPasswordResponse confirmPasswordResponse) throws Exception {
        getViewState().finishSignIn();

        // The social token saved earlier by loginWithSocial or onParseError goes to
        // ConfirmAuthFragment together with the e-mail and provider.
        String socToken = new PrefUtils().getSocialToken();
        getViewState().checkConfirmFragment();
        getViewState().openFragment(ConfirmAuthFragment.newInstance(email, provider, socToken, ConfirmAuthFragment.AUTH),
                ConfirmAuthFragment.TAG);
    }

    private void onConfirmPasswordError(Throwable throwable) throws Exception {
        getViewState().finishSignIn();
        onParseError(throwable);
    }

    public void loginWithSocial(ConfirmPasswordResponse confirmPasswordResponse) {
        // Rebuilds a sign-in request from the confirm response's e-mail and provider plus the
        // stored social token. A null e-mail there still goes to the e-mail entry screen through
        // signIn.
        String socToken = new PrefUtils().getSocialToken();

        AuthenticationWithSocNetwork authWithSocNetwork =
                new AuthenticationWithSocNetwork(confirmPasswordResponse.getEmail(), confirmPasswordResponse.getProvider(), socToken);
        signIn(authWithSocNetwork);
    }

    private final Uri CONTACT_URI = Uri.parse("content://com.prinotix.prinotix.userProvider");

    private boolean getUserInfoInOtherMegabonusApps() {
        try {
            ContentResolver contentResolver = App.getAppComponent().getContext().getContentResolver();
            Cursor cursor = contentResolver.query(CONTACT_URI, null, null, null,
                    "asdj32py8id.98yhklplmnb1vfretyuil.mnbvc");
            cursor.moveToFirst();
            String uri = cursor.getString(cursor.getColumnIndex("userInfo"));
            new PrefUtils().setUserToken(uri);
            return true;
        } catch (Exception e) {
            // Provider missing or empty: nothing to import
        }
        return false;
    }

    public void onDialogCancel() {
        // Only hides the dialog; no request is cancelled here.
        getViewState().hideDialog();
    }
}
