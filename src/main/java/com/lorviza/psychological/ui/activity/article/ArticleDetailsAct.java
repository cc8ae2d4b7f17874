/*
 * Article detail screen that builds its own Dagger component in setup, passing itself to
 * ArticleDetailsModule, and injects the presenter and biz before wiring them together. Injection
 * must stay ahead of setBiz, since presenter is null until inject runs. On destroy it clears any
 * RichText instance and then tells the biz to release itself, after the base class teardown.
 */
package com.lorviza.psychological.ui.activity.article;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.chen.mvvpmodule.R;
import com.chen.mvvpmodule.widget.richtext.RichText;
import com.lorviza.psychological.common.base.BaseAct;
import com.lorviza.psychological.ui.activity.article.biz.ArticleDetailsBiz;
import com.lorviza.psychological.ui.activity.article.component.DaggerArticleDetailsComponent;
import com.lorviza.psychological.ui.activity.article.contract.ArticleDetailsContract;
import com.lorviza.psychological.ui.activity.article.module.ArticleDetailsModule;
import com.lorviza.psychological.ui.activity.article.presenter.ArticleDetailsPresenter;

import javax.inject.Inject;

public class ArticleDetailsAct extends BaseAct implements ArticleDetailsContract.View {
    @Inject
    ArticleDetailsPresenter presenter;
    @Inject
    ArticleDetailsBiz biz;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private RichText richText;

    @Override
    protected void setRoot() {
        setContentView(com.lorviza.psychological.R.layout.activity_article_details);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void setup() {
        DaggerArticleDetailsComponent.builder().articleDetailsModule(new ArticleDetailsModule(this)).build().inject(this);
        setToolBar("", com.lorviza.psychological.R.color.top, toolbar,  true);
        presenter.setBiz(biz);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check lets teardown run when no RichText was ever created, and setting the
        // field to null after clear means a repeat of this path will not clear it twice.
        if (richText != null) {
            richText.clear();
            richText = null;
        }
        biz.onDestroy();
    }

}
