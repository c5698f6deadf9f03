/*
 * Checks the multiple-choice screen reached from Table's xuanze button. open stores the level
 * "cpass" before Table is built, so the quiz shows question cpass + 1. button finds the right or a
 * wrong choice from the number on screen. Each test then drives one path: replaying the clip, the
 * three choices, scoring and the ChooseRight result screen, the message after the last question,
 * the hint dialog, and the side buttons that share, open Mycoin, show a toast or close the quiz.
 */
package org.pelsaza.songmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseTest {
    SharedPreferences sp = Flow.sp();
    String[] label = new AllData().tkey;

    ChooseActivity open(int cpass) {
        sp.edit().putInt("cpass", cpass).commit();
        Table table = Robolectric.buildActivity(Table.class).setup().get();
        table.findViewById(R.id.xuanze).performClick();
        return Flow.next(table, ChooseActivity.class);
    }

    /**
     * Returns the first of chooseButton whose text matches (right) or differs from (wrong) the
     * current title, or null if none does.
     */
    Button button(ChooseActivity quiz, boolean right) {
        // The num view shows a 1-based number, so "3" maps to label[2].
        String answer = label[Integer.parseInt(Flow.text(quiz, R.id.num)) - 1];
        for (Button b : quiz.chooseButton) {
            if (b.getText().equals(answer) == right) return b;
        }
        return null;
    }

    @Test
    public void showsQuestionWithRightAndTwoOtherTitles() {
        // cpass 2 gives question "3" with clip topic[2]. Replay must put a new player on the same
        // clip and leave the old one in the END state, which release gives.
        ChooseActivity quiz = open(2);
        assertEquals("3", Flow.text(quiz, R.id.num));
        MediaPlayer first = quiz.mMediaPlayer;
        assertEquals(Flow.clip(quiz.topic[2]), shadowOf(first).getDataSource());
        quiz.findViewById(R.id.btn_play_start).performClick();
        assertNotSame(first, quiz.mMediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(Flow.clip(quiz.topic[2]), shadowOf(quiz.mMediaPlayer).getDataSource());
        CharSequence a = quiz.chooseButton[0].getText(), b = quiz.chooseButton[1].getText(),
                c = quiz.chooseButton[2].getText();
        assertTrue(a.equals(label[2]) || b.equals(label[2]) || c.equals(label[2]));
        assertNotEquals(a, b);
        assertNotEquals(b, c);
        assertNotEquals(a, c);
    }

    @Test
    public void rightAnswerScoresAndShowsStreak() {
        ChooseActivity quiz = open(0);
        // From cpass 0, one right answer moves cpass to 1, makes the streak "winer" and its best
        // "winmax" 1, and raises 100 coins to 110. The result screen shows the streak and "+10",
        // and its next button closes it.
        button(quiz, true).performClick();
        assertEquals(1, sp.getInt("cpass", 0));
        assertEquals(1, sp.getInt("winer", 0));
        assertEquals(1, sp.getInt("winmax", 0));
        assertEquals(110, sp.getInt("carcoins", 0));
        ChooseRight result = Flow.next(quiz, ChooseRight.class);
        assertEquals("连对x1!", Flow.text(result, R.id.gk));
        assertEquals("+10", Flow.text(result, R.id.jinbi));
        result.findViewById(R.id.nextg).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void wrongAnswerResetsStreakAndShowsTitle() {
        // A streak of 3 goes back to 0 on a wrong answer, and 5 coins are taken (100 to 95). The
        // result screen shows the right title in gk.
        sp.edit().putInt("winer", 3).commit();
        ChooseActivity quiz = open(0);
        button(quiz, false).performClick();
        assertEquals(0, sp.getInt("winer", -1));
        assertEquals(95, sp.getInt("carcoins", 0));
        ChooseRight result = Flow.next(quiz, ChooseRight.class);
        assertEquals("答错了!", Flow.text(result, R.id.theAns));
        assertEquals(label[0], Flow.text(result, R.id.gk));
        assertEquals("-5", Flow.text(result, R.id.jinbi));
    }

    @Test
    public void lastQuestionShowsAllDone() {
        // cpass length - 1 is the last question, so a right answer there shows the "more to come"
        // text on the result screen.
        ChooseActivity quiz = open(label.length - 1);
        button(quiz, true).performClick();
        assertEquals("更多精彩敬请期待...", Flow.text(Flow.next(quiz, ChooseRight.class), R.id.qidai));
    }

    @Test
    public void hintPriceRisesUntilCoinsRunShort() {
        ChooseActivity quiz = open(0);
        // The first two hint clicks open no dialog. The third shows a dialog saying 150 coins are
        // lacking, and its positive button opens Mycoin.
        quiz.thint.performClick();
        quiz.thint.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        quiz.thint.performClick();
        assertEquals("金币不足150,查看免费金币!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog button clicks are sent through the main looper, so it is idled before the started
        // screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Flow.next(quiz, Mycoin.class);
    }

    @Test
    public void sideButtons() {
        ChooseActivity quiz = open(0);
        quiz.tshare.performClick();
        Intent share = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("猜成语字谜，快来玩啊", share.getStringExtra(Intent.EXTRA_TEXT));
        // The balance is changed after the quiz is open. Mycoin reads it when it resumes, so it
        // shows 2500 and not the balance the quiz started with.
        sp.edit().putInt("carcoins", 2500).commit();
        quiz.coin.performClick();
        Mycoin mycoin = Flow.next(quiz, Mycoin.class);
        assertEquals("2500", Flow.text(mycoin, R.id.coin));
        mycoin.findViewById(R.id.tixian).performClick();
        Flow.next(mycoin, TixianActivity.class);
        // Each click takes the next started intent from the queue, so the checks must follow the
        // order of the clicks.
        quiz.freecoin.performClick();
        Flow.next(quiz, Mycoin.class);
        quiz.redbag.performClick();
        assertEquals("观看完整视频后获得!", ShadowToast.getTextOfLatestToast());
        quiz.tob.performClick();
        assertTrue(quiz.isFinishing());
    }
}
