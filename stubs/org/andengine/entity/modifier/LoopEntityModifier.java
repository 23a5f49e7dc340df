/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifier again each time it finishes, without end. */
public class LoopEntityModifier extends EntityModifier {
	private final EntityModifier mModifier;

	public LoopEntityModifier(final EntityModifier pModifier) {
		this.mModifier = pModifier;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float remaining = pSecondsElapsed;
		while (remaining > 0) {
			remaining -= this.mModifier.onUpdate(remaining, pItem);
			if (this.mModifier.isFinished()) {
				this.mModifier.reset();
			}
		}
		return pSecondsElapsed;
	}
}
