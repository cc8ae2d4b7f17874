/*
 * Dagger module that stores the view given to its constructor and provides it as MapContract.View,
 * which MapPresenter's @Inject constructor needs. It also provides a new MapBiz on each request.
 */
package com.lorviza.psychological.ui.activity.map.module

import com.lorviza.psychological.ui.activity.map.biz.MapBiz
import com.lorviza.psychological.ui.activity.map.contract.MapContract
import dagger.Module
import dagger.Provides

@Module
class MapModule(private val view: MapContract.View) {

    @Provides
    fun provideView(): MapContract.View {
        return this.view
    }

    @Provides
    fun provideBiz(): MapBiz {
        return MapBiz()
    }
}
