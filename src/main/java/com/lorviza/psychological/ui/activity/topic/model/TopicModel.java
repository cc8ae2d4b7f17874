/*
 * Holds one topic: id, name, intro, cover image, join count, creator id, category and join flag,
 * each with a getter and a setter. isJoin turns the nullable join flag into a boolean.
 */
package com.lorviza.psychological.ui.activity.topic.model;

/**
 * 话题
 */
public class TopicModel {

    /**
     * id	int	话题id
     * name	String	话题名称
     * intro	String	简介
     * image	String	封面图
     * join_num	int	加入数
     * user_id	String	创建者
     * cate_id	int	分类ID
     * is_join	int	是否我加入了
     */
    private int id;
    private String name;
    private String intro;
    private String image;
    private int join_num;
    private String user_id;
    /**
     * cate_id and is_join are boxed, so a value the data never supplied stays null instead of
     * becoming 0.
     */
    private Integer cate_id;
    private Integer is_join;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public Integer getCate_id() {
        return cate_id;
    }

    public void setCate_id(Integer cate_id) {
        this.cate_id = cate_id;
    }

    public Integer getIs_join() {
        return is_join;
    }

    public void set_join(Integer is_join) {
        this.is_join = is_join;
    }

    /**
     * The null check comes before unboxing, so a missing flag returns false instead of throwing a
     * NullPointerException. A value of 1 gives true, while 0 or any other number gives false.
     */
    public boolean isJoin() {
        return is_join != null && is_join == 1;
    }
}
