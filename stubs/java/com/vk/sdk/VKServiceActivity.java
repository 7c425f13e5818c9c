// Stand-in for the VK SDK's VKServiceActivity: the VK sign-in screen. Nothing signs in here: the
// screen shows nothing and closes without a result unless someone answers for it with a result
// Intent carrying EXTRA_TOKEN (and EXTRA_EMAIL when the user shared one).
package com.vk.sdk;

import android.app.Activity;
import android.os.Bundle;

public class VKServiceActivity extends Activity {

    /** Result extra: the access token the sign-in gave. */
    public static final String EXTRA_TOKEN = "com.vk.sdk.EXTRA_TOKEN";
    /** Result extra: the user's e-mail, when shared. */
    public static final String EXTRA_EMAIL = "com.vk.sdk.EXTRA_EMAIL";

    public enum VKServiceType {
        Authorization(7001);

        private final int outerCode;

        VKServiceType(int outerCode) {
            this.outerCode = outerCode;
        }

        /** Request code the screen is started with for this service. */
        public int getOuterCode() {
            return outerCode;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
