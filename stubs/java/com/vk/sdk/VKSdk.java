// Stand-in for the VK SDK's VKSdk: login starts VKServiceActivity for a result, and
// onActivityResult turns that result into the VKAccessToken (no token, or cancelled: onError).
package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vk.sdk.api.VKError;

public class VKSdk {

    private VKSdk() {
    }

    /** The app starts with no VK session: none is kept across starts. */
    public static void initialize(Context applicationContext) {
        VKAccessToken.setCurrent(null);
    }

    /** The app id is never given in code here. */
    public static boolean isCustomInitialize() {
        return false;
    }

    public static boolean isLoggedIn() {
        return VKAccessToken.currentToken() != null;
    }

    public static void login(Activity activity, String... scope) {
        activity.startActivityForResult(new Intent(activity, VKServiceActivity.class),
                VKServiceActivity.VKServiceType.Authorization.getOuterCode());
    }

    /** Returns false when the result is not the VK sign-in screen's. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data,
                                           VKCallback<VKAccessToken> callback) {
        if (requestCode != VKServiceActivity.VKServiceType.Authorization.getOuterCode()) {
            return false;
        }
        String token = data == null ? null : data.getStringExtra(VKServiceActivity.EXTRA_TOKEN);
        if (resultCode == Activity.RESULT_OK && token != null) {
            VKAccessToken accessToken =
                    new VKAccessToken(token, data.getStringExtra(VKServiceActivity.EXTRA_EMAIL));
            VKAccessToken.setCurrent(accessToken);
            callback.onResult(accessToken);
        } else {
            callback.onError(new VKError());
        }
        return true;
    }
}
