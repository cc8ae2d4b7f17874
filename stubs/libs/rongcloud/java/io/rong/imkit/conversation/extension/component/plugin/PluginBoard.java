// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.component.plugin.PluginBoard):
// the "+" board: one tappable entry (icon and title) per plugin.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.extension.RongExtension;

public class PluginBoard {
    private final List<IPluginModule> pluginModules = new ArrayList<>();
    private final ViewGroup container;

    public PluginBoard(final Fragment fragment, final RongExtension extension, ViewGroup container,
                       List<IPluginModule> modules) {
        this.container = container;
        pluginModules.addAll(modules);
        container.removeAllViews();
        Context context = container.getContext();
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < pluginModules.size(); i++) {
            final IPluginModule module = pluginModules.get(i);
            final int index = i;
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(size / 4, size / 4, size / 4, size / 4);
            ImageView icon = new ImageView(context);
            Drawable drawable = module.obtainDrawable(context);
            if (drawable != null) icon.setImageDrawable(drawable);
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView title = new TextView(context);
            title.setText(module.obtainTitle(context));
            title.setGravity(Gravity.CENTER);
            item.addView(title);
            item.setOnClickListener(v -> module.onClick(fragment, extension, index));
            container.addView(item);
        }
    }

    public List<IPluginModule> getPluginModules() {
        return pluginModules;
    }

    public boolean isShown() {
        return container.getVisibility() == View.VISIBLE;
    }

    public void toggle() {
        container.setVisibility(isShown() ? View.GONE : View.VISIBLE);
    }
}
