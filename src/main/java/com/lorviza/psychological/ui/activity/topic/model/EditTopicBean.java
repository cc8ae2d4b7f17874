/*
 * Carries a topic edit through plain getters and setters: the topic id, name, intro, cover image,
 * category, two rule texts, and the auto-reply switch and its content. Every field is a reference
 * type that starts as null. A field that is never set can therefore be told apart from 0 or an
 * empty string.
 */
package com.lorviza.psychological.ui.activity.topic.model;

/**
 * 修改话题，只发送设置过的字段
 */
public class EditTopicBean {
    private Integer id;
    private String name;
    private String intro;
    private String image;
    /**
     * This field is boxed, unlike the int cate_id in AddTopicBean, so a category left untouched
     * stays null.
     */
    private Integer cate_id;
    private String simple_rule;
    private String detail_rule;
    /**
     * Because it is a boxed Integer, an unset value stays null instead of defaulting to 0 as a
     * primitive int would.
     */
    private Integer is_auto_reply;
    private String auto_reply_content;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public Integer getCate_id() {
        return cate_id;
    }

    public void setCate_id(Integer cate_id) {
        this.cate_id = cate_id;
    }

    public String getSimple_rule() {
        return simple_rule;
    }

    public void setSimple_rule(String simple_rule) {
        this.simple_rule = simple_rule;
    }

    public String getDetail_rule() {
        return detail_rule;
    }

    public void setDetail_rule(String detail_rule) {
        this.detail_rule = detail_rule;
    }

    public Integer getIs_auto_reply() {
        return is_auto_reply;
    }

    public void setIs_auto_reply(Integer is_auto_reply) {
        this.is_auto_reply = is_auto_reply;
    }

    public String getAuto_reply_content() {
        return auto_reply_content;
    }

    public void setAuto_reply_content(String auto_reply_content) {
        this.auto_reply_content = auto_reply_content;
    }
}
