/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.Entity;

public class AlphaParticleModifier<T extends Entity> extends SingleValueSpanParticleModifier<T> {
	public AlphaParticleModifier(final float pFromTime, final float pToTime, final float pFrom, final float pTo) {
		super(pFromTime, pToTime, pFrom, pTo);
	}

	@Override
	protected void onSetValue(final T pEntity, final float pValue) {
		pEntity.setAlpha(pValue);
	}
}
