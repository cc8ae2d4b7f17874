/*
 * Fills ConsultInfoAct's package-private presenter and biz fields from Dagger providers.
 * injectMembers pulls one value from each provider per call, presenter first and then biz. The
 * static inject methods can set either field on its own.
 */
package com.lorviza.psychological.ui.activity.consult;

import com.lorviza.psychological.ui.activity.consult.biz.ConsultInfoBiz;
import com.lorviza.psychological.ui.activity.consult.presenter.ConsultInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 自动生成，请不要更改。
 */
public final class ConsultInfoAct_MembersInjector implements MembersInjector<ConsultInfoAct> {
    private final Provider<ConsultInfoPresenter> presenterProvider;
    private final Provider<ConsultInfoBiz> bizProvider;

    public ConsultInfoAct_MembersInjector(Provider<ConsultInfoPresenter> presenterProvider, Provider<ConsultInfoBiz> bizProvider) {
        this.presenterProvider = presenterProvider;
        this.bizProvider = bizProvider;
    }

    public static MembersInjector<ConsultInfoAct> create(Provider<ConsultInfoPresenter> presenterProvider, Provider<ConsultInfoBiz> bizProvider) {
        return new ConsultInfoAct_MembersInjector(presenterProvider, bizProvider);
    }

    @Override
    public void injectMembers(ConsultInfoAct instance) {
        // Only assigns the fields; the presenter does not get its biz until setup calls setBiz
        // after injection.
        injectPresenter(instance, presenterProvider.get());
        injectBiz(instance, bizProvider.get());
    }

    public static void injectPresenter(ConsultInfoAct instance, ConsultInfoPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBiz(ConsultInfoAct instance, ConsultInfoBiz biz) {
        instance.biz = biz;
    }
}
