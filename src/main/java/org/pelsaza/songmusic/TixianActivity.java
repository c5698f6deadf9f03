/*
 * Shows the stored balance and lets the user pick one of three amounts, then checks a withdrawal
 * request against that pick and against stored values. Every outcome is a toast, and nothing is
 * written back to preferences. The balance "carcoins" is kept in hundredths and read once in
 * onCreate, so later changes appear only when the activity is recreated.
 */
package org.pelsaza.songmusic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class TixianActivity extends Activity implements View.OnClickListener{
    TextView textall;
    Button tixianbt;
    Button money20, money50, money100;
    /**
     * choosenum starts at 0 until an amount button is tapped, so pressing tixianbt first gives the
     * "20 first" toast.
     */
    int allnum, choosenum;
    SharedPreferences get = null;
    SharedPreferences set = null;
    SharedPreferences.Editor ed = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tixianlayout);
        textall = findViewById(R.id.textall);
        money20 = findViewById(R.id.money20);
        money50 = findViewById(R.id.money50);
        money100 = findViewById(R.id.money100);
        tixianbt = findViewById(R.id.tixianbt);
        money20.setOnClickListener(this);
        money50.setOnClickListener(this);
        money100.setOnClickListener(this);
        tixianbt.setOnClickListener(this);
        get = getSharedPreferences("sp", Context.MODE_PRIVATE);
        set = getSharedPreferences("sp", Context.MODE_PRIVATE);
        ed = set.edit();
        // Defaults to 100 hundredths, which shows as "1.0".
        allnum = get.getInt("carcoins", 100);
        // The hundredths are kept, so 2050 shows as "20.5".
        textall.setText(allnum / 100.0 + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.money20:
                // The picked button gets txbt_cbg and the other two get txbt_bg, so one button
                // looks selected; the next two cases repeat the pattern.
                money20.setBackgroundResource(R.drawable.txbt_cbg);
                money50.setBackgroundResource(R.drawable.txbt_bg);
                money100.setBackgroundResource(R.drawable.txbt_bg);
                choosenum = 20;
                break;
            case R.id.money50:
                money50.setBackgroundResource(R.drawable.txbt_cbg);
                money20.setBackgroundResource(R.drawable.txbt_bg);
                money100.setBackgroundResource(R.drawable.txbt_bg);
                choosenum = 50;
                break;
            case R.id.money100:
                money100.setBackgroundResource(R.drawable.txbt_cbg);
                money50.setBackgroundResource(R.drawable.txbt_bg);
                money20.setBackgroundResource(R.drawable.txbt_bg);
                choosenum = 100;
                break;
            case R.id.tixianbt:
                if (choosenum != 20) {
                    Toast.makeText(this, "请先提现20!", Toast.LENGTH_LONG).show();
                } else {
                    // 2000 hundredths shows as 20.0, matching the only amount accepted. For
                    // example, a balance of 1999 shows 19.99 and gets the shortfall toast.
                    if (allnum >= 2000) {
                        // "pass" defaults to 1, so a missing value fails the 200 check.
                        if (get.getInt("pass", 1) >= 200) {
                            //条件都满足时也只提示繁忙
                            Toast.makeText(this, "提现繁忙，稍后再试!", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(this, "填空模式通过关卡不足200!", Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(this, "红包不足，请继续答题或者观看视频获取!", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }

    }
}
