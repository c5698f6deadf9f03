package org.pelsaza.songmusic;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Coin screen: shows the "carcoins" balance and leads to the withdrawal screen.
 */
public class Mycoin extends Activity {
    TextView coin;
    SharedPreferences get = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycoin);
        coin = findViewById(R.id.coin);
        get = getSharedPreferences("sp", MODE_PRIVATE);
        // The withdrawal screen is opened without extras.
        findViewById(R.id.tixian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Mycoin.this, TixianActivity.class));
            }
        });
    }

    /**
     * The balance is read on every resume, not once in onCreate, so it is current after coming
     * back from the withdrawal screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 100 is the starting balance, as on the quiz screens.
        coin.setText("" + get.getInt("carcoins", 100));
    }
}
