// Stand-in for Google sign-in's GoogleSignInApi: the Intent of the sign-in screen (SignInActivity),
// and the GoogleSignInResult its result Intent carries (no token, or no Intent: not a success).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInApi {

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(client.getContext(), SignInActivity.class);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String token = data == null ? null : data.getStringExtra(SignInActivity.EXTRA_TOKEN);
        if (token == null) {
            return new GoogleSignInResult(null);
        }
        return new GoogleSignInResult(
                new GoogleSignInAccount(token, data.getStringExtra(SignInActivity.EXTRA_EMAIL)));
    }
}
