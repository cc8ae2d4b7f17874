// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow): a popup over the activity's window
// whose content comes from onCreateContentView(), placed by setPopupGravity, with optional show and
// dismiss animators (the dismiss one runs before the popup closes).
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context context;
    private View contentView;
    private PopupWindow popupWindow;
    private int gravity = Gravity.CENTER;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
    }

    /** The popup's content. */
    public abstract View onCreateContentView();

    protected Animator onCreateShowAnimator() {
        return null;
    }

    protected Animator onCreateDismissAnimator() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    /** Inflates a layout for onCreateContentView. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    private View content() {
        if (contentView == null) {
            contentView = onCreateContentView();
        }
        return contentView;
    }

    public View getContentView() {
        return content();
    }

    /** The view the show/dismiss animations move: the content. */
    public View getDisplayAnimateView() {
        return content();
    }

    public <T extends View> T findViewById(int id) {
        return content().findViewById(id);
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Height of the content (measured at the screen width when not yet laid out). */
    public int getHeight() {
        View v = content();
        if (v.getHeight() > 0) {
            return v.getHeight();
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return v.getMeasuredHeight();
    }

    public int getWidth() {
        View v = content();
        return v.getWidth() > 0 ? v.getWidth() : v.getMeasuredWidth();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showPopupWindow() {
        Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        showAt(activity.getWindow().getDecorView());
    }

    public void showPopupWindow(View anchor) {
        if (anchor == null || isShowing()) {
            return;
        }
        // Only the anchor's root view is used, so the popup is placed by gravity over the whole
        // window, while the library positions the popup relative to the anchor itself.
        showAt(anchor.getRootView());
    }

    private void showAt(View parent) {
        View v = content();
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // The background is transparent with nothing dimmed behind the popup, unlike the library,
        // whose default background is a translucent dark overlay.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, gravity, 0, 0);
        Animator animator = onCreateShowAnimator();
        if (animator != null) {
            animator.start();
        }
    }

    public void dismiss() {
        if (!isShowing() || dismissing) {
            return;
        }
        Animator animator = onCreateDismissAnimator();
        if (animator == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissing = false;
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        animator.start();
    }
}
