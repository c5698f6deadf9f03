/*
 * Shows the result of the answer just given, from the progress and streak keys ChooseActivity
 * commits to "sp" before opening this screen. A positive streak shows praise and +10; a zero
 * streak shows -5 and the right label; reaching the final question shows an all-clear screen. Only
 * the next button leaves.
 */
package org.pelsaza.songmusic;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class ChooseRight extends Activity {
    //导航与界面数据
	Button next;
	TextView text,qidai,jinbi,theAns;
	View passBackground;
	SharedPreferences get =null,set=null;
	SharedPreferences.Editor prefEditor =null;
	String online =null;
    Button jiedai2;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_guoguan);		
		next =findViewById(R.id.nextg);
		text =findViewById(R.id.gk);
		theAns =findViewById(R.id.theAns);
		qidai =findViewById(R.id.qidai);
		jinbi =findViewById(R.id.jinbi);
		get = getSharedPreferences("sp", MODE_PRIVATE);
		set = getSharedPreferences("sp", MODE_PRIVATE);
		passBackground = findViewById(R.id.passbg);
		// Alpha 100 out of 255 makes the background partly see-through.
		passBackground.getBackground().setAlpha(100);
		
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();								
			}
		});

       int inow;

		// Same key choice as setScore; the value has already been advanced past the question just
		// answered.
		if(get.getString("cnowgk", "").equals("yes")){
			  inow=get.getInt("cinow", 1);
		}else{
			 inow=get.getInt("cpass", 1);
		}
		int winer= get.getInt("winer", 0);
		int max= new ChooseActivity().label.length;
		String[]str= {"太棒了!","厉害了!","绝了绝了!","天才!"};
		if(inow==max){
			text.setText("");
			text.setBackgroundResource(R.drawable.win_all);
			qidai.setText("更多精彩敬请期待...");
			next.setText("下一个");
		}else{
			if(winer>0){
				Random number = new Random();
				int rnd=number.nextInt(4);
		 		theAns.setText(str[rnd]);
		 		text.setText("连对x"+winer+"!");
		 		jinbi.setText("+10");
            }else{
                theAns.setText("答错了!");
				// inow-1 is the question just answered; for example, inow 5 shows label[4].
				text.setText(new ChooseActivity().label[inow-1]);
				jinbi.setText("-5");
            }
        }

        
	}
	//屏蔽Back
	@Override
	public void onBackPressed() {

	}
	}
