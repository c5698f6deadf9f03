/*
 * Serves as the start screen: it goes fullscreen, hides the navigation bar where the device has
 * one, and sends each button to another activity through two click listeners. Both preference
 * handles and the editor point at the same private file "sp", where initAd stores the launch time
 * under "time" while the "one" key is absent. Confirming the back-button dialog writes "one", so
 * later launches stop overwriting that timestamp. onCreate must run before onStart, because it
 * caches decorView, which init needs to apply the immersive flags.
 */
package org.pelsaza.songmusic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Table extends Activity {

    Button tiankong;
    Button xuanze;
    private ImageView start;
    TextView yonghu1,yinsi1;
    long lineTime;
    long money;
    String upgrate;
    String line=null;
    String online=null;
    /**
     * Read handle on the "sp" file; sp and editor below open the same file, so values committed
     * through editor are visible here.
     */
    SharedPreferences get=null;
    SharedPreferences.Editor editor;
    SharedPreferences sp=null;
    private List<String> mNeedRequestPMSList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar; on Android P and later the cutout mode also lets content extend
        // into the notch area along the short edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /* 针对刘海屏的设置 */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P){
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.table);

        // Cached here because init, called from onStart, needs it, and onStart always follows
        // onCreate.
        decorView = getWindow().getDecorView();
        // Opens get and editor, which onBackPressed and onDestroy use later; without this call
        // those handlers would hit a null reference.
        initAd();

        start=findViewById(R.id.start);
        // start and tiankong both open Caimi; xianshi opens Mypoint and xuanze opens
        // ChooseActivity, all through the shared switch in ImageListener.
        start.setOnClickListener(new ImageListener());
        tiankong=findViewById(R.id.tiankong);
        xuanze=findViewById(R.id.xuanze);
        tiankong.setOnClickListener(new ImageListener());
        xuanze.setOnClickListener(new ImageListener());
        findViewById(R.id.xianshi).setOnClickListener(new ImageListener());

        yonghu1=findViewById(R.id.yonghu1);
        // Both text views share Yinsilistener, which tells the opened screen which text to show
        // through the "yonghutext" extra.
        yonghu1.setOnClickListener(new Yinsilistener());
        yinsi1=findViewById(R.id.yinsi1);
        yinsi1.setOnClickListener(new Yinsilistener());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the value onOptionsItemSelected switches on to open About.
        menu.add(Menu.NONE, 1, Menu.NONE, "关于");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
        case 1:
            Intent tomenu=new Intent();
            tomenu.setClass(Table.this, About.class);
            startActivity(tomenu);
            break;

        }


        return super.onOptionsItemSelected(item);
    }

    public void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        //友盟
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        get.getLong("time",0);
    }

    /*退出确认提示*/
    @Override
    public void onBackPressed() {
        // Replaces the default back action: the activity closes only after the positive button,
        // and cancelling leaves the screen as it is.
        new AlertDialog.Builder(Table.this)
                .setTitle("确认退出吗？")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Marks the first confirmed exit with "one"="2"; from then on initAd finds
                        // the key set and leaves "time" alone. Example: launch at t1 stores t1,
                        // the user confirms exit, and a launch at t2 keeps t1.
                        if(get.getString("one", null)==null ){
                            editor.putString("one", "2");
                            // commit writes synchronously, so the value is stored before finish
                            // closes the activity.
                            editor.commit();
                        }
                        finish();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // 点击"取消"按钮之后只关闭对话框
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }
    /*退出提示结束*/
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the bars are hidden again each time the activity returns to the
        // front from the screens it opens.
        init();
    }
    class ImageListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent toPlay = new Intent();
            switch (v.getId()) {
                case R.id.start:
                    toPlay.setClass(Table.this, Caimi.class);
                    break;
                case R.id.tiankong:
                    toPlay.setClass(Table.this, Caimi.class);
                    break;
                case R.id.xianshi:
                    toPlay.setClass(Table.this, Mypoint.class);
                    break;
                case R.id.xuanze:
                    toPlay.setClass(Table.this, ChooseActivity.class);

            }
            startActivity(toPlay);
        }
    }
    class Yinsilistener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            Intent toYhyins = new Intent();
            switch (v.getId()){
                case R.id.yonghu1:
                    // 1 makes Yhyins show the R.string.yonghu text; 0, which is also its default
                    // for a missing extra, makes it load the web page.
                    toYhyins.putExtra("yonghutext", 1);
                    break;
                case R.id.yinsi1:
                    toYhyins.putExtra("yonghutext", 0);
                    break;
            }
            toYhyins.setClass(Table.this, Yhyins.class);
            startActivity(toYhyins);
        }
    }
    public void initAd(){
        /*判断是否是第一次打开*/
        get=getSharedPreferences("sp", Context.MODE_PRIVATE);
        // Wall-clock milliseconds since the epoch; this is the value stored under "time".
        lineTime = System.currentTimeMillis();
        System.out.println(""+lineTime);

        sp = getSharedPreferences("sp", Context.MODE_PRIVATE);
        editor = sp.edit();
        // Overwrites "time" on every launch until a confirmed exit writes "one", so it holds the
        // latest launch before that first exit.
        if(get.getString("one", null)==null ){
            System.out.println(lineTime+":now!");
            editor.putLong("time", lineTime);
            editor.commit();
        }
    }
    /*实现不显示底部虚拟键*/
    private View decorView;
    private void init() {
        // Skipped below KitKat, where IMMERSIVE_STICKY does not exist, and on devices without an
        // on-screen navigation bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && checkDeviceHasNavigationBar()) {
            // Sticky immersive mode hides both bars; a swipe from the edge shows them briefly, and
            // they hide again without the flags being cleared.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
    public boolean checkDeviceHasNavigationBar() {
    boolean hasNavigationBar = false;
    Resources rs = getResources();
    // The framework bool is looked up by name; id is 0 when the resource is missing, and the
    // result then stays false.
    int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
    if (id > 0) {
        hasNavigationBar = rs.getBoolean(id);
    }
    try {
        // SystemProperties is not public API, so it is reached by reflection; any failure is
        // swallowed and the resource value stands.
        Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
        Method m = systemPropertiesClass.getMethod("get", String.class);
        String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
        // "1" means hardware keys, so no bar; "0" forces a bar; any other value or null keeps the
        // resource result.
        if ("1".equals(navBarOverride)) {
            hasNavigationBar = false;
        } else if ("0".equals(navBarOverride)) {
            hasNavigationBar = true;
        }
    } catch (Exception e) {
    }
    return hasNavigationBar;

}
    public boolean onTouch(View arg0, MotionEvent arg1) {
        return false;
    }
}
