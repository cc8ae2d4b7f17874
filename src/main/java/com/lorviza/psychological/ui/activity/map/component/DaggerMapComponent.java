package com.lorviza.psychological.ui.activity.map.component;

import com.lorviza.psychological.ui.activity.map.MapActivity;
import com.lorviza.psychological.ui.activity.map.MapActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.map.module.MapModule;
import com.lorviza.psychological.ui.activity.map.module.MapModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.map.module.MapModule_ProvideViewFactory;
import com.lorviza.psychological.ui.activity.map.presenter.MapPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Each inject call creates a new presenter and a new biz.
 */
public final class DaggerMapComponent implements MapComponent {

    private MapModule mapModule;

    private DaggerMapComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // 从Builder中取出Module
    private void initialize(Builder builder) {
        this.mapModule = builder.mapModule;
    }

    @Override
    public void inject(MapActivity activity) {
        injectMapActivity(activity);
    }

    private MapActivity injectMapActivity(MapActivity activity) {
        // 通过注入方式，根据Module当中的实现，将View注入到Presenter当中
        MapActivity_MembersInjector.injectPresenter(activity,
                MapPresenter_Factory.newMapPresenter(MapModule_ProvideViewFactory.proxyProvideView(mapModule)));
        // 通过注入方式，由Module生成Biz
        MapActivity_MembersInjector.injectBiz(activity, MapModule_ProvideBizFactory.proxyProvideBiz(mapModule));
        return activity;
    }

    public static final class Builder {
        private MapModule mapModule;

        private Builder() {
        }

        public MapComponent build() {
            if (mapModule == null) {
                throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMapComponent(this);
        }

        public Builder mapModule(MapModule mapModule) {
            this.mapModule = Preconditions.checkNotNull(mapModule);
            return this;
        }
    }
}
