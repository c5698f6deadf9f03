/*
 * Runs a timed listening quiz: each level plays an audio clip and shows three buttons, one of
 * which holds the matching answer text. onCreate wires the views and animations and starts a
 * two-minute countdown. Each onResume calls initAll, which reads saved progress through setScore,
 * plays the level's clip once and fills the buttons. A button tap sets isRight and calls
 * showAnswer, which advances the stored level and updates the streak and coins in the "sp"
 * preferences before opening ChooseRight. The countdown's remaining time is kept in
 * mmillisUntilFinished, so the timer can be cancelled on pause and rebuilt on resume.
 */
package org.pelsaza.songmusic;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;

public class SpeedActivity extends Activity{
    AllData alldata = new AllData();
    private ImageView mPan;
    private ImageView mBar;
    private ImageButton mButton; 
    /**
     * Blocks the play button while the lever and disc animation chain runs; the disc animation's
     * end listener clears it.
     */
    private boolean isStart = false;
    private Animation mPanAnim;
    private LinearInterpolator mPanLin;
    private Animation mBarInAnim;
    private Animation mBarOutAnim;
    private LinearInterpolator mBarInLin;
    private LinearInterpolator mBarOutLin;
    MediaPlayer mMediaPlayer;
    
    String online = "";
    FrameLayout bannerContainer;
    int ads = 0;
    private View bannerView;
    int coins = 0;
    TextView coin;
    /**
     * initAll rebuilds the level only when this is true; onCreate and showAnswer set it.
     */
    boolean isPass = false;
    String answer = "";
    int q = 0;
    Button tob;
    LinearLayout lin = null;
    private LinearLayout layout;
    private TextView sign1;
    TextView textView;
    /**
     * Last remaining time reported by onTick; onResume starts a new DaoJiShi from it, because a
     * CountDownTimer cannot be paused.
     */
    private long mmillisUntilFinished;
    ImageView thint;
    ImageView redbag;
    ImageView freecoin;
    /**
     * topic and label are paired by index: PressButton plays topic[questionIndex] and
     * setButtonAnswer shows label[questionIndex] as the correct choice.
     */
    int[]  topic = alldata.topic;
    
    String[] label = alldata.tkey;
    Timer timer;
    
    Button[] chooseButton = new Button[3];    
    private View decorView;
    TextView daotime;
    ImageView tshare;
    TextView titleText;
    /**
     * Zero-based level; the title shows questionIndex + 1.
     */
    private int questionIndex=0;
    private int j=0;
    /**
     * Null means no countdown is running; onPause, showAnswer and onFinish all leave it null so
     * onResume can build a new one.
     */
    DaoJiShi djtimer;
    int addaynum;
    int inow = 0;
    String isnow = "";
    /**
     * Reset to 30 for every level in initAll.
     */
    int hintPrice = 0;
    int adnum = 0;
    int adInterval = 0;
    private TextView t[] = new TextView[3];
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static Activity show;
    /**
     * When true, the next initAll plays the clip automatically and clears it, so later resumes on
     * the same level do not replay it; showAnswer sets it again for the next level.
     */
    boolean iplaying = true;
    /** 定义声音池 */
	private SoundPool soundPool;
	/** 定义HASH表 */
	private HashMap<Integer, Integer> soundPoolMap;
	
	
	int selectedSlot = 0;//记录作答位置
	int s = 0;
	int u = 0;
	boolean isRemove = false;
	int one[] = {-1};
	int two[] = {-1,-1};
	int tree[] = {-1,-1,-1};
	int four[] = {-1,-1,-1,-1};
	int five[] = {-1,-1,-1,-1,-1};
	private FrameLayout flContainerBottom;
	/**
	 * get and set open the same "sp" file, so values committed through ed are read back through
	 * get.
	 */
	SharedPreferences get = null;
	SharedPreferences set = null;
	SharedPreferences.Editor ed = null;
	@TargetApi(Build.VERSION_CODES.P)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//刘海屏全面屏设置
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);  

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//android p 或以上版本
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			// On Android P and later, lets the layout extend into the display cutout along the
			// short edges.
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(lp);
		}
	    setContentView(R.layout.speedlayout);

		decorView = getWindow().getDecorView();	    
    	titleText = findViewById(R.id.num);
    	tshare =  findViewById(R.id.share);
    	tob =  findViewById(R.id.toback);
    	daotime = findViewById(R.id.daotime);
    	lin = findViewById(R.id.lin);
    	coin = findViewById(R.id.coin);
    	thint = findViewById(R.id.hintme);
    	freecoin = findViewById(R.id.freecoin);
		chooseButton[0] = findViewById(R.id.buttonA);
		chooseButton[1] = findViewById(R.id.buttonB);								
		chooseButton[2] = findViewById(R.id.buttonC);		
		
		for(int i =0;i<chooseButton.length;i++){
			chooseButton[i].setOnClickListener(new abcButtonListener());
		}				
		tob.setOnClickListener(new ActionClickListener());
		tshare.setOnClickListener(new ActionClickListener());
		thint.setOnClickListener(new ActionClickListener());
		freecoin.setOnClickListener(new ActionClickListener());
		coin.setOnClickListener(new ActionClickListener());
		// 120000 ms total with a tick every 1000 ms; daotime must already be found because the
		// timer writes into it.
		djtimer = new DaoJiShi(120000,1000,daotime);       
			djtimer.start();              
		show = this;
		
        initSounds();
        // Set before the first onResume so that its initAll builds the first level.
        isPass = true;
		// Must run before onResume, because initAll calls PressButton, which uses mBar, mBarInAnim
		// and mButton set up here.
		initAnim();
		// The preferences and editor must exist before onResume reads coins and progress.
		get = getSharedPreferences("sp",MODE_PRIVATE);
		set = getSharedPreferences("sp",MODE_PRIVATE);
		ed = set.edit();
		redbag = findViewById(R.id.redbag);
	    // Scales between 0.9 and 1.1 and swings 10 degrees, with one cycle per 1000 ms.
	    startShakeByPropertyAnim(redbag,0.9f,1.1f,10,1000);		
		initAd();
		redbag.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				initvideo();
				Toast.makeText(SpeedActivity.this,"观看完整视频后获得!", Toast.LENGTH_LONG).show();
			}
		});
        Log.d("答案个数"+label.length,"歌曲个数"+topic.length);
   	}
	ObjectAnimator shakeAnim;
	/**
	 * Loops until onDestroy cancels it. The scale goes 1 to scaleSmall to scaleLarge and back to
	 * 1, while the rotation swings ±shakeDegrees ten times per cycle of duration ms.
	 */
	private void startShakeByPropertyAnim(final View view, float scaleSmall, float scaleLarge,
			float shakeDegrees, long duration) {
		if (view == null){
			return;
		}

		//缩放关键帧
		Keyframe kf0 = Keyframe.ofFloat(0f, 1.0f);
		Keyframe kf1 = Keyframe.ofFloat(0.25f, scaleSmall);
		Keyframe kf2 = Keyframe.ofFloat(0.5f, scaleLarge);
		Keyframe kf3 = Keyframe.ofFloat(0.75f, scaleLarge);
		Keyframe kf4 = Keyframe.ofFloat(1f, 1.0f);
		PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf0, kf1, kf2, kf3,kf4);
		PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf0, kf1, kf2, kf3,kf4);

		Keyframe kfa0 = Keyframe.ofFloat(0.0f, 0.0f);
		Keyframe kfa1 = Keyframe.ofFloat(0.1f, -shakeDegrees);
		Keyframe kfa2 = Keyframe.ofFloat(0.2f, shakeDegrees);
		Keyframe kfa3 = Keyframe.ofFloat(0.3f, -shakeDegrees);
		Keyframe kfa4 = Keyframe.ofFloat(0.4f, shakeDegrees);
		Keyframe kfa5 = Keyframe.ofFloat(0.5f, -shakeDegrees);

		Keyframe kfa6 = Keyframe.ofFloat(0.6f, shakeDegrees);
		Keyframe kfa7 = Keyframe.ofFloat(0.7f, -shakeDegrees);
		Keyframe kfa8 = Keyframe.ofFloat(0.8f, shakeDegrees);
		Keyframe kfa9 = Keyframe.ofFloat(0.9f, -shakeDegrees);
		Keyframe kfa10 = Keyframe.ofFloat(1.0f, 0f);
		PropertyValuesHolder rotate = PropertyValuesHolder.ofKeyframe(View.ROTATION, kfa0, kfa1, kfa2, kfa3,kfa4,kfa5,kfa6,kfa7,kfa8,kfa9,kfa10);

		shakeAnim = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotate);
		shakeAnim.setDuration(duration);
		//循环晃动
		shakeAnim.setRepeatCount(ObjectAnimator.INFINITE);
		shakeAnim.start();
	}
   
 
	@Override
	protected void onStart() {
		super.onStart();
		// Reapplies the immersive flags each time the activity becomes visible again.
		init();
	}
	public void showAnswer(){      
		// Stops the countdown while ChooseRight is shown; onResume restarts it from
		// mmillisUntilFinished.
		if (djtimer != null) {
			djtimer.cancel();
			djtimer = null;       
		}	
		// Advances the saved level only while it is below label.length. With 50 labels and
		// questionIndex 49, 50 is stored and setScore then clamps it back to 49.
		if(label.length>questionIndex) {
			// In "yes" mode progress goes to cinow, otherwise to cpass; both use the
			// pre-incremented index.
			if(isnow.equals("yes")) {
		    	ed.putInt("cinow", ++questionIndex);
		    }else {
		    	ed.putInt("cpass", ++questionIndex);
		    }
			ed.commit();
		}	    		
		// winer is the streak of correct answers: one more on a right answer, back to 0 on a wrong
		// one.
		int win = get.getInt("winer", 0);
		if(isRight) {  
			win++;
			playSound(3);
			// coins still holds the value loaded at the last resume, so 100 becomes 105 here; the
			// field itself is refreshed only in onResume. A wrong answer at 0 coins stores -5.
			ed.putInt("carcoins",coins+5);
		}else {
			win = 0;
			ed.putInt("carcoins",coins-5);
		}
		ed.putInt("winer", win);
		ed.commit();
		isPass = true;
		answer = "";
		mMediaPlayer.stop();
		// Makes the next initAll play the new level's clip on return from ChooseRight.
		iplaying = true;
		ed.putString("gtype", "chengyu");
		ed.commit();
    	// This activity is not finished, so returning from ChooseRight runs onResume and loads the
    	// next level.
    	Intent intent = new Intent(this,ChooseRight.class);
    	startActivity(intent);  
    	adnum++;
    	// adInterval is the number of answers between calls to loadVIVOcp, drawn from {1,2,3}. It
    	// is redrawn only after it has been reached, when adnum and adInterval are both reset to 0.
    	int[] intervals = {2,3,1};
        Random random = new Random();
    	if(adInterval == 0) {
    		adInterval = intervals[random.nextInt(3)];
    	 }
    	if(adnum == adInterval) {
    		loadVIVOcp();
    		if(isOtherday()){
    			ed.putInt("addaynum",0);
				ed.commit();
    		}
    		addaynum = get.getInt("addaynum",0);
    		adInterval = 0;
    		adnum = 0;	
    	}
	}
   public void initpass(){
		initAll();
		// Same reload as onResume: 100 coins by default, written back so the key exists
		// afterwards.
		coins = get.getInt("carcoins", 100);
		ed.putInt("carcoins",coins);
		ed.commit();
		coin.setText(""+coins);
   }
   
   @Override
   protected void onResume() {
   	super.onResume();   
   	// Stops any clip left playing from before the pause; initAll may then start a new one.
   	if(mMediaPlayer != null){
   		mMediaPlayer.stop();
   	}
   	// Rebuilds the countdown only if onPause or showAnswer dropped it, starting from the last
   	// recorded remaining time.
   	if (djtimer == null) {
   		djtimer = new DaoJiShi(mmillisUntilFinished,1000,daotime);         
	           djtimer.start();    	          
	     }   	
		initAll();
		coins = get.getInt("carcoins", 100);
		ed.putInt("carcoins",coins);
		ed.commit();
		coin.setText(""+coins);	
		ads++;
		MobclickAgent.onResume(this);
   }
   
   @Override
   protected void onPause(){
   	super.onPause();
   	MobclickAgent.onPause(this);
	// Cancelled and nulled so onResume knows to create a fresh timer.
	if (djtimer != null) {
		djtimer.cancel();
		djtimer = null;      
	}	

   }
   
   @Override
   protected void onStop() {
	  super.onStop();
	  mMediaPlayer.stop();
   }
   
   @Override
   protected void onDestroy() {
  	super.onDestroy();  
  	get.getString("one", null);
  	if(djtimer != null) {
  		djtimer.cancel();
  	}
  	// Clears "yes" mode, so the next setScore reads the level from cpass.
  	ed.putString("cnowgk", "no");
  	ed.commit();
  	mMediaPlayer.release();
  	soundPool.release();
  	// The shake animation repeats forever, so it is stopped here.
  	shakeAnim.cancel();
  	show = null;
   }
   public class DaoJiShi extends CountDownTimer{
 		public DaoJiShi(long millisInFuture, long countDownInterval,TextView timeText) {
 			super(millisInFuture, countDownInterval);
 			// mTimeText is a field of the activity, so every new DaoJiShi points it at the view it
 			// is given.
 			mTimeText = timeText;       
 		}
 
 		@Override
 		public void onTick(long millisUntilFinished) {
 			mmillisUntilFinished = millisUntilFinished;
 			mTimeText.setTextColor(Color.parseColor("#FFFFFF"));
 			mTimeText.setClickable(false);
 			mTimeText.setTextSize(11.5f);
 			DecimalFormat df = new DecimalFormat("##.##");
 			
 			// Minutes come from whole-minute division and seconds from the remainder: 95000 ms
 			// gives "01:35s", and 65000 ms gives "01:5s" since seconds are not zero-padded.
 			mTimeText.setText("0"+(int) Math.floor(mmillisUntilFinished/60000)+":"+df.format(mmillisUntilFinished%60000/1000)+"s");
 		}
 
 		@Override
 		public void onFinish() {
 			mTimeText.setText("时间已用尽");
 			mTimeText.setTextColor(Color.parseColor("#FFFFFF"));
 			// Leaves djtimer null, so a later onResume creates a timer from the last ticked
 			// remaining time.
 			djtimer = null;      
 		}
 	}
   private TextView mTimeText;
 
  public void setScore(){
	  inow = get.getInt("cinow", 0);
    // When cinow has caught up with cpass, "yes" mode is switched off. For example, cinow 3 and
    // cpass 3 store "no", and questionIndex becomes 3 from cpass.
    if(inow ==get.getInt("cpass", 0)){
    	ed.putString("cnowgk", "no");
    	ed.commit();
    }
    isnow = get.getString("cnowgk", "");
    if(isnow.equals("yes")){   	
    		questionIndex = inow; 
    }else {
        questionIndex = get.getInt("cpass",0);
    }
    // Clamps questionIndex so label[questionIndex] and topic[questionIndex] stay in range once
    // every level is passed. With 50 labels and cpass 50, questionIndex becomes 49, and the last
    // level is shown again.
    if(questionIndex == label.length) {
    	questionIndex--;
    }
  }

    @Override
	public void onBackPressed(){
		Intent intent = new Intent();
		intent.setClass(this, Mypoint.class);	
		// Closes this screen and opens Mypoint in its place.
		finish();
	   	startActivity(intent);     	         
	}
    
    
	private void initSounds() {
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100); // 设置最多可容纳10个音频流，音频的品质为100
		soundPoolMap = new HashMap<Integer, Integer>(); // 建立映射HASH表
		// Sound keys 1 to 3 map to the ids returned by load; playSound accepts only these keys.
		soundPoolMap.put(1, soundPool.load(this, R.raw.enter, 1));
		soundPoolMap.put(2, soundPool.load(this, R.raw.cancel, 2));
		soundPoolMap.put(3, soundPool.load(this, R.raw.coin, 3));

	}

	/** 播放声音 */
	public void playSound(int key) {
		AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
		float StreamVolumeCurrent = am
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		// A key with no entry returns null, and unboxing it throws.
		soundPool.play(soundPoolMap.get(key), // 播放音乐ID
				StreamVolumeCurrent, StreamVolumeCurrent,
				1, 0, 1);

	}
	boolean isRight = true;
    public void initAll(){
		if(isPass){
	    	// Each level starts hints at price 30.
	    	hintPrice = 30;
	    	// setScore must run first because the title, PressButton and setButtonAnswer all index
	    	// by questionIndex.
	    	setScore();    	
	        titleText.setText(""+(questionIndex+1));
	        if(iplaying) {
	        	PressButton();
	        	iplaying = false;
	        }	        	        
	    	setButtonAnswer();     
		    // letterSlots holds one slot per character of the answer, all set to -1. letterBuffer is
		    // then aliased to letterSlots, so the array allocated just before it is discarded.
		    letterSlots = new int[label[questionIndex].length()];
		    letterBuffer = new int[label[questionIndex].length()-1];
		    for(int p1 = 0;p1 < label[questionIndex].length();p1++){
		        letterSlots[p1] = -1;
		    }
		    letterBuffer = letterSlots;
		    // selectedSlot is the answer position, and -1 means nothing has been answered yet.
		    selectedSlot = -1;	    
		}
		
    }
   
    public int getAnSize(){
        DisplayMetrics dm2 = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm2);
		// One eighth of the screen width, so a 1080-pixel-wide display gives 135.
		return dm2.widthPixels / 8;
    }   
    
 	public void initAd(){
 		
    	get.getString("one", null);   		
    	initvivoAD();
    	
    }
 	
 	private void initvivoAD(){
 		//右下角布局参数，未应用到任何视图
 		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.
 						WRAP_CONTENT, 
					    FrameLayout.LayoutParams.WRAP_CONTENT);
 		params.gravity = Gravity.BOTTOM|Gravity.RIGHT;
 	}
 	
 	/**
 	 * Compares today's month and day with the stored "mm"/"dd". It returns false only when the
 	 * month matches and the day is not later. Any other case counts as a new day. The call always
 	 * stores today, so a second call on the same day returns false.
 	 */
 	public boolean isOtherday(){
 		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so January is 0, the same as the default used when nothing
		// is stored.
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int mm = get.getInt("mm", 0);
		int dd = get.getInt("dd", 0);
		if(month == mm){
			if(day<=dd){
				ed.putInt("mm", month);
		    	ed.putInt("dd", day);
		    	ed.commit();
	    		return false;
			}
		}
		ed.putInt("mm", month);
    	ed.putInt("dd", day);
    	ed.commit();
 		return true;
 	}
 	

	public void showInfo(String content){
		new AlertDialog.Builder(this)  
	   .setTitle("收获")  
	   .setMessage(content)  
	   .setPositiveButton("确定", new DialogInterface.OnClickListener() {  
	      // The OK button only closes the dialog.
	      public void onClick(DialogInterface dialog, int which) {  

	      }  
	   }) .show();
	}
    int letterSlots[];
 int[] vg;
 int[] letterBuffer;
    public boolean onTouch(View v, MotionEvent event) {
    			// Always reports the touch as not handled.
    			return false;
    }
    public void initvideo(){
    	
    }
    public void loadVIVOcp(){
    	
    }
    class abcButtonListener implements View.OnClickListener
    {
		@Override
		public void onClick(View v) {
			// Each case compares the tapped button's text with the current answer; contentEquals
			// accepts the CharSequence from getText. Any other id leaves isRight at its previous
			// value.
			switch(v.getId()){
			case R.id.buttonA:
                if(label[questionIndex].contentEquals(chooseButton[0].getText())){
                	isRight = true;
                }else{
                	isRight = false;
                }
				break;
			case R.id.buttonB:
                if(label[questionIndex].contentEquals(chooseButton[1].getText())){
                	isRight = true;
                }else{
                	isRight = false;
                }
				break;
			case R.id.buttonC:
                if(label[questionIndex].contentEquals(chooseButton[2].getText())){
                	isRight = true;
                }else{
                	isRight = false;
                }
				break;
			default:
				break;
			}
			// Called on every tap, right or wrong, and ends the level.
			showAnswer();
		}
    	 
     } 
    class ActionClickListener implements View.OnClickListener{

    	@Override
    	public void onClick(View v) {
    		// Every handled view plays the scale animation before its action.
    		v.startAnimation(AnimationUtils.loadAnimation(SpeedActivity.this,R.anim.scale));
    	
    		switch(v.getId()) {
    		case R.id.toback:   			    					
    			// Unlike onBackPressed, this only finishes and does not open Mypoint.
    			finish();
    			break;
    		case R.id.hintme:
    			// When coins cover the price, the price rises by 60 per hint, so 30 becomes 90 and
    			// then 150; otherwise a dialog offers the Mycoin screen.
    			if(coins  >= hintPrice) {
    				hintPrice+=60;
    			}else {
        			new AlertDialog.Builder(SpeedActivity.this)
                    .setTitle("金币不足"+hintPrice+",查看免费金币!")
                  .setIcon(android.R.drawable.ic_dialog_info)
                  .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                      	Intent intent = new Intent();
            			intent.setClass(SpeedActivity.this,Mycoin.class);
            			startActivity(intent);
                      	loadVIVOcp();

                      }
                  })
                   .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
                }
    			break;
    		case R.id.freecoin:
    			Intent intent = new Intent();
    			intent.setClass(SpeedActivity.this, Mycoin.class);
    			startActivity(intent);
    			loadVIVOcp();
    			break;
    		case R.id.share:
    			// Plain-text send intent, so the system chooser lists apps that accept shared
    			// text.
    			Intent intentt = new Intent(Intent.ACTION_SEND);
				intentt.setType("text/plain");
				intentt.putExtra(Intent.EXTRA_SUBJECT, "选择分享方式");
				intentt.putExtra(Intent.EXTRA_TEXT, "猜成语字谜，快来玩啊");
				intentt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intentt);
    			break;
    		case R.id.coin:
    			Intent intents = new Intent();
    			intents.setClass(SpeedActivity.this, Mycoin.class);
    			startActivity(intents);
    			break;
    		}
    	}
    	
    }
    
  //初始化动画
    public void initAnim() {
		//圆盘动画
		mPanAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
		// Keeps the disc at its final rotation after the animation ends.
		mPanAnim.setFillAfter(true);
		mPanAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The chain runs: play tap, lever in, disc spin, lever out, then the play button
				// reappears; this step starts the lever-out stage and unlocks the button.
				mBar.startAnimation(mBarOutAnim);
				isStart = false;
			}
		});
		mPanLin = new LinearInterpolator();
		mPanAnim.setInterpolator(mPanLin);
		
		//拨杆向中间转动动画
		mBarInAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_45);
		// Keeps the lever turned in while the disc spins.
		mBarInAnim.setFillAfter(true);
		mBarInAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				//圆盘开始转
				mPan.startAnimation(mPanAnim);
			}
		});
		mBarInLin = new LinearInterpolator();
		mBarInAnim.setInterpolator(mBarInLin);
		
		//拨杆远离中间动画
		mBarOutAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_d_45);
		// Without fillAfter, the lever returns to its layout pose when this animation ends.
		mBarOutAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				//播放按钮开始显示
				mButton.setVisibility(View.VISIBLE);
			}
		});
		mBarOutLin = new LinearInterpolator();
		mBarOutAnim.setInterpolator(mBarOutLin);
		
		// The views are looked up here, after the animations are built but before any onResume can
		// call PressButton.
		mPan = findViewById(R.id.imageView1);
		mBar = findViewById(R.id.imageView2);
		mButton = findViewById(R.id.btn_play_start);
		mButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//判断是否开始
				if(!isStart) {
					isStart = true;
					PressButton();
				}
			}
		});
	}
    
    
    //点击按钮之后播放音乐和动画
    private void PressButton() {
    	// Releases the last player and loads the clip for the current level questionIndex. setScore
    	// must have run first so questionIndex is in range.
    	if(mMediaPlayer != null) {
    		mMediaPlayer.release();
    	}
    	// Each call builds a new player for the current clip, so replays restart from the
    	// beginning.
    	mMediaPlayer = MediaPlayer.create(this, topic[this.questionIndex]);
    	mMediaPlayer.start();
		mBar.startAnimation(mBarInAnim);
		// The button stays hidden until the lever-out animation ends.
		mButton.setVisibility(View.INVISIBLE);
	}
	//随机获得三个按钮答案
	public void  setButtonAnswer(){
		Random random = new Random();
		// Picks two distractor indices index2 and index3, resampled until questionIndex, index2 and
		// index3 are pairwise distinct. This needs label.length of at least 3, or the loop never ends.
		int index2 = random.nextInt(label.length);
		int index3 = random.nextInt(label.length);
		while (true) {
			if (index2 != questionIndex&&index2!=index3&&index3!=questionIndex)
				break;
			 index2 = random.nextInt(label.length);
			 index3 = random.nextInt(label.length);
		}
		// k is the slot for the correct answer, and the other two slots take index2 and index3;
		// with k 1, button 0 shows label[index2] and button 2 shows label[index3].
		int k = random.nextInt(3);
	
		chooseButton[k].setText(label[questionIndex]);
	
		
		if(k==0){
			chooseButton[k+1].setText(label[index2]);
			chooseButton[k+2].setText(label[index3]);		
		  }
		if(k==1){
			chooseButton[k-1].setText(label[index2]);
			chooseButton[k+1].setText(label[index3]);
		  }
		
		if(k==2){
			chooseButton[k-1].setText(label[index2]);
			chooseButton[k-2].setText(label[index3]);	
		  }

	}
	private void init() {  
	        // The immersive sticky flags need KitKat or later, and they are applied only when a
	        // navigation bar is detected.
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {  
	            if (checkDeviceHasNavigationBar()) {  
	                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE  
	                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION  
	                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN  
	                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY  
	                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION  
	                        | View.SYSTEM_UI_FLAG_FULLSCREEN);  
	            }  
	        }  
	    }  
	  
	    /** 
	     * 检测手机是否含有虚拟按键 
	     *  
	     * @return true:有 false:没有 
	     */  
	    public boolean checkDeviceHasNavigationBar() {  
	        boolean hasNavigationBar = false;  
	        Resources rs = getResources();  
	        // Starts from the framework's config_showNavigationBar resource and keeps false if it
	        // is absent.
	        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");  
	        if (id > 0) {  
	            hasNavigationBar = rs.getBoolean(id);  
	        }  
	        try {  
	            // Reads the qemu.hw.mainkeys system property through reflection: "1" means
	            // hardware keys and so no bar, and "0" forces a bar. Any reflection failure keeps
	            // the resource value.
	            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");  
	            Method m = systemPropertiesClass.getMethod("get", String.class);  
	            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");  
	            if ("1".equals(navBarOverride)) {  
	                hasNavigationBar = false;  
	            } else if ("0".equals(navBarOverride)) {  
	                hasNavigationBar = true;  
	            }  
	        } catch (Exception e) {  
	  
	        }  
	        return hasNavigationBar;  
	  
	    }  
    
}
