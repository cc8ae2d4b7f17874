// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.TokenResultListener): receives the
// outcome of getLoginToken as TokenRet JSON (code 600000 carries the token).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
