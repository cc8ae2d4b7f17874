// Stand-in for RongCloud IMLib (io.rong.imlib.model.UserInfo): name and portrait shown for a user id.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private String userId;
    private String name;
    private Uri portraitUri;
    private String alias;

    public UserInfo(String id, String name, Uri portraitUri) {
        this.userId = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Uri getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(Uri portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
