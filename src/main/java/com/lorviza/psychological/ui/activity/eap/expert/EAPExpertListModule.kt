/*
 * Gives the Dagger graph the activity as the view and, with no scope shown, a new EAPExpertListBiz
 * per request.
 */
package com.lorviza.psychological.ui.activity.eap.expert

import dagger.Module
import dagger.Provides

@Module
class EAPExpertListModule(private val view: EAPExpertListContract.View) {

    @Provides
    fun provideView(): EAPExpertListContract.View {
        return view
    }

    @Provides
    fun provideBiz(): EAPExpertListBiz {
        return EAPExpertListBiz()
    }
}
