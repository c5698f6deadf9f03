package org.pelsaza.songmusic;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Level list of the timed mode. Levels up to the current one ("cpass") open SpeedActivity; an
 * earlier one is played in replay mode ("cnowgk" = "yes", level "cinow").
 */
public class Mypoint extends Activity {
    String[] label = new AllData().tkey;
    SharedPreferences get = null;
    SharedPreferences.Editor ed = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mypoint);
        get = getSharedPreferences("sp", MODE_PRIVATE);
        ed = get.edit();
        LinearLayout levels = findViewById(R.id.levels);
        // Held at the last question once every level is passed, as SpeedActivity.setScore does.
        final int cpass = Math.min(get.getInt("cpass", 0), label.length - 1);
        // One button per title. Level i is labelled i + 1 and is enabled only up to the current
        // level.
        for (int i = 0; i < label.length; i++) {
            final int level = i;
            Button bt = new Button(this);
            bt.setText("" + (i + 1));
            bt.setEnabled(i <= cpass);
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An earlier level replays from "cinow". The current level plays in normal
                    // mode and leaves "cinow" as it is.
                    if (level < cpass) {
                        ed.putInt("cinow", level);
                        ed.putString("cnowgk", "yes");
                    } else {
                        ed.putString("cnowgk", "no");
                    }
                    // Committed before SpeedActivity starts, since it reads the mode when it
                    // opens. This screen then finishes, so it is not kept under the quiz.
                    ed.commit();
                    startActivity(new Intent(Mypoint.this, SpeedActivity.class));
                    finish();
                }
            });
            levels.addView(bt);
        }
    }
}
