/*
 * Opens Yhyins with the "yonghutext" extra, as Table's two buttons do. Value 1 shows the agreement
 * text from the yonghu string resource in the visible scroll view, and iknow closes the screen.
 * Value 0 hides that text and loads the privacy page into the web view.
 */
package org.pelsaza.songmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YhyinsTest {
    Yhyins open(int yonghutext) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Yhyins.class);
        return Robolectric.buildActivity(Yhyins.class, intent.putExtra("yonghutext", yonghutext)).setup().get();
    }

    @Test
    public void agreementShowsText() {
        Yhyins yhyins = open(1);
        assertEquals(View.VISIBLE, yhyins.scrt.getVisibility());
        assertEquals(yhyins.getString(R.string.yonghu), yhyins.yhtext.getText().toString());
        yhyins.iknow.performClick();
        assertTrue(yhyins.isFinishing());
    }

    @Test
    public void privacyLoadsPage() {
        Yhyins yhyins = open(0);
        assertEquals(View.GONE, yhyins.yhtext.getVisibility());
        WebView web = yhyins.findViewById(R.id.webView);
        // The shadow WebView records the last URL given to loadUrl, so this checks which page was
        // requested; no page is fetched.
        assertEquals("http://privacy.example/yinsi.html", shadowOf(web).getLastLoadedUrl());
    }
}
