// Stand-in for the Google sign-in screen. Nothing signs in here: the screen shows nothing and
// closes without a result unless someone answers for it with a result Intent carrying EXTRA_TOKEN
// (the server auth code) and EXTRA_EMAIL.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInActivity extends Activity {

    /** Result extra: the server auth code the sign-in gave. */
    public static final String EXTRA_TOKEN = "com.google.android.gms.auth.api.signin.EXTRA_TOKEN";
    /** Result extra: the account's e-mail. */
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.EXTRA_EMAIL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
