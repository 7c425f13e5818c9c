// Stand-in for the Facebook SDK's FacebookActivity: the Facebook sign-in screen. Nothing signs in
// here: the screen shows nothing and closes without a result unless someone answers for it with a
// result Intent carrying EXTRA_TOKEN (and EXTRA_EMAIL when the user shared one).
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {

    /** Request code the screen is started with. */
    public static final int REQUEST_CODE = 6001;
    /** Result extra: the access token the sign-in gave. */
    public static final String EXTRA_TOKEN = "com.facebook.EXTRA_TOKEN";
    /** Result extra: the user's e-mail, when shared. */
    public static final String EXTRA_EMAIL = "com.facebook.EXTRA_EMAIL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
