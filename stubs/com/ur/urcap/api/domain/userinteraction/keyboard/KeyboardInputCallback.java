// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.userinteraction.keyboard;

public abstract class KeyboardInputCallback<T> {
	public abstract void onOk(T value);

	public void onCancel() { }
}
