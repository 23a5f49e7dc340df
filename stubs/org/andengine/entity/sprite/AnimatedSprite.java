/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Steps its tiles from first to last, each for its duration in milliseconds, and tells its listener. */
public class AnimatedSprite extends TiledSprite {
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mFrame;
	private boolean mLoop;
	private boolean mRunning;
	private boolean mStarted;
	private float mFrameMillis;
	private IAnimationListener mListener;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(final long[] pFrameDurations) {
		this.animate(pFrameDurations, 0, pFrameDurations.length - 1, true, null);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop, final IAnimationListener pAnimationListener) {
		if (pLastTileIndex - pFirstTileIndex + 1 != pFrameDurations.length) {
			throw new IllegalArgumentException("One duration a frame is needed");
		}
		this.mFrameDurations = pFrameDurations;
		this.mFirstTileIndex = pFirstTileIndex;
		this.mLoop = pLoop;
		this.mListener = pAnimationListener;
		this.mFrame = 0;
		this.mFrameMillis = 0;
		this.mStarted = false;
		this.mRunning = true;
		this.setCurrentTileIndex(pFirstTileIndex);
	}

	public boolean isAnimationRunning() {
		return this.mRunning;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!this.mRunning) {
			return;
		}
		final IAnimationListener listener = this.mListener;
		if (!this.mStarted) {
			this.mStarted = true;
			if (listener != null) {
				listener.onAnimationStarted(this, this.mLoop ? -1 : 0);
			}
		}
		this.mFrameMillis += pSecondsElapsed * 1000;
		while (this.mFrameMillis >= this.mFrameDurations[this.mFrame]) {
			this.mFrameMillis -= this.mFrameDurations[this.mFrame];
			this.mFrame++;
			if (this.mFrame == this.mFrameDurations.length) {
				if (!this.mLoop) {
					this.mRunning = false;
					if (listener != null) {
						listener.onAnimationFinished(this);
					}
					return;
				}
				this.mFrame = 0;
				if (listener != null) {
					listener.onAnimationLoopFinished(this, -1, -1);
				}
			}
			final int oldTileIndex = this.getCurrentTileIndex();
			this.setCurrentTileIndex(this.mFirstTileIndex + this.mFrame);
			if (listener != null) {
				// Tile indices go to the listener here; AndEngine passes frame indices, which
				// agree only when the first tile is 0.
				listener.onAnimationFrameChanged(this, oldTileIndex, this.getCurrentTileIndex());
			}
		}
	}

	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}
}
