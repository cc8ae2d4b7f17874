package com.lorviza.psychological.ui.activity.main.model;

import com.lorviza.psychological.model.UserModel;

/**
 * 消息条目（api/message/list）。Written in Java so callers may use both the getters and the
 * property names.
 */
public class MessageModel {

    private int id;
    /**
     * 0-2 点赞，3 评论，4-5 回复，6 关注，7-8 系统通知
     */
    private int type;
    private String content;
    private Long createtime;
    /**
     * 1 已读
     */
    private int is_read;
    private UserModel operate_user;
    private OperateObject first_operate_object;
    private OperateObject second_operate_object;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public boolean isRead() {
        return is_read == 1;
    }

    public void set_read(int read) {
        is_read = read;
    }

    public UserModel getOperate_user() {
        return operate_user;
    }

    public OperateObject getFirst_operate_object() {
        return first_operate_object;
    }

    public OperateObject getSecond_operate_object() {
        return second_operate_object;
    }

    /**
     * 操作对象：type 为对象类型（square_dynamic、user_vlog ...），content 为其文字
     */
    public static class OperateObject {
        private String type;
        private int id;
        private String content;

        public String getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
