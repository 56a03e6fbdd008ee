/*
 * Mutable holder of the password-change form's values. It keeps both entered passwords, their
 * error texts, whether save is allowed, and a map from strings to string lists named as a
 * new-password error cache. Its fields are protected so the same-package Parcelable wrapper reads
 * them directly, while other classes use the getters and setters.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import java.util.HashMap;
import java.util.List;

public class PasswordChangeModelState
{
	protected String confirmPassword;
	protected String confirmPasswordError;
	protected HashMap<String, List<String>> newPasswordErrorCache;
	protected String newPassword;
	protected String newPasswordError;
	protected boolean saveEnabled;

	/**
	 * A new form starts with empty strings, save disabled and an empty map, so none of its fields
	 * start out null.
	 */
	public PasswordChangeModelState()
	{
		this.newPassword = "";
		this.confirmPassword = "";

		this.newPasswordError = "";
		this.confirmPasswordError = "";

		this.saveEnabled = false;
		
		newPasswordErrorCache = new HashMap<>();
	}
	
	/**
	 * Used when rebuilding from a parcel; values are stored as given, so the strings and the map
	 * may be null here.
	 */
	public PasswordChangeModelState(String newPassword, String confirmPassword, String newPasswordError, String confirmPasswordError, boolean saveEnabled, HashMap<String, List<String>> passwordErrorCache)
	{
		this.newPassword = newPassword;
		this.confirmPassword = confirmPassword;

		this.newPasswordError = newPasswordError;
		this.confirmPasswordError = confirmPasswordError;

		this.saveEnabled = saveEnabled;
		
		this.newPasswordErrorCache = passwordErrorCache;
	}
	
	public String getConfirmPassword()
	{
		return confirmPassword;
	}

	public String getConfirmPasswordError()
	{
		return confirmPasswordError;
	}
	
	public String getNewPassword()
	{
		return newPassword;
	}

	public String getNewPasswordError()
	{
		return newPasswordError;
	}
	
	public boolean isSaveEnabled()
	{
		return saveEnabled;
	}

	public void setConfirmPassword(String confirmPassword)
	{
		this.confirmPassword = confirmPassword;
	}

	public void setConfirmPasswordError(String confirmPasswordError)
	{
		this.confirmPasswordError = confirmPasswordError;
	}

	/**
	 * Returns the stored map itself, so changes a caller makes to it change this state too.
	 */
	public HashMap<String, List<String>> getNewPasswordErrorCache()
	{
		return newPasswordErrorCache;
	}

	/**
	 * Replaces the reference outright; passing null makes the wrapper write -1 for the map.
	 */
	public void setNewPasswordErrorCache(HashMap<String, List<String>> newPasswordErrorCache)
	{
		this.newPasswordErrorCache = newPasswordErrorCache;
	}

	public void setNewPassword(String newPassword)
	{
		this.newPassword = newPassword;
	}

	public void setNewPasswordError(String newPasswordError)
	{
		this.newPasswordError = newPasswordError;
	}
	
	public void setSaveEnabled(boolean saveEnabled)
	{
		this.saveEnabled = saveEnabled;
	}
}
