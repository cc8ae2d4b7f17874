/*
 * Dagger component that fills the fragment's injected fields from EAPExpertFragModule.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import dagger.Component

@Component(modules = [EAPExpertFragModule::class])
interface EAPExpertFragComponent {
    fun inject(mEAPExpertFragment: EAPExpertFragment)
}
