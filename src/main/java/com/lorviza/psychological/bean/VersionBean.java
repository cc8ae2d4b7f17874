/*
 * Adapts update information to BaseVersion. The overrides map the base class's getters onto this
 * bean's fields: getTitle to Name, getContent to Description, getUrl to DownloadUrl,
 * getVersionName to CurrentVersion and isMustUp to IsForced. Each of those values can therefore be
 * read through two getters, and a single setter changes both results.
 */
package com.lorviza.psychological.bean;

import sskj.lee.appupdatelibrary.BaseVersion;

public class VersionBean extends BaseVersion {

    private String DownloadUrl;
    private String Name;
    private String Description;
    private String CurrentVersion;
    private boolean IsForced;

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.DownloadUrl = downloadUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    /**
     * Returns the same value as getCurrentVersion.
     */
    @Override
    public String getVersionName() {
        return CurrentVersion;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public String getCurrentVersion() {
        return CurrentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.CurrentVersion = currentVersion;
    }

    public boolean isForced() {
        return IsForced;
    }

    public void setForced(boolean forced) {
        this.IsForced = forced;
    }

    @Override
    public String getTitle() {
        return Name;
    }

    @Override
    public String getContent() {
        return Description;
    }

    @Override
    public String getUrl() {
        return DownloadUrl;
    }

    @Override
    public boolean isMustUp() {
        return IsForced;
    }

    /**
     * Always returns the Android platform's built-in download status icon, whatever the fields
     * hold.
     */
    @Override
    public int getNotifyIcon() {
        return android.R.drawable.stat_sys_download;
    }
}
