/*
 * Supplies the view given at construction, which the presenter's injected constructor needs, and a
 * new EAPApplyBiz for each injection.
 */
package com.lorviza.psychological.ui.activity.eap

import dagger.Module
import dagger.Provides

@Module
class EAPApplyModule (private val view: EAPApplyContract.View){

    @Provides
    fun provideView(): EAPApplyContract.View {
        return this.view;
    }

    @Provides
    fun provideBiz(): EAPApplyBiz{
        return EAPApplyBiz()
    }

}
