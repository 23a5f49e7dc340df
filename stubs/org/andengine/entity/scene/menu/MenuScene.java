/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/** Its items are touch areas: a press selects one, and a release on it calls the listener. */
public class MenuScene extends CameraScene {
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final Camera pCamera) {
		super(pCamera);
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		this.attachChild((Entity) pMenuItem);
		this.registerTouchArea(pMenuItem);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	/** Items keep the positions that the game gives them. */
	public void buildAnimations() {
	}

	@Override
	protected boolean onAreaTouched(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent) {
		final IMenuItem menuItem = (IMenuItem) pTouchArea;
		// Unlike AndEngine, a move does not select and a cancel does not unselect here.
		if (pSceneTouchEvent.isActionDown()) {
			menuItem.onSelected();
		} else if (pSceneTouchEvent.isActionUp()) {
			menuItem.onUnselected();
			return this.mOnMenuItemClickListener != null && this.mOnMenuItemClickListener.onMenuItemClicked(this, menuItem, pSceneTouchEvent.getX() - menuItem.getSceneX(), pSceneTouchEvent.getY() - menuItem.getSceneY());
		}
		return true;
	}

	public interface IOnMenuItemClickListener {
		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
