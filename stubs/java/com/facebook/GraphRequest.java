// Stand-in for the Facebook SDK's GraphRequest: the "me" request answers, on the main thread, with
// the e-mail that came with the access token's sign-in result, when the "fields" asked include it.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken,
                                            GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        Map<String, Object> me = new HashMap<>();
        String fields = parameters.getString("fields");
        if (accessToken.email != null && fields != null
                && Arrays.asList(fields.split(",")).contains("email")) {
            me.put("email", accessToken.email);
        }
        JSONObject object = new JSONObject(me);
        new Handler(Looper.getMainLooper())
                .post(() -> callback.onCompleted(object, new GraphResponse()));
    }
}
