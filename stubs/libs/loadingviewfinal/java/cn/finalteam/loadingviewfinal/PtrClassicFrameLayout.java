// Stand-in for loadingviewfinal (cn.finalteam.loadingviewfinal.PtrClassicFrameLayout): a
// PtrFrameLayout with the classic header, a status text and the time of the last refresh.
package cn.finalteam.loadingviewfinal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    private final TextView mHeaderText;
    private String mLastUpdateKey;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In this stub the header is a single TextView with a status text and the last update
        // time, whereas the classic header of the real library also shows an arrow and a progress
        // indicator.
        mHeaderText = new TextView(context);
        mHeaderText.setGravity(Gravity.CENTER);
        mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mHeaderText.setTextColor(0xff666666);
        mHeaderText.setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        setHeaderView(mHeaderText);
        onUIStateChanged(false, false);
    }

    /** Keys the remembered time of the last refresh by the given object's class. */
    public void setLastUpdateTimeRelateObject(Object object) {
        mLastUpdateKey = object == null ? null : object.getClass().getName();
        onUIStateChanged(isRefreshing(), false);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("ptr_classic_header_last_update", Context.MODE_PRIVATE);
    }

    @Override
    protected void onUIStateChanged(boolean refreshing, boolean overThreshold) {
        if (mHeaderText == null) {
            return;
        }
        String text = refreshing ? "正在刷新..." : overThreshold ? "松开刷新" : "下拉刷新";
        if (mLastUpdateKey != null) {
            long last = prefs().getLong(mLastUpdateKey, 0);
            if (last > 0) {
                text += "\n上次更新：" + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last));
            }
        }
        mHeaderText.setText(text);
    }

    @Override
    public void onRefreshComplete() {
        if (mLastUpdateKey != null && isRefreshing()) {
            prefs().edit().putLong(mLastUpdateKey, System.currentTimeMillis()).apply();
        }
        super.onRefreshComplete();
    }
}
