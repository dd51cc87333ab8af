// Stand-in for vivo's account SDK (sign-in service): the login callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String userName, String uid, String authToken);
    void onVivoAccountLogout(int code);
    void onVivoAccountLoginCancel();
}
