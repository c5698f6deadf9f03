/*
 * Builds a fresh Table for each test. It checks what a launch stores in "sp", the screen each
 * button starts, the About menu item, and the exit dialog with what it stores.
 */
package org.pelsaza.songmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TableTest {
    SharedPreferences sp = Flow.sp();
    /**
     * Fields run in order, so Flow.sp() has set up media before Table is built.
     */
    Table table = Robolectric.buildActivity(Table.class).setup().get();

    @Test
    public void launchRecordsTime() {
        // The first launch stores a positive "time" and leaves "one" unset. Once "one" is "2", a
        // second launch leaves the stored time at 5.
        assertTrue(sp.getLong("time", 0) > 0);
        assertNull(sp.getString("one", null));
        sp.edit().putString("one", "2").putLong("time", 5).commit();
        Robolectric.buildActivity(Table.class).setup();
        assertEquals(5, sp.getLong("time", 0));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // start and tiankong both open Caimi. yonghu1 and yinsi1 both open Yhyins, passing
        // "yonghutext" 1 and 0.
        table.findViewById(R.id.start).performClick();
        Flow.next(table, Caimi.class);
        table.findViewById(R.id.tiankong).performClick();
        Flow.next(table, Caimi.class);
        table.findViewById(R.id.xuanze).performClick();
        Flow.next(table, ChooseActivity.class);
        table.findViewById(R.id.xianshi).performClick();
        Flow.next(table, Mypoint.class);
        table.findViewById(R.id.yonghu1).performClick();
        assertEquals(1, Flow.next(table, Yhyins.class).getIntent().getIntExtra("yonghutext", -1));
        table.findViewById(R.id.yinsi1).performClick();
        assertEquals(0, Flow.next(table, Yhyins.class).getIntent().getIntExtra("yonghutext", -1));
    }

    @Test
    public void menuItemOneOpensAbout() {
        // A RoboMenu lets the test call onCreateOptionsMenu and onOptionsItemSelected directly.
        // Item id 1 is titled 关于 and opens About.
        RoboMenu menu = new RoboMenu(table);
        table.onCreateOptionsMenu(menu);
        assertEquals("关于", menu.findItem(1).getTitle());
        table.onOptionsItemSelected(menu.findItem(1));
        Flow.next(table, About.class);
    }

    @Test
    public void backAsksBeforeClosing() {
        table.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出吗？", shadowOf(dialog).getTitle());
        // The negative button leaves Table running with "one" unset. The positive button finishes
        // Table and stores "one" as "2", the value that keeps a later launch from rewriting
        // "time".
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(table.isFinishing());
        assertNull(sp.getString("one", null));
        table.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(table.isFinishing());
        assertEquals("2", sp.getString("one", null));
    }
}
