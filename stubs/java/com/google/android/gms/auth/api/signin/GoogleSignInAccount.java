// Stand-in for Google sign-in's GoogleSignInAccount: the server auth code and e-mail of a sign-in.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String serverAuthCode;
    private final String email;

    GoogleSignInAccount(String serverAuthCode, String email) {
        this.serverAuthCode = serverAuthCode;
        this.email = email;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public String getEmail() {
        return email;
    }
}
