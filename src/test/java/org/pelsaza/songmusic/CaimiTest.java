/*
 * Drives the fill-in screen the way a user reaches it, from Table's tiankong button. It checks the
 * stored level "pass", the stored balance "carcoins", the screen text and the clip after answers
 * are typed in.
 */
package org.pelsaza.songmusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaimiTest {
    SharedPreferences sp = Flow.sp();
    String[] label = new AllData().tkey;
    Caimi caimi;

    void answer(String title) {
        // Only the first call builds Table and Caimi; later calls answer on the same screen, so
        // the answers add up.
        if (caimi == null) {
            Table table = Robolectric.buildActivity(Table.class).setup().get();
            table.findViewById(R.id.tiankong).performClick();
            caimi = Flow.next(table, Caimi.class);
        }
        ((EditText) caimi.findViewById(R.id.answer)).setText(title);
        caimi.findViewById(R.id.ok).performClick();
    }

    @Test
    public void rightTitleMovesOn() {
        answer(label[0]);
        assertEquals(2, sp.getInt("pass", 1));
        // 110 is the starting 100 plus the 10 for one right answer.
        assertEquals(110, sp.getInt("carcoins", 0));
        assertEquals("2", Flow.text(caimi, R.id.num));
        assertEquals(Flow.clip(caimi.topic[1]), shadowOf(caimi.mMediaPlayer).getDataSource());
    }

    @Test
    public void lastLevelIsHeld() {
        // With pass equal to the number of titles, the first right answer moves it one past the
        // end. The second finds pass above the length and leaves it, but still pays, so the
        // balance is 100 + 10 + 10 = 120.
        sp.edit().putInt("pass", label.length).commit();
        answer(label[label.length - 1]);
        answer(label[label.length - 1]);
        assertEquals(label.length + 1, sp.getInt("pass", 1));
        assertEquals(120, sp.getInt("carcoins", 0));
    }

    @Test
    public void wrongOrEmptyTitleChangesNothing() {
        answer(label[1]);
        assertEquals("答错了!", ShadowToast.getTextOfLatestToast());
        assertEquals("", Flow.text(caimi, R.id.answer));
        // A single space trims to empty, so this gives the "enter a title" toast and changes no
        // stored value.
        answer(" ");
        assertEquals("请输入歌名!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sp.getInt("pass", 1));
        assertEquals(100, sp.getInt("carcoins", 100));
    }
}
