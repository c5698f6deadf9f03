package org.pelsaza.songmusic;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen, opened from Table's options menu: the app's name and what it is.
 */
public class About extends Activity {
    /**
     * Shows only the about layout; it keeps no state and reads no preferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
