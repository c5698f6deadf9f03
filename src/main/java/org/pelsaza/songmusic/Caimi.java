/*
 * Runs the fill-in quiz. onCreate wires the play and OK buttons and opens the "sp" preferences,
 * then initAll reads the level and coin balance from them and starts that level's clip. Each OK
 * compares the trimmed text with the title at questionIndex. A right answer writes the new level
 * and balance, commits, and calls initAll again, so the number, index and clip follow the stored
 * values. mMediaPlayer holds the clip in use: PressButton releases it before making the next one,
 * and onStop and onDestroy stop and release it.
 */
package org.pelsaza.songmusic;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Fill-in mode: plays the clip of level "pass" (from 1) and checks the song title typed in. The
 * level is held at the last question once all are done.
 */
public class Caimi extends Activity implements View.OnClickListener {
    AllData alldata = new AllData();
    int[] topic = alldata.topic;
    String[] label = alldata.tkey;
    TextView titleText, coin;
    EditText answer;
    MediaPlayer mMediaPlayer;
    SharedPreferences get = null;
    SharedPreferences.Editor prefEditor = null;
    private int questionIndex = 0;
    int coins = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caimi);
        titleText = findViewById(R.id.num);
        coin = findViewById(R.id.coin);
        answer = findViewById(R.id.answer);
        findViewById(R.id.btn_play_start).setOnClickListener(this);
        findViewById(R.id.ok).setOnClickListener(this);
        get = getSharedPreferences("sp", MODE_PRIVATE);
        prefEditor = get.edit();
        initAll();
    }

    public void initAll() {
        // "pass" counts from 1, so its default of 1 gives index 0. After the last of 10 titles is
        // right, pass is 11; min(11, 10) - 1 = 9, and the last clip is asked again.
        questionIndex = Math.min(get.getInt("pass", 1), label.length) - 1;
        titleText.setText("" + (1 + questionIndex));
        // The field keeps the balance as read here, so a right answer adds 10 to this copy and not
        // to a fresh read.
        coins = get.getInt("carcoins", 100);
        coin.setText("" + coins);
        PressButton();
    }

    /**
     * Releasing the old player first keeps only one clip playing when replay is pressed or a new
     * level loads.
     */
    private void PressButton() {
        if (mMediaPlayer != null)
            mMediaPlayer.release();
        mMediaPlayer = MediaPlayer.create(this, topic[questionIndex]);
        mMediaPlayer.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_play_start:
                PressButton();
                break;
            case R.id.ok:
                // Trimming makes an answer of only spaces count as empty and get the "enter a
                // title" toast, not the wrong-answer one.
                String text = answer.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(this, "请输入歌名!", Toast.LENGTH_SHORT).show();
                } else if (text.equals(label[questionIndex])) {
                    // "pass" moves on only while its question is a real one.
                    int pass = get.getInt("pass", 1);
                    // With 10 titles, pass 10 becomes 11 and pass 11 stays 11, which initAll then
                    // clamps.
                    if (pass <= label.length)
                        prefEditor.putInt("pass", pass + 1);
                    prefEditor.putInt("carcoins", coins + 10);
                    // commit writes before initAll reads the preferences back, so the next level
                    // and balance show at once.
                    prefEditor.commit();
                    Toast.makeText(this, "答对了! +10", Toast.LENGTH_SHORT).show();
                    answer.setText("");
                    initAll();
                } else {
                    Toast.makeText(this, "答错了!", Toast.LENGTH_SHORT).show();
                    answer.setText("");
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMediaPlayer.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMediaPlayer.release();
    }
}
