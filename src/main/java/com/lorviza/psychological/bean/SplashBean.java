/*
 * Describes a launch-screen entry: an id, names, function, module and sub-module type ids, an
 * image URL, a link URL and a description. Every getter returns its field unchanged. Unlike the
 * StringUtils-guarded beans, any getter here can return null, so callers must check before use.
 */
package com.lorviza.psychological.bean;

/**
 * 启动图Bean
 */
public class SplashBean {

    private String Id;
    private String Name;
    private String ShortName;
    /**
     * The type ids are kept as Strings, so comparing them with numbers requires parsing first.
     * FuncationTypeId is spelled the same way in the field and its accessors.
     */
    private String FuncationTypeId;
    private String ModuleTypeId;
    private String ModuleSubTypeId;
    /**
     * Nothing here checks the format of ImageUrl or LinkUrl; they are stored and returned exactly
     * as set.
     */
    private String ImageUrl;
    private String LinkUrl;
    private String Description;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String ShortName) {
        this.ShortName = ShortName;
    }

    public String getFuncationTypeId() {
        return FuncationTypeId;
    }

    public void setFuncationTypeId(String FuncationTypeId) {
        this.FuncationTypeId = FuncationTypeId;
    }

    public String getModuleTypeId() {
        return ModuleTypeId;
    }

    public void setModuleTypeId(String ModuleTypeId) {
        this.ModuleTypeId = ModuleTypeId;
    }

    public String getModuleSubTypeId() {
        return ModuleSubTypeId;
    }

    public void setModuleSubTypeId(String ModuleSubTypeId) {
        this.ModuleSubTypeId = ModuleSubTypeId;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public void setLinkUrl(String LinkUrl) {
        this.LinkUrl = LinkUrl;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }
}
