/*
 * Abstract base for the game's scenes. The constructor copies the engine, activity, vertex buffer
 * manager and camera from the ResourcesManager singleton into protected fields, then calls
 * createScene. Subclasses implement the lifecycle hooks that SceneManager and GameActivity call.
 */
package com.sollenix.hindigame;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    protected ResourcesManager resourcesManager;
    protected Engine engine;
    protected Activity activity;
    protected VertexBufferObjectManager vbom;
    protected Camera camera;

    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------

    public BaseScene() {
        // ResourcesManager must already be prepared, or these fields are read from an unset
        // manager.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        // createScene runs inside the superclass constructor, before any subclass field
        // initializers, so it can rely only on the inherited fields set above.
        createScene();
    }

    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------

    public abstract void createScene();

    /**
     * GameActivity.onKeyDown calls this on the back key.
     */
    public abstract void onBackKeyPressed();

    public abstract SceneManager.SceneType getSceneType();

    public abstract void disposeScene();

    /**
     * GameActivity.onPause calls this when the app is interrupted.
     */
    public abstract void onIncomingEvents();

}
