// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter): the
// classic pull-up footer, a status text with a spinner while loading.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

public class ClassicsFooter extends ClassicsAbstract implements RefreshFooter {

    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(REFRESH_FOOTER_PULLING, false);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // Unlisted states, None included, show the pull text. The library's footer also has
        // failure and no-more-data texts, which this stub lacks.
        switch (newState) {
            case ReleaseToLoad:
                show(REFRESH_FOOTER_RELEASE, false);
                break;
            case Loading:
                show(REFRESH_FOOTER_LOADING, true);
                break;
            case LoadFinish:
                show(REFRESH_FOOTER_FINISH, false);
                break;
            default:
                show(REFRESH_FOOTER_PULLING, false);
                break;
        }
    }
}
