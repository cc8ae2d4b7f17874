// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout.widget.ITabView): what a tab shows: its
// title (text and selected/normal colours), optional badge and icon.
package q.rorbin.verticaltablayout.widget;

/**
 * Only getTitle is declared here, while the library's ITabView also has badge, icon and background
 * accessors.
 */
public interface ITabView {

    TabTitle getTitle();

    class TabTitle {
        private final String content;
        private final int colorSelected;
        private final int colorNormal;
        private final int textSize;

        private TabTitle(Builder builder) {
            content = builder.content;
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
            textSize = builder.textSize;
        }

        public String getContent() {
            return content;
        }

        public int getColorSelected() {
            return colorSelected;
        }

        public int getColorNormal() {
            return colorNormal;
        }

        /** In sp. */
        public int getTextSize() {
            return textSize;
        }

        public static class Builder {
            private String content = "";
            private int colorSelected = 0xfff44336;
            private int colorNormal = 0xff757575;
            private int textSize = 16;

            public Builder setContent(String content) {
                this.content = content == null ? "" : content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            public Builder setTextSize(int sizeSp) {
                this.textSize = sizeSp;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    /** A number shown at the tab's corner; 0 hides it. */
    class TabBadge {
        private final int number;

        private TabBadge(Builder builder) {
            number = builder.number;
        }

        public int getNumber() {
            return number;
        }

        public static class Builder {
            private int number;

            public Builder setBadgeNumber(int number) {
                this.number = number;
                return this;
            }

            public TabBadge build() {
                return new TabBadge(this);
            }
        }
    }

    /** Drawables shown left of the title, selected / normal. */
    class TabIcon {
        private final int selectedIcon;
        private final int normalIcon;

        private TabIcon(Builder builder) {
            selectedIcon = builder.selectedIcon;
            normalIcon = builder.normalIcon;
        }

        public int getSelectedIcon() {
            return selectedIcon;
        }

        public int getNormalIcon() {
            return normalIcon;
        }

        /**
         * Only the two resources can be set, and TabView always puts the icon left of the title.
         * The library's icon builder also takes gravity, size and margin.
         */
        public static class Builder {
            private int selectedIcon;
            private int normalIcon;

            public Builder setIcon(int selectIconRes, int normalIconRes) {
                selectedIcon = selectIconRes;
                normalIcon = normalIconRes;
                return this;
            }

            public TabIcon build() {
                return new TabIcon(this);
            }
        }
    }
}
