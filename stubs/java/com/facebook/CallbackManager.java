// Stand-in for the Facebook SDK's CallbackManager: hands the FacebookActivity result to the login
// callback: RESULT_OK with a token gives a LoginResult, a cancelled result onCancel, a result
// without a token onError.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;

public class CallbackManager {

    private FacebookCallback<LoginResult> loginCallback;

    private CallbackManager() {
    }

    /** Called by LoginManager.registerCallback. */
    public void registerLoginCallback(FacebookCallback<LoginResult> callback) {
        loginCallback = callback;
    }

    /** Returns false when the result is not the sign-in screen's. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FacebookActivity.REQUEST_CODE) {
            return false;
        }
        if (loginCallback == null) {
            return true;
        }
        String token = data == null ? null : data.getStringExtra(FacebookActivity.EXTRA_TOKEN);
        if (resultCode == Activity.RESULT_CANCELED) {
            loginCallback.onCancel();
        } else if (resultCode == Activity.RESULT_OK && token != null) {
            loginCallback.onSuccess(new LoginResult(
                    new AccessToken(token, data.getStringExtra(FacebookActivity.EXTRA_EMAIL))));
        } else {
            loginCallback.onError(new FacebookException("no access token"));
        }
        return true;
    }

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
