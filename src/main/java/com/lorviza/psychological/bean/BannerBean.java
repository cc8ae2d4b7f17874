/*
 * A serializable banner or module entry that carries display fields and a link description, and
 * can open its own target. jumpActivity checks LinkType with LinkId first, then falls back to
 * LinkUrl, so a typed link with an id wins over a URL when both are present. All other members are
 * plain getters and setters with no checks.
 */
package com.lorviza.psychological.bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import com.lorviza.psychological.ui.activity.article.x.ArticleDetailActivity;
import com.lorviza.psychological.ui.activity.consult.x.ConsultDetailsActivity;
import com.lorviza.psychological.ui.activity.login.WebCommonAct;
import java.io.Serializable;

/**
 * 轮播图/模块入口
 */
public class BannerBean implements Serializable {

    private String Id;
    private String Name;
    private String ShortName;
    private String FuncationTypeId;
    private String ModuleTypeId;
    private String ModuleSubTypeId;
    private String ImageUrl;
    private String LinkUrl;
    private String LinkType;
    private String LinkId;
    private String Description;
    private LinkParamBean LinkParams;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String shortName) {
        this.ShortName = shortName;
    }

    public String getFuncationTypeId() {
        return FuncationTypeId;
    }

    public void setFuncationTypeId(String funcationTypeId) {
        this.FuncationTypeId = funcationTypeId;
    }

    public String getModuleTypeId() {
        return ModuleTypeId;
    }

    public void setModuleTypeId(String moduleTypeId) {
        this.ModuleTypeId = moduleTypeId;
    }

    public String getModuleSubTypeId() {
        return ModuleSubTypeId;
    }

    public void setModuleSubTypeId(String moduleSubTypeId) {
        this.ModuleSubTypeId = moduleSubTypeId;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.ImageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.LinkUrl = linkUrl;
    }

    public String getLinkType() {
        return LinkType;
    }

    public void setLinkType(String linkType) {
        this.LinkType = linkType;
    }

    public String getLinkId() {
        return LinkId;
    }

    public void setLinkId(String linkId) {
        this.LinkId = linkId;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public LinkParamBean getLinkParams() {
        return LinkParams;
    }

    public void setLinkParams(LinkParamBean linkParams) {
        this.LinkParams = linkParams;
    }

    /**
     * 按链接类型打开对应页面：Expert 咨询师详情，Article 文章详情，其余有链接地址的打开网页
     */
    public void jumpActivity(Context context) {
        // A null context opens nothing.
        if (context == null) return;
        // Types are matched case-sensitively with equals. An Expert or Article link with an empty
        // id does not stop here but falls through to the URL branch.
        if ("Expert".equals(LinkType) && !TextUtils.isEmpty(LinkId)) {
            ConsultDetailsActivity.Companion.start(context, LinkId, null);
        } else if ("Article".equals(LinkType) && !TextUtils.isEmpty(LinkId)) {
            ArticleDetailActivity.Companion.start(context, LinkId);
        } else if (!TextUtils.isEmpty(LinkUrl)) {
            // This is the web fallback: the URL goes under the key dataString, and the banner name
            // under title only when it is non-empty. With no usable typed link and no URL, nothing
            // is opened.
            Intent intent = new Intent(context, WebCommonAct.class);
            intent.putExtra("dataString", LinkUrl);
            if (!TextUtils.isEmpty(Name)) {
                intent.putExtra("title", Name);
            }
            // Starting an activity from a context that is not an Activity, such as an application
            // context, requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

}
