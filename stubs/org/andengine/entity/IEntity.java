/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setX(float pX);

	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void setRotation(float pRotation);

	void setAlpha(float pAlpha);
}
