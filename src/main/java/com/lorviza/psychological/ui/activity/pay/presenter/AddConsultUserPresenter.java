/*
 * Checks the add-consult-user form, turns the age into a number and sends the data through
 * AddConsultUserBiz, which setBiz must supply before addConsultUser runs. The first empty or null
 * field stops the call with a prompt. On success an AddConsultEvent is posted to the default
 * EventBus and the screen is closed.
 */
package com.lorviza.psychological.ui.activity.pay.presenter;

import com.chen.mvvpmodule.base.BaseBiz;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.chen.mvvpmodule.util.StringUtils;
import com.lorviza.psychological.event.AddConsultEvent;
import com.lorviza.psychological.http.PostData;
import com.lorviza.psychological.ui.activity.pay.biz.AddConsultUserBiz;
import com.lorviza.psychological.ui.activity.pay.contract.AddConsultUserContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AddConsultUserPresenter implements AddConsultUserContract.Presenter {
    AddConsultUserBiz biz;
    AddConsultUserContract.View view;

    @Inject
    public AddConsultUserPresenter(AddConsultUserContract.View view) {
        this.view = view;
    }

    /**
     * The cast throws ClassCastException if any BaseBiz other than AddConsultUserBiz is passed.
     */
    @Override
    public void setBiz(BaseBiz biz) {
        this.biz = (AddConsultUserBiz) biz;
    }

    @Override
    public void addConsultUser(String userName, String contactWay, int sex, String age, String consultContent) {
        // The checks run in the order name, contact, age, content, so only the first missing field
        // is reported.
        if(StringUtils.isEmptyOrNull(userName)){
            view.showMsg("请输入姓名");
            return;
        }
        if(StringUtils.isEmptyOrNull(contactWay)){
            view.showMsg("请输入联系方式");
            return;
        }
        if(StringUtils.isEmptyOrNull(age)){
            view.showMsg("请输入年龄");
            return;
        }
        if(StringUtils.isEmptyOrNull(consultContent)){
            view.showMsg("请输入咨询内容");
            return;
        }

        // falls back to 20 when the age is not a number
        int ageInt = 20;
        // Input such as " 25" with a leading space is also rejected by Integer.parseInt, so it
        // ends up as 20 as well.
        try{
            ageInt = Integer.parseInt(age);
        }catch (Exception e){

        }

        RequestBody body = PostData.saveConsultUser(userName,contactWay,sex,ageInt,consultContent);
        view.loading(true);
        biz.saveConsultUser(body, new BaseBiz.Callback<Object>() {
            @Override
            public void onSuccess(Object resultBean) {
                // The event is posted before the screen closes, so subscribers learn of the new
                // user even though this screen goes away.
                EventBus.getDefault().post(new AddConsultEvent());
                view.loading(false);
                view.finishAct();
            }

            @Override
            public void onFailure(HttpThrowable throwable) {
                // Only the spinner is cleared, and the form stays open so the user can try again.
                view.loading(false);
            }
        });
    }
}
