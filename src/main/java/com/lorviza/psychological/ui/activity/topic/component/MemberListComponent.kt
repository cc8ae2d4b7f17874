/*
 * Dagger component that draws its bindings from MemberListModule to fill the dependencies of
 * MemberListActivity.
 */
package com.lorviza.psychological.ui.activity.topic.component

import com.lorviza.psychological.ui.activity.topic.MemberListActivity
import com.lorviza.psychological.ui.activity.topic.module.MemberListModule
import dagger.Component

@Component(modules = [MemberListModule::class])
interface MemberListComponent {
    fun inject(memberListActivity: MemberListActivity)
}
