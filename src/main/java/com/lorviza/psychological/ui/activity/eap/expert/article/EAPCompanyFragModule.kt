/*
 * Gives Dagger the fragment as the view and a new business object each time one is injected.
 */
package com.lorviza.psychological.ui.activity.eap.expert.article

import dagger.Module
import dagger.Provides

@Module
class EAPCompanyFragModule(private val view : EAPCompanyFgContract.View) {

    @Provides
    fun provideView(): EAPCompanyFgContract.View {
        return view
    }

    @Provides
    fun provideBiz(): EAPCompanyFgBiz {
        return EAPCompanyFgBiz()
    }

}
