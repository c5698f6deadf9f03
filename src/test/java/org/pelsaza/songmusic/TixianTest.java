/*
 * withdraw stores the balance "carcoins" and the level "pass", then builds TixianActivity. It
 * clicks the amount button with the given id (0 means none), presses tixianbt and returns the
 * latest toast. balanceAndChosenAmount checks the balance text and which amount button is marked.
 */
package org.pelsaza.songmusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TixianTest {
    SharedPreferences sp = Flow.sp();

    String withdraw(int carcoins, int pass, int amount) {
        sp.edit().putInt("carcoins", carcoins).putInt("pass", pass).commit();
        TixianActivity tixian = Robolectric.buildActivity(TixianActivity.class).setup().get();
        if (amount != 0) tixian.findViewById(amount).performClick();
        tixian.tixianbt.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void withdrawalRules() {
        // The toasts show the order of the checks. With no amount or 50 chosen, it asks for 20
        // first. Then 1999 coins is too few while 2000 is enough, then level 199 is too few while
        // 200 is enough. Only then does it answer busy.
        assertEquals("请先提现20!", withdraw(5000, 300, 0));
        assertEquals("请先提现20!", withdraw(5000, 300, R.id.money50));
        assertEquals("红包不足，请继续答题或者观看视频获取!", withdraw(1999, 300, R.id.money20));
        assertEquals("填空模式通过关卡不足200!", withdraw(2000, 199, R.id.money20));
        assertEquals("提现繁忙，稍后再试!", withdraw(2000, 200, R.id.money20));
    }

    @Test
    public void balanceAndChosenAmount() {
        sp.edit().putInt("carcoins", 2050).commit();
        TixianActivity tixian = Robolectric.buildActivity(TixianActivity.class).setup().get();
        // 2050 coins show as "20.5", one unit per 100 coins.
        assertEquals("20.5", tixian.textall.getText().toString());
        // Choosing 50 gives money50 the chosen background and money20 the plain one.
        tixian.money50.performClick();
        assertEquals(R.drawable.txbt_cbg, shadowOf(tixian.money50.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.txbt_bg, shadowOf(tixian.money20.getBackground()).getCreatedFromResId());
    }
}
