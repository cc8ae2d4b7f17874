package com.lorviza.psychological.widget.video;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * 视频播放内核。Plays through the system MediaPlayer (looping and volume as set by Jzvd), since no
 * Aliyun player library is on the class path.
 */
public class JZMediaAliyun extends JZMediaSystem {

    public JZMediaAliyun(Jzvd jzvd) {
        super(jzvd);
    }
}
