/*
 * Dagger module that supplies the view passed to its constructor and a TopicBiz to any component
 * that installs it.
 */
package com.lorviza.psychological.ui.activity.topic.module

import com.lorviza.psychological.ui.activity.topic.biz.TopicBiz
import com.lorviza.psychological.ui.activity.topic.contract.TopicContract
import dagger.Module
import dagger.Provides

@Module
class AllTopicModule(private val view: TopicContract.View) {

    @Provides
    fun provideView(): TopicContract.View {
        return view
    }

    /**
     * This method has no scope annotation, so each injection point gets a new TopicBiz.
     */
    @Provides
    fun provideBiz(): TopicBiz {
        return TopicBiz()
    }

}
