/*
 * Holds one home-screen button as three strings with plain accessors: an id, a display name and an
 * image URL.
 */
package com.chen.mvvpmodule.bean;

import java.io.Serializable;

/**
 * 首页类型按钮
 */
public class ButtonModel implements Serializable {

    private String Id;
    private String Name;
    private String ImageUrl;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
