/*
 * Helpers shared by the tests. next both checks which screen was started and builds that screen
 * from the same Intent, so its extras arrive as they do in the app.
 */
package org.pelsaza.songmusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Test joins: the shared "sp" preferences, a view's text, and the screen started last. */
class Flow {
    /**
     * Every test class calls this from a field initializer. So the media-info provider is in place
     * before any screen calls MediaPlayer.create; each data source gets an empty MediaInfo.
     */
    static SharedPreferences sp() {
        // The host plays every clip through the device's decoder.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        return RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static DataSource clip(int raw) {
        // Builds the resource data source the shadow player records for
        // MediaPlayer.create(context, resId), so the tests can compare clips by raw id.
        return DataSource.toDataSource("android.resource://org.pelsaza.songmusic/" + raw);
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk through the
        // started screens in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
