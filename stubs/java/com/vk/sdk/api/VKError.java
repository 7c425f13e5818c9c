// Stand-in for the VK SDK's VKError: a sign-in that was cancelled or gave no token.
package com.vk.sdk.api;

public class VKError {
}
