// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.data;

public interface DataModel {
	boolean get(String key, boolean defaultValue);

	int get(String key, int defaultValue);

	long get(String key, long defaultValue);

	String get(String key, String defaultValue);

	void set(String key, boolean value);

	void set(String key, int value);

	void set(String key, long value);

	void set(String key, String value);
}
