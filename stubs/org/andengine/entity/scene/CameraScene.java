/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

/** A scene laid over the camera; the camera never moves here, so its coordinates are the scene's. */
public class CameraScene extends Scene {
	protected final Camera mCamera;

	public CameraScene(final Camera pCamera) {
		this.mCamera = pCamera;
	}
}
