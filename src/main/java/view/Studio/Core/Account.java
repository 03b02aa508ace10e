/*
 * Loads the saved login from private preferences: build an Account with a context, call GetDefault
 * for a filled copy, then check IsCompleteInfo before using the getters.
 */
package view.Studio.Core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * The saved login, read from the shared preferences "Account".
 */
public class Account {
	private Context context;
	private String UserName = "";
	private String PassWord = "";

	public Account(Context context) {
		this.context = context;
	}

	public Account GetDefault() {
		// The values go into a new object, so the Account that GetDefault is called on keeps its
		// empty fields.
		Account info = new Account(context);
		SharedPreferences prefs = context.getSharedPreferences("Account", Context.MODE_PRIVATE);
		info.UserName = prefs.getString("UserName", "");
		info.PassWord = prefs.getString("PassWord", "");
		return info;
	}

	public boolean IsCompleteInfo() {
		return !TextUtils.isEmpty(UserName) && !TextUtils.isEmpty(PassWord);
	}

	public String getUserName() {
		return UserName;
	}

	public String getPassWord() {
		return PassWord;
	}
}
