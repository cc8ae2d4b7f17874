/*
 * Dagger component that fills the @Inject fields of EAPExpertListAct from EAPExpertListModule.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import dagger.Component

@Component(modules = [EAPExpertListModule::class])
interface EAPExpertListComponent {

    fun inject(act : EAPExpertListAct)

}
