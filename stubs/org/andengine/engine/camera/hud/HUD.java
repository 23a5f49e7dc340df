/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.CameraScene;

public class HUD extends CameraScene {
	public HUD() {
		super(null);
	}
}
