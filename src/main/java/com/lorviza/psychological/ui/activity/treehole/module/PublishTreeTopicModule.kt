/*
 * Dagger module that hands out the view given to its constructor, and a new TreeHoleBiz each time
 * one is requested, since no scope shares an instance.
 */
package com.lorviza.psychological.ui.activity.treehole.module

import com.lorviza.psychological.ui.activity.treehole.biz.TreeHoleBiz
import com.lorviza.psychological.ui.activity.treehole.contract.TreeHoleContract
import dagger.Module
import dagger.Provides

@Module
class PublishTreeTopicModule(private val view: TreeHoleContract.View?) {

    @Provides
    fun provideView(): TreeHoleContract.View? {
        return view
    }

    @Provides
    fun provideBiz(): TreeHoleBiz {
        return TreeHoleBiz()
    }
}
