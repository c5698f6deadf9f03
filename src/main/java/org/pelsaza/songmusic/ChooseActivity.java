/*
 * Runs a music-guessing quiz: each question plays the raw audio clip topic[questionIndex] and
 * shows three buttons, one holding label[questionIndex] and two holding other random labels.
 * Progress, coin balance and winning streak are kept in the "sp" shared preferences. setScore
 * picks the question index from "cinow" or "cpass" according to the "cnowgk" flag. showAnswer
 * advances that key, changes coins by +10 or -5, updates the streak keys, commits, and then opens
 * ChooseRight. onResume calls initAll on each return, so the next question is built when
 * ChooseRight closes, while an arm-in, disc-spin, arm-out animation chain runs beside the player.
 */
package org.pelsaza.songmusic;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

public class ChooseActivity extends Activity{
    private SoundPool soundPool;
    /**
     * Keys 1, 2 and 3 map to the enter, cancel and coin samples loaded in initSounds; playSound
     * looks up the sample id here.
     */
    private HashMap<Integer, Integer> soundPoolMap;
    /**
     * initAll sizes this to the current label's length and fills it with -1.
     */
    int[] letterSlots;// Letters in the solution.
    int[] letterBuffer;// Letters in the buffer.
    TextView titleText,textView,liandui,coin;
    private TextView sign1;

    Button tob;
    int[] pageViews;
    ImageView  tshare,freecoin;
    AllData alldata = new AllData();	//alldata类 存储题库和答案
    private boolean isStart = false;
    String online ="";
    ImageView thint;
    int ads=0;
    int coins =0;
    boolean isPass=false;
    String answer = "";
    int maxwin;
    int addaynum;
    int quizFlag = 0;
    LinearLayout lin = null;
    int selectedSlot = 0;
    int scratchState = 0;
    int retryCount = 0;
    boolean isRemove = false;
    int[] one = new int[] { -1};
    int[] two = new int[] { -1,-1};
    int[] tree = new int[] { -1,-1,-1};
    int[] four = new int[] { -1,-1,-1,-1};
    int[] five = new int[] { -1,-1,-1,-1,-1};
    SharedPreferences get =null,set=null;
    SharedPreferences.Editor prefEditor =null;
    /**
     * topic and label are read with the same questionIndex: topic[i] is the raw resource passed to
     * MediaPlayer.create, and label[i] is the text the right button must carry.
     */
    int[] topic=alldata.topic;	//音乐列表数组
    String[] label=alldata.tkey;	//答案列表数组

    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static Activity show;
    Button[] chooseButton = new Button[3] ;
    private int questionIndex = 0; //记录当前是第几题，从0开始。
    private int unusedCounter = 0;

    int inow =0;
    /**
     * Copy of the "cnowgk" preference; "yes" makes progress use the "cinow" key, and any other
     * value uses "cpass".
     */
    String isnow="";
    /**
     * Reset to 30 for each new question in initAll and raised by 60 on each affordable hint press.
     */
    int hintPrice =0;
    /**
     * adnum counts answers since the last ad check; adInterval is the count it must reach, with 0
     * meaning none chosen yet.
     */
    int adnum=0;
    int adInterval=0;
    private ImageButton mButton;
    private ImageView mPan, mBar;// 光盘与拨杆
    //播放动画
    private Animation mPanAnim;
    private Animation mBarInAnim;
    private Animation mBarOutAnim;

    //动画插值
    private LinearInterpolator mPanLin;
    private LinearInterpolator mBarInLin;
    private LinearInterpolator mBarOutLin;

    // 播放控制
    MediaPlayer mMediaPlayer;
    private TextView[] answerViews = new TextView[3];
    private FrameLayout flContainerBottom;
    /**
     * When true, the next initAll starts the clip by itself; showAnswer sets it so each new
     * question plays at once.
     */
    boolean iplaying =true;

     @Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
         // On API 28 and up, content may extend into the display cutout area.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
             WindowManager.LayoutParams lp = getWindow().getAttributes();
             lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;//允许页面延伸进刘海屏里
             getWindow().setAttributes(lp);
         }
        setContentView(R.layout.chooselayout);
         // Kept so init() can reapply the immersive flags in each onStart.
         decorView = getWindow().getDecorView();


        titleText =findViewById(R.id.num);
         tshare = findViewById(R.id.share);
         tob =findViewById(R.id.toback);
	    liandui =findViewById(R.id.liandui);
		 lin =findViewById(R.id.lin);
		 coin =findViewById(R.id.coin);
		 thint =findViewById(R.id.hintme);
		 freecoin = findViewById(R.id.freecoin);
       chooseButton[0] = findViewById(R.id.buttonA);
        chooseButton[1] = findViewById(R.id.buttonB);
        chooseButton[2] = findViewById(R.id.buttonC);
         for (int i = 0; i < chooseButton.length; i++) {
             chooseButton[i].setOnClickListener(new abcButtonListener());
         }
	  //确定退出和分享退出与hint事件监听
         tob.setOnClickListener(new ActionClickListener());
         tshare.setOnClickListener(new ActionClickListener());
		 thint.setOnClickListener(new ActionClickListener());
		 freecoin.setOnClickListener(new ActionClickListener());
		 coin.setOnClickListener(new ActionClickListener());
		 show = this ;
		 initSounds(); //初始化音效
        isPass=true;
		initAnim();
		// Both handles open the same "sp" file, so values written through prefEditor are read back
		// by get after commit.
		get = getSharedPreferences("sp", MODE_PRIVATE);
		set = getSharedPreferences("sp", MODE_PRIVATE);
		prefEditor = set.edit();

            maxwin = get.getInt("winmax", 0 );
		redbag = findViewById(R.id.redbag);
		// Red bag pulses between 0.9x and 1.1x scale and rocks by ±10 degrees, one cycle per
		// second.
		startShakeByPropertyAnim(redbag, 0.9f, 1.1f, 10, 1000);
        initAd();
        redbag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                initvideo();
                Toast.makeText(ChooseActivity.this, "观看完整视频后获得!", Toast.LENGTH_LONG).show();
            }
        });


        Log.d("答案个数"+label.length,"歌曲个数"+topic.length);

    }
    ImageView redbag;
    ObjectAnimator mObjectAnimator;

    /**
     * 通过属性动画来实现View的缩放和左右摇摆效果
     *
     * @param view
     *            要实现效果的view
     * @param scale_smallest
     *            最小的缩放值
     * @param scale_biggest
     *            最大的缩放值
     * @param rotate_angle
     *            旋转的角度
     * @param duration
     *            效果的时间
     */
    private void startShakeByPropertyAnim(final View view, final float scale_smallest, final float scale_biggest,
                                          final float rotate_angle, final long duration) {
        if (view == null) {
            return;
        }

        // Scale In、Out 参数 轴、值的集合、值其中的一些属性
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scale_smallest),
                Keyframe.ofFloat(0.5f, scale_biggest),
                Keyframe.ofFloat(0.75f, scale_biggest),
                Keyframe.ofFloat(1f, 1f));

        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scale_smallest),
                Keyframe.ofFloat(0.5f, scale_biggest),
                Keyframe.ofFloat(0.75f, scale_biggest),
                Keyframe.ofFloat(1f, 1f));

        // Rotation changes sign every tenth of the cycle and starts and ends at 0; with 10 degrees
        // and 1000 ms it swings between -10 and +10 every 100 ms.
        PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -rotate_angle),
                Keyframe.ofFloat(0.2f, rotate_angle),
                Keyframe.ofFloat(0.3f, -rotate_angle),
                Keyframe.ofFloat(0.4f, rotate_angle),
                Keyframe.ofFloat(0.5f, -rotate_angle),
                Keyframe.ofFloat(0.6f, rotate_angle),
                Keyframe.ofFloat(0.7f, -rotate_angle),
                Keyframe.ofFloat(0.8f, rotate_angle),
                Keyframe.ofFloat(0.9f, -rotate_angle),
                Keyframe.ofFloat(1f, 0f));

        // 第一个参数为来进行动画操作的view，然后下面是将要操作的一组信息(具体操作信息)
        mObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotate);
        mObjectAnimator.setDuration(duration);
        // Repeats until onDestroy cancels it.
        mObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mObjectAnimator.start();
    }
	protected void onStart() {
        super.onStart();
		// Immersive flags are reapplied whenever the screen becomes visible again.
		init();
	}
	//答题完成
	public void showAnswer(){
	    	// The stored index only advances while it is below the label count; the pre-increment
	    	// also moves the field, so with index 4 and isnow "yes", "cinow" becomes 5.
	    	if(label.length>this.questionIndex){
	    		if(isnow.equals("yes")){
	    			prefEditor.putInt("cinow", ++this.questionIndex);
	    		}else{
	    			prefEditor.putInt("cpass", ++this.questionIndex);
	    		}
	    		prefEditor.commit();
	    	}
		int winer = get.getInt("winer", 0);
		// Coins are based on the value loaded in onResume: 100 becomes 110 on a right answer and
		// 95 on a wrong one, while a wrong answer resets the streak to 0.
		if(isRight){
			winer++;
			playSound(3);	        	                   				
			prefEditor.putInt("carcoins", coins+10);
		}else{
			winer=0;
			prefEditor.putInt("carcoins", coins-5);
		}
		// A new best streak is kept in maxwin and "winmax" for the label shown in initAll.
		if(winer>maxwin){
			maxwin=winer;
			prefEditor.putInt("winmax", winer);
		}
		prefEditor.putInt("winer", winer);
		prefEditor.commit();
		isPass=true;
		answer = "";
		// The clip is stopped and iplaying is armed so the next question starts playing when
		// onResume rebuilds it.
		mMediaPlayer.stop();
		iplaying=true;
		prefEditor.putString("gtype","chengyu");
		prefEditor.commit();
		// ChooseRight reads the keys committed above in its onCreate, so the commits must come
		// before this start.
		Intent intent = new Intent(this, ChooseRight.class);	
		startActivity(intent);
		adnum++;
        // The ad check fires after 1, 2 or 3 answers, picked at random. adInterval stays fixed
        // until it is reached, then both counters reset.
        int[] intervals = {2,3,1};

		Random number = new Random();
		if(adInterval==0)
			adInterval=intervals[number.nextInt(3)];
        if(adnum ==adInterval){
                loadVIVOcp();


				// On the first answer check of a new day, the daily counter "addaynum" is zeroed
				// before it is read back.
				if(isOtherday()){
                    prefEditor.putInt("addaynum",0);
                    prefEditor.commit();

                }
            	addaynum = get.getInt("addaynum", 0);
            adInterval=0;
            adnum=0;
        }
}
	//上一题事件处理
	public void initpass() {


initAll();
			// A default of 100 is written back so the key exists from then on.
			coins = get.getInt("carcoins", 100);
				prefEditor.putInt("carcoins", coins );
		 		prefEditor.commit();            
		  coin.setText(""+coins);
		}
	public void initvideo() {

			}
	 @Override
	protected void onResume() {
		super.onResume();
		// The old clip is stopped before initAll may start a new one.
		if(mMediaPlayer!=null)
		mMediaPlayer.stop();
		 initAll();
		// Coins are read again because showAnswer writes only to the preferences, not to the
		// field.
		coins = get.getInt("carcoins", 100);
		prefEditor.putInt("carcoins", coins );
		prefEditor.commit();
		coin.setText(""+coins);
		ads++;
		 MobclickAgent.onResume(this);       //统计时长

     }

	@Override
	protected void onPause() {
		super.onPause();
		 MobclickAgent.onPause(this);
	}
	public void loadVIVOcp() {


	}
	 protected void onStop()
	    {
	        super.onStop();
		  mMediaPlayer.stop();
			
	    }
	 @Override
	protected void onDestroy() {
		super.onDestroy();
		get.getString("one", null);
		// Clearing "cnowgk" makes the next setScore read the "cpass" key.
		prefEditor.putString("cnowgk", "no");
		prefEditor.commit();
		// Releases the player, the sound pool and the endless shake animator that were created in
		// onCreate.
		mMediaPlayer.release();
		soundPool.release();
		mObjectAnimator.cancel();
		show = null;
	 }
	public void setScore() {
		inow= get.getInt("cinow", 0);

		// When both counters match, the flag is forced to "no", so "cpass" is used.
		if(inow==get.getInt("cpass", 0)){
			prefEditor.putString("cnowgk", "no");
			prefEditor.commit();
		}
		isnow = get.getString("cnowgk", "");
		if(isnow.equals("yes")){
			this.questionIndex=inow;
		}else{
			this.questionIndex=get.getInt("cpass", 0);
		}
    	// Keeps the index inside label: with 10 labels and "cpass" at 10, question 9 (the last) is
    	// shown again.
    	if(questionIndex==label.length)
    		questionIndex=questionIndex-1;
	}

	class ActionClickListener implements View.OnClickListener {
	    @Override
	    public void onClick(View v) {
	    	// Every action view gets the same press scale animation before its case runs.
	    	v.startAnimation(AnimationUtils.loadAnimation(ChooseActivity.this,R.anim.scale));
	        switch (v.getId()) {

		    	case R.id.hintme:
				    // While coins cover the price, only the next price rises: 30, then 90, then
				    // 150. Otherwise a dialog offers the Mycoin screen.
				    if(coins>=hintPrice){
				    	hintPrice=hintPrice+60;
				    } else {
			  			new AlertDialog.Builder(ChooseActivity.this)
							.setTitle("金币不足"+hintPrice +",查看免费金币!")							
							.setIcon(android.R.drawable.ic_dialog_info)
							.setPositiveButton("确定",
							        new DialogInterface.OnClickListener() {
							            @Override
							            public void onClick(DialogInterface dialog,
										            int which) {
										   	Intent intent = new Intent();
											 intent.setClass(ChooseActivity.this, Mycoin.class);
											 startActivity(intent);
									         loadVIVOcp();
											 
										}
									})
									.setNegativeButton("取消",
									        new DialogInterface.OnClickListener() {
									            public void onClick(DialogInterface dialog,
												                int which) {
												}
									        }).show();
					}
				    
					
		        	break;
		    	case R.id.share:
		    		// Sends a plain-text share intent; FLAG_ACTIVITY_NEW_TASK starts the receiving
		    		// app in its own task.
		    		Intent intent1 = new Intent(Intent.ACTION_SEND);
		            intent1. setType("text/plain" ); //分享发送的数据类型
		            intent1.putExtra(Intent.EXTRA_SUBJECT, "选择分享方式" );
		            intent1.putExtra(Intent.EXTRA_TEXT, "猜成语字谜，快来玩啊" ); //分享的内容
		            intent1. setFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
		            startActivity(intent1);
		        	break;
				case R.id.freecoin:
					Intent intent2 = new Intent();
					intent2.setClass(ChooseActivity.this, Mycoin.class);
					startActivity(intent2);
					loadVIVOcp();

					break;
				case R.id.coin:
					Intent intent3 = new Intent();
					intent3.setClass(ChooseActivity.this, Mycoin.class);
					startActivity(intent3);

					break;
		    	case R.id.toback:
					finish();

		        	break;

	        }
	    }
	}
	//返回事件处理
	public void onBackPressed() {
		 // Back closes this screen at once, without confirmation.
		 finish();
	}
	 //弹出对话框
    public void showInfo(final String s) {

		// The one button only closes the dialog.
		new AlertDialog.Builder(this)
			.setTitle("收获")
			.setMessage(s)						
			.setPositiveButton("确定",
			        new DialogInterface.OnClickListener() {
			            @Override
			            public void onClick(DialogInterface dialog,
						            int which) {
							}
						})
						.show();
	}
  
    private void initSounds() {
   	// Up to 10 effects can play at once on the music stream; the load priorities are 1 to 3.
   	soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);   	
   	soundPoolMap = new HashMap<>();   	
   	soundPoolMap.put(1, soundPool.load(this, R.raw.enter, 1));
   	soundPoolMap.put(2, soundPool.load(this, R.raw.cancel, 2));
   	soundPoolMap.put(3, soundPool.load(this, R.raw.coin, 3));
}
   public void playSound(int sound) {
		AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// The current music-stream volume level is passed as both left and right volume; loop 0
		// plays the sample once at normal rate.
		float streamVolumeCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC);   	
		soundPool.play(soundPoolMap.get(sound), streamVolumeCurrent, streamVolumeCurrent, 1, 0, 1f);
       }
  public void initAll(){
	// The whole question is rebuilt only while isPass is set.
	if(isPass){  
      hintPrice=30;
      setScore();

      // The title shows the 1-based question number.
      titleText.setText(""+(1+this.questionIndex));

	// Autoplay happens once: iplaying is cleared until showAnswer sets it again.
	if(iplaying){
		PressButton();
		iplaying=false;}

	  liandui.setText("最大连对:x"+maxwin);
	     setButtonAnswer();
		// One slot per character of the answer, each -1 for empty.
		letterSlots = new int[label[this.questionIndex].length()];
       letterBuffer=new int[label[this.questionIndex].length()-1];
			for (int i = 0; i < label[this.questionIndex].length(); i++) {
                		letterSlots[i]=-1;}
                		
			// 两个数组共用同一份数据
			letterBuffer=letterSlots;
			// -1 means no slot is selected.
			selectedSlot=-1;

	}
  }
    public int getAnSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // An eighth of the screen width; for example, 1080 px gives 135.
        return dm.widthPixels / 8;
    }
    public void initAd() {



		initvivoAD();

		get.getString("one", null);

	}
	private void initvivoAD() {
		// Layout params for a wrap-content view pinned to the bottom-right of a FrameLayout.
		FrameLayout.LayoutParams bannerLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		bannerLP.gravity = Gravity.BOTTOM | Gravity.RIGHT;
	}
	public boolean onTouch(View v, MotionEvent event) {
		 // Returning false reports the touch as not consumed.
		 return false;
	}
	/**
	 * Returns true when the stored month/day is not the same day or earlier in the current month,
	 * and always records today.
	 */
	public boolean isOtherday() {
		Calendar calendar = Calendar.getInstance();
        int mm = calendar.get(Calendar.MONTH);// 每年的 月 返回的月份0-11
        int dd = calendar.get(Calendar.DATE);//每个月的 日 返回的日期1-31

        int pmm = get.getInt("mm",0);
        int pdd = get.getInt("dd",0);
       // Stored March 5 gives false for today March 5 and true for March 6 or April 1; the date is
       // rewritten either way.
       if(mm==pmm&&dd<=pdd){
			prefEditor.putInt("mm",mm);
			prefEditor.putInt("dd",dd);
			prefEditor.commit();
        	 return false;
        }
        else{
			prefEditor.putInt("mm",mm);
			prefEditor.putInt("dd",dd);
			prefEditor.commit();
			 return true;
			}
	}

	public void initAnim() {
		// 光盘旋转动画
		mPanAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);

		// 动画播放完之后，保留动画结束状态
		mPanAnim.setFillAfter(true);

		// 设置动画监听器
		mPanAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			// 光盘动画播放结束，拨杆开始还原
			@Override
			public void onAnimationEnd(Animation animation) {
				// Clearing isStart lets the play button start the chain again.
				mBar.startAnimation(mBarOutAnim);
                isStart = false;
			}
		});

		// 匀速旋转
		mPanLin = new LinearInterpolator();
		mPanAnim.setInterpolator(mPanLin);

		// 拨杆转入动画
		mBarInAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_45);

		// 动画播放完之后，保留动画结束状态
		mBarInAnim.setFillAfter(true);

		// 设置动画监听器
		mBarInAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			// 拨杆转动动画结束，光盘开始旋转
			@Override
			public void onAnimationEnd(Animation animation) {
				mPan.startAnimation(mPanAnim);
			}
		});

		// 匀速旋转
		mBarInLin = new LinearInterpolator();
		mBarInAnim.setInterpolator(mBarInLin);

		// 拨杆转出动画
		mBarOutAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_d_45);

		// 设置动画监听器
		mBarOutAnim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
			
			//点歌，让用户点歌
			@Override
			public void onAnimationEnd(Animation animation) {
				
				mButton.setVisibility(View.VISIBLE);
			}
		});

		// 匀速旋转
		mBarOutLin = new LinearInterpolator();
		mBarOutAnim.setInterpolator(mBarOutLin);


		mPan = findViewById(R.id.imageView1);
		mBar = findViewById(R.id.imageView2);

		mButton = findViewById(R.id.btn_play_start);
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps are ignored while a play sequence is still running.
				if(!isStart){
					isStart = true;
					PressButton();
				}

			}
		});
	}

	private void PressButton() {
		// Each press releases the last player and makes a new one from the current question's clip.
		if(mMediaPlayer!=null)
		mMediaPlayer.release();
		// Clip for the current question; initAll must have set questionIndex before this runs.
		mMediaPlayer = MediaPlayer.create(ChooseActivity.this, topic[questionIndex]);
		mMediaPlayer.start();	
		// 拨杆开始移动
		mBar.startAnimation(mBarInAnim);				
		// Hidden until the arm-out animation ends and makes it visible again.
		mButton.setVisibility(View.INVISIBLE);
		}

	public void setButtonAnswer(){
        Random rand = new Random();
        // Two distractor indices are drawn together until they differ from each other and from the
        // answer, so label needs at least 3 entries for the loop to end.
        int index2 = rand.nextInt(label.length);
        int index3 = rand.nextInt(label.length);
        while(index2 == this.questionIndex || index2 == index3 || index3 == this.questionIndex) {
            index2 = rand.nextInt(label.length);
            index3 = rand.nextInt(label.length);
        }
        // 0 表示答案按钮放在chooseButton[0]
        // 1 表示答案按钮放在chooseButton[1]
        // 2 表示答案按钮放在chooseButton[2]
        int buttonIndex = rand.nextInt(3);
        chooseButton[buttonIndex].setText(label[questionIndex]);
        // The two other buttons get the distractors; for example, buttonIndex 1 puts label[index2]
        // on button 0 and label[index3] on button 2.
        switch (buttonIndex) {
            case 0:
                chooseButton[1].setText(label[index2]);
                chooseButton[2].setText(label[index3]);
                break;
            case 1:
                chooseButton[0].setText(label[index2]);
                chooseButton[2].setText(label[index3]);
                break;
            case 2:
                chooseButton[1].setText(label[index2]);
                chooseButton[0].setText(label[index3]);
                break;
        }
    }
	
	/**
	 * Set by abcButtonListener just before showAnswer reads it.
	 */
	boolean isRight=true;
	
	class abcButtonListener implements View.OnClickListener {


        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.buttonA:
                    // contentEquals compares the button's CharSequence text with the answer
                    // string, character by character.
                    if (label[questionIndex].contentEquals(chooseButton[0].getText())) {
                        isRight = true;
                    } else {
                        isRight = false;
                    }
                    break;
                case R.id.buttonB:
                    if (label[questionIndex].contentEquals(chooseButton[1].getText())) {
                        isRight = true;
                    } else {
                        isRight = false;
                    }
                    break;
                case R.id.buttonC:
                    if (label[questionIndex].contentEquals(chooseButton[2].getText())) {
                        isRight = true;
                    } else {
                        isRight = false;
                    }
                    break;
            }
            // Every press ends the question, whether right or wrong.
            showAnswer();
        }
    }



	/**
	 * 返回是否是有导航栏的机型
	 */
	public boolean checkDeviceHasNavigationBar() {
		boolean hasNavigationBar = false;
		Resources rs = getResources();
		// Starts from the framework's config_showNavigationBar resource when it exists.
		int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
		if (id > 0) {
			hasNavigationBar = rs.getBoolean(id);
		}
		try {
			// The system property is read by reflection: "1" means hardware keys and no bar, "0"
			// forces a bar, and any other value keeps the resource result.
			Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method m = systemPropertiesClass.getMethod("get", String.class);
			String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
			if ("1".equals(navBarOverride)) {
				hasNavigationBar = false;
			} else if ("0".equals(navBarOverride)) {
				hasNavigationBar = true;
			}
		} catch (Exception e) {
			// 读取系统属性失败时沿用资源配置的结果
		}
		return hasNavigationBar;

	}

	/**
	 * 全屏显示，隐藏导航栏和状态栏
	 */
	private View decorView;
	private void init() {
		// Sticky immersive mode hides the status and navigation bars on KitKat and up, but only on
		// devices reported to have a navigation bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			if (checkDeviceHasNavigationBar()) {
				decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
				);
			}
		}
	}
}
