/*
 * Injects a MyTopicFragment from a MyTopicModule kept by the component. The caller must give the
 * module to the Builder before build, which checks for it. Each inject sets a newly made
 * TopicPresenter over the module's view, and then a biz value from the module, into the fragment.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.fragment.MyTopicFragment;
import com.lorviza.psychological.ui.activity.topic.fragment.MyTopicFragment_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.MyTopicModule;
import com.lorviza.psychological.ui.activity.topic.module.MyTopicModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerMyTopicComponent implements MyTopicComponent {
    private MyTopicModule myTopicModule;

    private DaggerMyTopicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private TopicPresenter getTopicPresenter() {
        return new TopicPresenter(myTopicModule.provideView());
    }

    private void initialize(Builder builder) {
        this.myTopicModule = builder.myTopicModule;
    }

    @Override
    public void inject(MyTopicFragment fragment) {
        injectMyTopicFragment(fragment);
    }

    /**
     * Both values are derived from the one stored module. The presenter is new on each call, so
     * fragments do not share one presenter through this component.
     */
    private MyTopicFragment injectMyTopicFragment(MyTopicFragment instance) {
        MyTopicFragment_MembersInjector.injectPresenter(instance, getTopicPresenter());
        MyTopicFragment_MembersInjector.injectBiz(instance, MyTopicModule_ProvideBizFactory.proxyProvideBiz(myTopicModule));
        return instance;
    }

    public static final class Builder {
        private MyTopicModule myTopicModule;

        private Builder() {
        }

        public MyTopicComponent build() {
            if (myTopicModule == null) {
                throw new IllegalStateException(MyTopicModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyTopicComponent(this);
        }

        /**
         * checkNotNull throws on null, and the method returns the Builder so calls can be chained
         * before build.
         */
        public Builder myTopicModule(MyTopicModule myTopicModule) {
            this.myTopicModule = Preconditions.checkNotNull(myTopicModule);
            return this;
        }
    }
}
