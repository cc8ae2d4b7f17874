/*
 * Supplies the consult screen's view and a ConsultBiz for injection; the view is fixed at
 * construction, while each provideBiz call builds a new ConsultBiz.
 */
package com.lorviza.psychological.ui.fragment.module;

import com.lorviza.psychological.ui.fragment.biz.ConsultBiz;
import com.lorviza.psychological.ui.fragment.contract.ConsultContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ConsultModule {
    private ConsultContract.View view;

    public ConsultModule(ConsultContract.View view) {
        this.view = view;
    }

    @Provides
    public ConsultContract.View provideView(){
        return view;
    }

    @Provides
    public ConsultBiz provideBiz(){
        return new ConsultBiz();
    }
}
