// Stand-in for Aliyun number auth (com.mobile.auth.gatewayauth.AuthUIConfig): texts, colours, images
// (resource names) and offsets of the one-tap login page, built with AuthUIConfig.Builder.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    int statusBarColor = 0xffffffff;
    int navColor = 0xffffffff;
    String navText = "";
    boolean navReturnHidden = false;
    String navReturnImgPath = null;
    int navReturnImgHeight = 24;
    int navReturnImgWidth = 24;
    android.widget.ImageView.ScaleType navReturnScaleType = android.widget.ImageView.ScaleType.CENTER_INSIDE;
    String logoImgPath = null;
    int logoOffsetY = -1;
    int sloganTextSize = 14;
    int sloganOffsetY = -1;
    int numFieldOffsetY = -1;
    String logBtnText = "本机号码一键登录";
    int logBtnTextSize = 16;
    int logBtnOffsetY = -1;
    String logBtnBackgroundPath = null;
    boolean switchAccHidden = false;
    String switchAccText = "切换到其他方式";
    int switchAccTextSize = 14;
    int switchOffsetY = -1;
    String privacyBefore = "";
    int privacyOffsetY = -1;
    int privacyOffsetY_B = -1;
    int privacyMargin = 28;
    String privacyOneName;
    String privacyOneUrl;
    String privacyTwoName;
    String privacyTwoUrl;

    public int getLogoOffsetY() {
        return logoOffsetY;
    }

    public int getSloganOffsetY() {
        return sloganOffsetY;
    }

    public int getNumFieldOffsetY() {
        return numFieldOffsetY;
    }

    public int getLogBtnOffsetY() {
        return logBtnOffsetY;
    }

    public int getPrivacyOffsetY() {
        return privacyOffsetY;
    }

    /**
     * Only part of the library's builder settings exist here, and several stored values, such as
     * the offsets, are not applied to the page this stub draws.
     */
    public static class Builder {

        private final AuthUIConfig config = new AuthUIConfig();

        public Builder setStatusBarColor(int value) {
            config.statusBarColor = value;
            return this;
        }

        public Builder setNavColor(int value) {
            config.navColor = value;
            return this;
        }

        public Builder setNavText(String value) {
            config.navText = value;
            return this;
        }

        public Builder setNavReturnHidden(boolean value) {
            config.navReturnHidden = value;
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            config.navReturnImgPath = value;
            return this;
        }

        public Builder setNavReturnImgHeight(int value) {
            config.navReturnImgHeight = value;
            return this;
        }

        public Builder setNavReturnImgWidth(int value) {
            config.navReturnImgWidth = value;
            return this;
        }

        public Builder setNavReturnScaleType(android.widget.ImageView.ScaleType value) {
            config.navReturnScaleType = value;
            return this;
        }

        public Builder setLogoImgPath(String value) {
            config.logoImgPath = value;
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            config.logoOffsetY = value;
            return this;
        }

        public Builder setSloganTextSize(int value) {
            config.sloganTextSize = value;
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            config.sloganOffsetY = value;
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            config.numFieldOffsetY = value;
            return this;
        }

        public Builder setLogBtnText(String value) {
            config.logBtnText = value;
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            config.logBtnTextSize = value;
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            config.logBtnOffsetY = value;
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            config.logBtnBackgroundPath = value;
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            config.switchAccHidden = value;
            return this;
        }

        public Builder setSwitchAccText(String value) {
            config.switchAccText = value;
            return this;
        }

        public Builder setSwitchAccTextSize(int value) {
            config.switchAccTextSize = value;
            return this;
        }

        public Builder setSwitchOffsetY(int value) {
            config.switchOffsetY = value;
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            config.privacyBefore = value;
            return this;
        }

        public Builder setPrivacyOffsetY_B(int value) {
            config.privacyOffsetY_B = value;
            return this;
        }

        public Builder setPrivacyMargin(int value) {
            config.privacyMargin = value;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.privacyOneName = name;
            config.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.privacyTwoName = name;
            config.privacyTwoUrl = url;
            return this;
        }

        public AuthUIConfig create() {
            return config;
        }
    }
}
