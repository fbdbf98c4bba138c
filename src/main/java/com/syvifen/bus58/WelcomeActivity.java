/*
 * Splash screen that fades the welcome layout in from 20% to full opacity over two seconds. When
 * the fade ends, WelcomeAnimationListener opens MainActivity and closes this screen. onCreate also
 * asks the Umeng agent to check for an update, and onPause and onResume report the session to
 * Umeng analytics.
 */
package com.syvifen.bus58;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

public class WelcomeActivity extends Activity {
    private RelativeLayout layout;
    private Animation.AnimationListener animationListener;

    /**
     * The listener is built at construction but only uses this activity when the animation ends,
     * after onCreate has run.
     */
    public WelcomeActivity() {
        animationListener = new WelcomeAnimationListener(this);
    }

    private void checkUpdate() {
        UmengUpdateAgent.update(this);
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setUpdateCheckConfig(false);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        layout = (RelativeLayout) findViewById(R.id.welcome_layout);
        checkUpdate();

        // 透明度从0.2到1
        AlphaAnimation fadeIn = new AlphaAnimation(0.2F, 1.0F);
        fadeIn.setDuration(2000);
        // 启动动画
        layout.startAnimation(fadeIn);
        // 设置动画监听器
        fadeIn.setAnimationListener(animationListener);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
