// Stand-in for the Odnoklassniki SDK's sign-in screen. Nothing signs in here: the screen shows
// nothing and closes without a result unless someone answers for it with a result Intent carrying
// EXTRA_TOKEN (and EXTRA_EMAIL when the user shared one).
package ru.ok.android.sdk;

import android.app.Activity;
import android.os.Bundle;

public class OkAuthActivity extends Activity {

    /** Request code the screen is started with. */
    public static final int REQUEST_CODE = 8001;
    /** Result extra: the access token the sign-in gave. */
    public static final String EXTRA_TOKEN = "ru.ok.android.sdk.EXTRA_TOKEN";
    /** Result extra: the user's e-mail, when shared. */
    public static final String EXTRA_EMAIL = "ru.ok.android.sdk.EXTRA_EMAIL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
