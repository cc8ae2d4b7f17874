/*
 * Dagger component for MinePrivateMessageModule; its inject fills the @Inject fields of a
 * MinePrivateMessageFragment.
 */
package com.lorviza.psychological.ui.activity.message.component

import com.lorviza.psychological.ui.activity.message.fragment.MinePrivateMessageFragment
import com.lorviza.psychological.ui.activity.message.module.MinePrivateMessageModule

import dagger.Component

@Component(modules = arrayOf(MinePrivateMessageModule::class))
interface MinePrivateMessageComponent {

    fun inject(minePrivateMessageFragment: MinePrivateMessageFragment)
}
