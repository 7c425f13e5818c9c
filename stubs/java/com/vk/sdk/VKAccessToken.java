// Stand-in for the VK SDK's VKAccessToken: the token (and e-mail) of the last VK sign-in result.
package com.vk.sdk;

public class VKAccessToken {

    private static VKAccessToken current;

    public final String accessToken;
    public final String email;

    VKAccessToken(String accessToken, String email) {
        this.accessToken = accessToken;
        this.email = email;
    }

    /** The token last received from the sign-in screen, or null before any. */
    public static VKAccessToken currentToken() {
        return current;
    }

    static void setCurrent(VKAccessToken token) {
        current = token;
    }
}
