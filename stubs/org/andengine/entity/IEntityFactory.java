/* A plain stand-in for AndEngine (GLES2) here, not the library: only what the game calls. */
package org.andengine.entity;

public interface IEntityFactory<T> {
	T create(float pX, float pY);
}
