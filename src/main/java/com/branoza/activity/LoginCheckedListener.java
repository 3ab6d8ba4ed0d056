/*
 * Listens for check changes on the login screen, but the callback is empty, so toggling changes
 * nothing here.
 */
package com.branoza.activity;

import android.widget.CompoundButton;

class LoginCheckedListener implements CompoundButton.OnCheckedChangeListener{

	final LoginActivity activity;
	
	LoginCheckedListener(LoginActivity loginActivity) {
		this.activity = loginActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	}

}
