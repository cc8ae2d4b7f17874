// Stand-in for youth banner 1.x (com.youth.banner.BannerConfig): indicator gravities and defaults.
package com.youth.banner;

public class BannerConfig {
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;
}
