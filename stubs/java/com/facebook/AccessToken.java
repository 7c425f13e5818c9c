// Stand-in for the Facebook SDK's AccessToken: the token of a sign-in result, with the e-mail that
// came with it (what GraphRequest.newMeRequest answers).
package com.facebook;

public class AccessToken {

    private final String token;
    final String email;

    AccessToken(String token, String email) {
        this.token = token;
        this.email = email;
    }

    public String getToken() {
        return token;
    }
}
