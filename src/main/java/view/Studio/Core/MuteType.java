/*
 * Reads and writes one boolean setting under the key "MuteType" through Config's Set and Get,
 * passing the caller's Context each time.
 */
package view.Studio.Core;

import android.content.Context;

public class MuteType extends Config {
	private final String KeyName = "MuteType";
	/**
	 * Constructor
	 */
	public MuteType() {
	}
	
	public MuteType(Context context) {
		super(context);
	}
	
	/**
	 * Set Value
	 */
	public void Set(Context context, boolean value) {
		super.Set(context, KeyName, value);
	}
	
	/**
	 * Get Value
	 */
	public boolean Get(Context context) {
		return super.Get(context, KeyName);
	}
}
