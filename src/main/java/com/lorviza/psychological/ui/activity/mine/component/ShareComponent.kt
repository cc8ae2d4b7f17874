/*
 * Dagger component built from ShareModule; inject supplies the injectable members of a
 * ShareFragment.
 */
package com.lorviza.psychological.ui.activity.mine.component

import com.lorviza.psychological.ui.activity.mine.fragment.ShareFragment
import com.lorviza.psychological.ui.activity.mine.module.ShareModule
import dagger.Component

@Component(modules = arrayOf(ShareModule::class))
interface ShareComponent {
    fun inject(fragment: ShareFragment)
}
