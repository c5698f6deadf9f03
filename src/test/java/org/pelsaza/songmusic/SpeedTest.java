/*
 * Reaches the timed mode through Table's xianshi button, the Mypoint level list and one level
 * button. It checks replay versus current-level play through the "cnowgk", "cinow" and "cpass"
 * values, the payout, the countdown text and the way back to the list.
 */
package org.pelsaza.songmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTest {
    SharedPreferences sp = Flow.sp();
    String[] label = new AllData().tkey;

    /**
     * pick checks that the list holds one button per title and that buttons are enabled up to
     * index cpass and disabled after it. So cpass must be below the last index, because the button
     * at cpass + 1 is read.
     */
    SpeedActivity pick(int cpass, int level) {
        sp.edit().putInt("cpass", cpass).commit();
        Table table = Robolectric.buildActivity(Table.class).setup().get();
        table.findViewById(R.id.xianshi).performClick();
        Mypoint mypoint = Flow.next(table, Mypoint.class);
        LinearLayout levels = mypoint.findViewById(R.id.levels);
        assertEquals(label.length, levels.getChildCount());
        assertTrue(levels.getChildAt(cpass).isEnabled());
        assertFalse(levels.getChildAt(cpass + 1).isEnabled());
        levels.getChildAt(level).performClick();
        assertTrue(mypoint.isFinishing());
        return Flow.next(mypoint, SpeedActivity.class);
    }

    @Test
    public void earlierLevelReplaysAndRightAnswerGivesFive() {
        // Level 1 is below cpass 3, so it opens as a replay of question "2" with clip topic[1].
        SpeedActivity speed = pick(3, 1);
        assertEquals("2", Flow.text(speed, R.id.num));
        MediaPlayer first = speed.mMediaPlayer;
        assertEquals(Flow.clip(speed.topic[1]), shadowOf(first).getDataSource());
        speed.findViewById(R.id.btn_play_start).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        for (Button b : speed.chooseButton) {
            if (b.getText().equals(label[1])) b.performClick();
        }
        // A right replay answer moves "cinow" on to 2 but leaves "cpass" at 3, and pays 5: 100
        // becomes 105.
        assertEquals(2, sp.getInt("cinow", 0));
        assertEquals(3, sp.getInt("cpass", 0));
        assertEquals(105, sp.getInt("carcoins", 0));
        assertEquals("连对x1!", Flow.text(Flow.next(speed, ChooseRight.class), R.id.gk));
    }

    @Test
    public void countdownAndBackToLevels() {
        // The host's clock moves only when the test moves it, not with each animation frame.
        ShadowChoreographer.setPaused(true);
        // Level 0 with cpass 0 is not below cpass, so it opens in normal mode with "cnowgk" set to
        // "no".
        SpeedActivity speed = pick(0, 0);
        assertEquals("no", sp.getString("cnowgk", ""));
        // idleFor moves the paused clock one second and runs what came due in that time, so
        // exactly one tick of the countdown shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:59s", Flow.text(speed, R.id.daotime));
        speed.onBackPressed();
        assertTrue(speed.isFinishing());
        Flow.next(speed, Mypoint.class);
    }
}
