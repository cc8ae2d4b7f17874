package com.timqi.collapsibletextview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int collapsedLines = 2130968885;
        public static final int collapsedText = 2130968887;
        public static final int expandedText = 2130969091;
        public static final int suffixColor = 2130969918;
        public static final int suffixTrigger = 2130969922;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] CollapsibleTextView = new int[]{2130968885, 2130968887, 2130969091, 2130969918, 2130969922};
        public static final int CollapsibleTextView_collapsedLines = 0;
        public static final int CollapsibleTextView_collapsedText = 1;
        public static final int CollapsibleTextView_expandedText = 2;
        public static final int CollapsibleTextView_suffixColor = 3;
        public static final int CollapsibleTextView_suffixTrigger = 4;

        private styleable() {
        }
    }
}
