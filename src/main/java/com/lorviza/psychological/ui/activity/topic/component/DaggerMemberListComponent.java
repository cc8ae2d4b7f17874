/*
 * Injects a MemberListActivity using a MemberListModule that the Builder collects and build
 * checks. The component keeps that module and, on each inject, sets a new TopicPresenter built
 * from the module's view and a biz value from the module into the activity.
 */
package com.lorviza.psychological.ui.activity.topic.component;

import com.lorviza.psychological.ui.activity.topic.MemberListActivity;
import com.lorviza.psychological.ui.activity.topic.MemberListActivity_MembersInjector;
import com.lorviza.psychological.ui.activity.topic.module.MemberListModule;
import com.lorviza.psychological.ui.activity.topic.module.MemberListModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.topic.presenter.TopicPresenter;

import dagger.internal.Preconditions;

public final class DaggerMemberListComponent implements MemberListComponent {
    private MemberListModule memberListModule;

    private DaggerMemberListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private TopicPresenter getTopicPresenter() {
        return new TopicPresenter(memberListModule.provideView());
    }

    private void initialize(Builder builder) {
        // Only the module reference is copied from the Builder, so setting another module on the
        // Builder afterwards does not change an already built component.
        this.memberListModule = builder.memberListModule;
    }

    @Override
    public void inject(MemberListActivity activity) {
        injectMemberListActivity(activity);
    }

    private MemberListActivity injectMemberListActivity(MemberListActivity instance) {
        // The presenter is set first and biz second; each inject call creates its own presenter,
        // and the biz value comes from the same module each time.
        MemberListActivity_MembersInjector.injectPresenter(instance, getTopicPresenter());
        MemberListActivity_MembersInjector.injectBiz(instance, MemberListModule_ProvideBizFactory.proxyProvideBiz(memberListModule));
        return instance;
    }

    public static final class Builder {
        private MemberListModule memberListModule;

        private Builder() {
        }

        public MemberListComponent build() {
            // If the module was never supplied, build throws an IllegalStateException that names
            // the module class.
            if (memberListModule == null) {
                throw new IllegalStateException(MemberListModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMemberListComponent(this);
        }

        public Builder memberListModule(MemberListModule memberListModule) {
            this.memberListModule = Preconditions.checkNotNull(memberListModule);
            return this;
        }
    }
}
