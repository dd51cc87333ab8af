// Stand-in for vivo's account SDK (sign-in service): the real-name lookup's callback.
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean isRealName, int age);
    void onGetRealNameInfoFailed();
}
