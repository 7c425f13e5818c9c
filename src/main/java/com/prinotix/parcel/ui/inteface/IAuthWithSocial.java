/*
 * One login entry point per supported social provider.
 */
package com.prinotix.parcel.ui.inteface;

public interface IAuthWithSocial {
    void loginWithOk();
    void loginWithVk();
    void loginWithFB();
    void loginWithGoogle();
}
