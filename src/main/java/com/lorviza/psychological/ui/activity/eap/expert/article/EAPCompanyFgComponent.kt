/*
 * Dagger component that injects the fragment, using the view and business object from the module.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article

import dagger.Component

@Component(modules = [EAPCompanyFragModule::class])
interface EAPCompanyFgComponent {
    fun inject(mEAPCompanyFragment: EAPCompanyFragment)
}
