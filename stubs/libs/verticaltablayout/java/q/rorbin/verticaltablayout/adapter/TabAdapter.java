// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout.adapter.TabAdapter): the tabs of a
// VerticalTabLayout: how many, and each one's title, badge, icon and background resource (0 or less:
// none).
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

public interface TabAdapter {

    int getCount();

    ITabView.TabBadge getBadge(int position);

    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    int getBackground(int position);
}
