/*
 * Gives Dagger the view passed to the constructor, and a new biz object each time one is injected.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import dagger.Module
import dagger.Provides

@Module
class EAPExpertFragModule(private val view: EAPExpertFgContract.View) {

    @Provides
    fun provideView(): EAPExpertFgContract.View {
        return view
    }

    @Provides
    fun provideBiz(): EAPExpertFgBiz {
        return EAPExpertFgBiz()
    }
}
