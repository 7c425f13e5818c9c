// Stand-in for the Odnoklassniki SDK's Odnoklassniki: requestAuthorization starts OkAuthActivity
// for a result; onAuthActivityResult turns it into {"access_token": token} (no token, or
// cancelled: onError); request("users.getCurrentUser", ...) answers with that sign-in's e-mail.
package ru.ok.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import ru.ok.android.sdk.util.OkAuthType;

public class Odnoklassniki {

    /** E-mail of the last sign-in result; null when none was shared. */
    private String email;

    private Odnoklassniki() {
    }

    public static Odnoklassniki createInstance(Context context, String appId, String appKey) {
        return new Odnoklassniki();
    }

    public void requestAuthorization(Activity activity, String redirectUri, OkAuthType authType,
                                     String... scopes) {
        activity.startActivityForResult(new Intent(activity, OkAuthActivity.class),
                OkAuthActivity.REQUEST_CODE);
    }

    public boolean isActivityRequestOAuth(int requestCode) {
        return requestCode == OkAuthActivity.REQUEST_CODE;
    }

    public boolean onAuthActivityResult(int requestCode, int resultCode, Intent data,
                                        OkListener listener) {
        if (!isActivityRequestOAuth(requestCode)) {
            return false;
        }
        String token = data == null ? null : data.getStringExtra(OkAuthActivity.EXTRA_TOKEN);
        if (resultCode == Activity.RESULT_OK && token != null) {
            email = data.getStringExtra(OkAuthActivity.EXTRA_EMAIL);
            listener.onSuccess(new JSONObject(Collections.singletonMap("access_token", token)));
        } else {
            listener.onError("authorization cancelled");
        }
        return true;
    }

    /** Only the current user's data is known here: {"email": ...}, or {} without an e-mail. */
    public String request(String method, Map<String, String> params, Set<?> mode)
            throws IOException {
        JSONObject user = email == null
                ? new JSONObject() : new JSONObject(Collections.singletonMap("email", email));
        return user.toString();
    }
}
