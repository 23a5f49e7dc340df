/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Changes an entity over time; tells onModifierStarted at its first update and onModifierFinished
 * when its time is up.
 */
public abstract class EntityModifier {
	private boolean mStarted;
	private boolean mFinished;

	/** Returns the seconds it used of those given. */
	public final float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
		}
		return this.onManagedUpdate(pSecondsElapsed, pItem);
	}

	protected abstract float onManagedUpdate(float pSecondsElapsed, IEntity pItem);

	protected void finish(final IEntity pItem) {
		this.mFinished = true;
		this.onModifierFinished(pItem);
	}

	public boolean isFinished() {
		return this.mFinished;
	}

	public void reset() {
		this.mStarted = false;
		this.mFinished = false;
	}

	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
