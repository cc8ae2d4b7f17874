/*
 * Dagger component that draws its bindings from RemovePostManageModule to fill the dependencies of
 * RemovePostManageActivity.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.RemovePostManageActivity
import com.lorviza.psychological.ui.activity.topic.module.RemovePostManageModule
import dagger.Component

@Component(modules = [RemovePostManageModule::class])
interface RemovePostManageComponent {
    fun inject(removePostManageActivity: RemovePostManageActivity)
}
