// Stand-in for the VK SDK's VKCallback: the answer to a sign-in result.
package com.vk.sdk;

import com.vk.sdk.api.VKError;

public interface VKCallback<RESULT> {

    void onResult(RESULT res);

    void onError(VKError error);
}
