// Stand-in for AndroidPicker WheelPicker: the bottom dialog the pickers share: 取消 (cancels the dialog)
// and 确定 over a body of wheels, setBodyWidth in dp.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerDialog extends Dialog {

    protected final Activity activity;
    private final LinearLayout bodyHolder;
    private View body;
    private int bodyWidthDp;

    protected BasePickerDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消", 0xff999999);
        TextView ok = button("确定", 0xff057dff);
        cancel.setOnClickListener(v -> cancel());
        ok.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        bodyHolder = new LinearLayout(activity);
        bodyHolder.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(bodyHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(color);
        int pad = dp(15);
        view.setPadding(pad, pad * 2 / 3, pad, pad * 2 / 3);
        return view;
    }

    protected int dp(float value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The wheels of this picker. */
    protected void setBody(View body) {
        this.body = body;
        bodyHolder.removeAllViews();
        bodyHolder.addView(body, new LinearLayout.LayoutParams(
                bodyWidthDp > 0 ? dp(bodyWidthDp) : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Width of the wheels in dp. */
    public void setBodyWidth(int widthDp) {
        bodyWidthDp = widthDp;
        if (body != null) {
            setBody(body);
        }
    }

    /** 确定 was pressed. */
    protected abstract void onOk();

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
