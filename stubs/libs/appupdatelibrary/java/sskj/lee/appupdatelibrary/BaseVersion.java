// Stand-in for appupdatelibrary (sskj.lee.appupdatelibrary.BaseVersion): what the update dialog shows
// and downloads; the app's version bean extends it and is passed as a Serializable argument.
package sskj.lee.appupdatelibrary;

import java.io.Serializable;

public abstract class BaseVersion implements Serializable {

    private int viewStyle;

    public abstract String getVersionName();

    public abstract String getTitle();

    public abstract String getContent();

    /** Where the new package is downloaded from. */
    public abstract String getUrl();

    /** A forced update: the dialog cannot be dismissed without updating. */
    public abstract boolean isMustUp();

    public abstract int getNotifyIcon();

    public int getViewStyle() {
        return viewStyle;
    }

    public void setViewStyle(int viewStyle) {
        this.viewStyle = viewStyle;
    }
}
