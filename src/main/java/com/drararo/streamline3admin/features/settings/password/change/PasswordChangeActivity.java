/*
 * Runs the password-change flow in one activity by swapping fragments. It always opens on a verify
 * step and then reacts to the PasswordVerifyListener callbacks its fragments send. A verify
 * success launches the reset-password activity, and a verify cancel swaps in the change form. A
 * change success swaps in the confirmation fragment. Callers use start for the plain flow or
 * startForResult, which also puts the request code in the extras so onCreate can retitle the
 * toolbar and pass the code on.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity;
import com.drararo.streamline3admin.features.reset.password.ResetPasswordActivity;

public class PasswordChangeActivity extends BaseToolbarActivity implements PasswordVerifyListener
{
	/**
	 * Extras key holding the request code; its absence is read back as -1 in onCreate.
	 */
	private static final String CHANGE_EMAIL_REQUEST_CODE_KEY = "change_email_request_code_key";
	
	public static void start(Activity activity)
	{
		Intent intent = new Intent(activity, PasswordChangeActivity.class);

		Bundle bundle = new Bundle();

		intent.putExtras(bundle);
		
		activity.startActivity(intent);
	}
	
	public static void startForResult(Activity activity, int requestCode)
	{
		Intent intent = new Intent(activity, PasswordChangeActivity.class);

		Bundle bundle = new Bundle();
		// Stored so onCreate can tell this launch from a plain start; it is the same code given to
		// startActivityForResult.
		bundle.putInt(CHANGE_EMAIL_REQUEST_CODE_KEY, requestCode);

		intent.putExtras(bundle);
		
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	public void onPasswordChangeSuccess()
	{
		PasswordChangedFragment fragment = PasswordChangedFragment.newInstance();
		
		replaceFragment(fragment);
	}

	public void showVerifyFragment(int requestCode)
	{
		PasswordVerifyFragment fragment = PasswordVerifyFragment.newInstance(requestCode);
		
		replaceFragment(fragment);
	}
	
	@Override
	public void onVerifySuccess()
	{
		ResetPasswordActivity.launch(this);
	}
	@Override
	public void onVerifyCancel()
	{
		PasswordChangeFragment fragment = PasswordChangeFragment.newInstance();
		
		replaceFragment(fragment);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_password_change);
		
		setUpViews();

		actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);

		setToolbarTitle(R.string.password_change_title);

		// Only on first creation; on recreation the fragment choice is not redone here.
		if (savedInstanceState == null)
		{
			// Stays -1 for a plain start or a missing intent, and that value is what the verify
			// fragment receives.
			int requestCode = -1;
			
			Intent intent = getIntent();
		
			if (intent != null)
			{
				requestCode = getIntent().getIntExtra(CHANGE_EMAIL_REQUEST_CODE_KEY, -1);
				
				// Any code of 0 or more counts as a for-result launch, e.g.
				// startForResult(activity, 7) gives the change-email verify title, while start
				// leaves -1 and keeps the password-change title.
				if (requestCode > -1)
				{
					setToolbarTitle(R.string.password_change_verify_change_email_title);
				}
			}

			// Every first launch begins at the verify step, whichever way the activity was
			// started.
			showVerifyFragment(requestCode);
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId()) {
			case android.R.id.home:
				close();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
