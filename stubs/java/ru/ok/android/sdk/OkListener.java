// Stand-in for the Odnoklassniki SDK's OkListener: the answer to a sign-in result.
package ru.ok.android.sdk;

import org.json.JSONObject;

public interface OkListener {

    void onSuccess(JSONObject json);

    void onError(String error);
}
