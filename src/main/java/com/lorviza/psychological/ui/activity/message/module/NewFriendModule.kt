/*
 * Dagger module that supplies the constructor's MessageContract.View. It builds a new MessageBiz
 * on every request, because provideBiz has no scope annotation.
 */
package com.lorviza.psychological.ui.activity.message.module

import com.lorviza.psychological.ui.activity.message.biz.MessageBiz
import com.lorviza.psychological.ui.activity.message.contract.MessageContract
import dagger.Module
import dagger.Provides

@Module
class NewFriendModule(private val view: MessageContract.View) {

    /**
     *  绑定view方法
     */
    @Provides
    fun provideView(): MessageContract.View {
        return view
    }

    /**
     *  绑定biz方法
     */
    @Provides
    fun provideBiz(): MessageBiz {
        return MessageBiz()
    }

}
