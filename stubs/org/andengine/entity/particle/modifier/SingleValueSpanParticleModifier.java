/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.Particle;

/** Moves one value of each particle linearly between two ages, in seconds. */
public abstract class SingleValueSpanParticleModifier<T extends Entity> implements IParticleModifier<T> {
	private final float mFromTime;
	private final float mToTime;
	private final float mFromValue;
	private final float mToValue;

	public SingleValueSpanParticleModifier(final float pFromTime, final float pToTime, final float pFromValue, final float pToValue) {
		this.mFromTime = pFromTime;
		this.mToTime = pToTime;
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
	}

	@Override
	public void onInitializeParticle(final Particle<T> pParticle) {
		this.onSetValue(pParticle.getEntity(), this.mFromValue);
	}

	@Override
	public void onUpdateParticle(final Particle<T> pParticle) {
		// Outside its span AndEngine leaves the value alone; here it is pinned to an end.
		final float lifeTime = Math.min(Math.max(pParticle.getLifeTime(), this.mFromTime), this.mToTime);
		this.onSetValue(pParticle.getEntity(), this.mFromValue + (this.mToValue - this.mFromValue) * (lifeTime - this.mFromTime) / (this.mToTime - this.mFromTime));
	}

	protected abstract void onSetValue(T pEntity, float pValue);
}
