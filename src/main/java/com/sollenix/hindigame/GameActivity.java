/*
 * Configures and drives the AndEngine activity: a fixed portrait camera at a capped 60 frames per
 * second, sound and music, and the screen kept on. Through the engine callbacks it prepares
 * ResourcesManager, shows the splash scene and starts the ad, save and star services, then
 * switches to the menu scene after two seconds. onSetContentView replaces the default view with
 * BannerAdManager's frame layout, with the banner laid over the render surface. Pause and back-key
 * events go to whichever scene is current.
 */
package com.sollenix.hindigame;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {
    private Camera camera;
    private ResourcesManager resourcesManager;
    AdRequest adRequest;
    BannerAdManager banner;
    @Override
    public EngineOptions onCreateEngineOptions() {
        // The world is 600 units wide by 1024 high; FillResolutionPolicy stretches it to fill the
        // screen whatever its aspect ratio.
        camera = new Camera(0, 0, 600, 1024);
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON); // This is very important, otherwise the game would go to sleep mode.
        return engineOptions;
    }

    @Override
    public Engine onCreateEngine(EngineOptions options) {
        // Caps engine updates at 60 per second.
        return new LimitedFPSEngine(options, 60);
    }

    @Override
    public void onCreateResources(IGameInterface.OnCreateResourcesCallback onCreateResourcesCallback) throws Exception {
        // This must come before any scene is built, because BaseScene's constructor reads the
        // engine, activity, vbom and camera from this manager.
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        resourcesManager = ResourcesManager.getInstance();
        onCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback onCreateSceneCallback) throws Exception {
        // The splash scene is created first, and the services after it; AdManager.init depends on
        // the activity that ResourcesManager received above.
        SceneManager.getInstance().createSplashScene(onCreateSceneCallback);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        SaveManager.getInstance().init(this);
        StarManager.getInstance().init(this);
        AdManager.getInstance().init(this);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

    }

    @Override
    protected void onSetContentView() {
        super.onSetContentView();
        banner = BannerAdManager.getInstance();
        // init returns early if the banner already exists, so the same views are reused.
        banner.init(this);
        mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(mEngine, this);
        // The render surface is added first, so the banner added next is drawn above it in the
        // FrameLayout.
        banner.frameLayout.addView(mRenderSurfaceView, new FrameLayout.LayoutParams(BaseGameActivity.createSurfaceViewLayoutParams()));
        banner.frameLayout.addView(banner.adView, banner.adViewLayoutParams);
        // The banner's frame layout, holding both views, becomes the activity's content view.
        setContentView(banner.frameLayout, banner.frameLayoutLayoutParams);

    }

    @Override
    public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback onPopulateSceneCallback) throws Exception {
        // One-shot timer: after 2 seconds it unregisters itself and opens the menu scene.
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().createMenuScene();
            }
        }));
        // Reported finished right away; the menu switch happens later, from the timer.
        onPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An interruption (a call, another app) is handed to the current scene.
        SceneManager.getInstance().getCurrentScene().onIncomingEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the process after destroy, so the singletons start fresh on the next launch.
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
        }
        // Returns false for every key, including back, so no key is reported as handled.
        return false;
    }


}
