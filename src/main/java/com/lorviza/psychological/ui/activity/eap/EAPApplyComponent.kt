/*
 * Dagger component that fills EAPApplyActivity's injected fields from EAPApplyModule's providers.
 */
package com.lorviza.psychological.ui.activity.eap

import dagger.Component

@Component(modules = [EAPApplyModule::class])
interface EAPApplyComponent {
    fun inject(userProfileActivity: EAPApplyActivity)
}
