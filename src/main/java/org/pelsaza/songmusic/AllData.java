package org.pelsaza.songmusic;

/**
 * Question bank: topic[i] is the clip of question i and tkey[i] its song title. The titles are all
 * different, since setButtonAnswer needs at least three of them.
 */
public class AllData {
    /**
     * Kept the same length as tkey: index i pairs a clip with its title, so the two arrays change
     * together.
     */
    int[] topic = { R.raw.song1, R.raw.song2, R.raw.song3, R.raw.song4, R.raw.song5,
            R.raw.song6, R.raw.song7, R.raw.song8, R.raw.song9, R.raw.song10 };
    String[] tkey = { "茉莉花", "两只老虎", "小星星", "送别", "康定情歌",
            "在那遥远的地方", "铃儿响叮当", "欢乐颂", "生日快乐", "找朋友" };
}
