/*
 * Carries the name, intro, image and category id for creating a topic through plain getters and
 * setters. Because cate_id is a primitive int, a value that is never set reads as 0, not null.
 */
package com.lorviza.psychological.ui.activity.topic.model;

/**
 * 添加话题
 */
public class AddTopicBean {
    private String name;
    private String intro;
    private String image;
    private int cate_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }
}
