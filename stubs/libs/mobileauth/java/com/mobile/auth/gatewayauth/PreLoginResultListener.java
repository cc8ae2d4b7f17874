// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.PreLoginResultListener): outcome of
// accelerateLoginPage (whether a number is available for one-tap login).
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
