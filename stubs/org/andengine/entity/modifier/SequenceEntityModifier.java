/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after another. */
public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;
	private int mCurrent;

	public SequenceEntityModifier(final EntityModifier... pModifiers) {
		this.mModifiers = pModifiers;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float remaining = pSecondsElapsed;
		while (remaining > 0 && this.mCurrent < this.mModifiers.length) {
			remaining -= this.mModifiers[this.mCurrent].onUpdate(remaining, pItem);
			if (this.mModifiers[this.mCurrent].isFinished()) {
				this.mCurrent++;
			}
		}
		if (this.mCurrent == this.mModifiers.length) {
			this.finish(pItem);
		}
		return pSecondsElapsed - remaining;
	}

	@Override
	public void reset() {
		super.reset();
		this.mCurrent = 0;
		for (final EntityModifier modifier : this.mModifiers) {
			modifier.reset();
		}
	}
}
