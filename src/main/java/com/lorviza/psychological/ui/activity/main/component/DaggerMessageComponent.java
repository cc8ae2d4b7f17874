/*
 * Fills a MessageFragment's presenter and MainBiz from one MessageModule, using Dagger. The
 * Builder must be given the module before build. The component keeps that module, and each inject
 * call asks it for a view, builds a new MainPresenter around that view, gets a biz through the biz
 * factory and passes both to the fragment's members injector.
 */
package com.lorviza.psychological.ui.activity.main.component;

import com.lorviza.psychological.ui.activity.main.module.MessageModule;
import com.lorviza.psychological.ui.activity.main.module.MessageModule_ProvideBizFactory;
import com.lorviza.psychological.ui.activity.main.presenter.MainPresenter;
import com.lorviza.psychological.ui.activity.main.x.MessageFragment;
import com.lorviza.psychological.ui.activity.main.x.MessageFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerMessageComponent implements MessageComponent {
    // Copied from the Builder in initialize. build refuses to run without it, so it is never null
    // here.
    private MessageModule messageModule;

    private DaggerMessageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** get 获取 MainPresenter */
    private MainPresenter getMainPresenter() {
        // Builds a new presenter on every call and caches nothing, so injecting twice gives two
        // separate presenters.
        return new MainPresenter(messageModule.provideView());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.messageModule = builder.messageModule;
    }

    /** inject 注入 MessageFragment */
    @Override
    public void inject(MessageFragment messageFragment) {
        injectMessageFragment(messageFragment);
    }

    /** injectMessageFragment 注入 MessageFragment */
    private MessageFragment injectMessageFragment(MessageFragment instance) {
        // The presenter is set before the biz. If the module's provideBiz returns null, the biz
        // step throws NullPointerException and the fragment keeps its new presenter without a biz.
        MessageFragment_MembersInjector.injectPresenter(instance, getMainPresenter());
        MessageFragment_MembersInjector.injectBiz(instance, MessageModule_ProvideBizFactory.proxyProvideBiz(messageModule));
        return instance;
    }

    public static final class Builder {

        private MessageModule messageModule;

        private Builder() {
        }

        public MessageComponent build() {
            // Checks the one module the component needs. Without this check, the missing module
            // would only show up later as a NullPointerException inside inject.
            if (messageModule == null) {
                throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageComponent(this);
        }

        public Builder messageModule(MessageModule messageModule) {
            // A null argument throws NullPointerException at once, so build's check only fails
            // when this setter was never called.
            this.messageModule = Preconditions.checkNotNull(messageModule);
            return this;
        }
    }
}
