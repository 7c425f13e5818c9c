// Stand-in for the Odnoklassniki SDK's OkAuthType: how the sign-in may be done.
package ru.ok.android.sdk.util;

public enum OkAuthType {
    ANY
}
