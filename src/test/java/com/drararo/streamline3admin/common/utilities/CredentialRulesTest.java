/*
 * Exercises PasswordValidator and PasscodeValidator as plain functions, with AppResourceResolver
 * supplying the message strings. validatePassword takes the username first and returns a numeric
 * code. getPasswordErrorMessage takes the password first, then the username and that code, so the
 * two calls pair up but take their strings in opposite orders. getPasswordHistoryError checks a
 * password against per-key history lists.
 */
package com.drararo.streamline3admin.common.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** The password and passcode rules the sign-in, password and passcode screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CredentialRulesTest {

    /**
     * One resolver serves every test, since the tests only read strings through it.
     */
    private final ResourceProvider resources = new AppResourceResolver();

    @Test
    public void passwordStrengthAndItsMessages() {
        // A three-character password gives code 1, which the next line maps to the too-short
        // message.
        assertEquals(1, PasswordValidator.validatePassword("admin", "Ab1", resources));
        assertEquals("The password is too short.", PasswordValidator.getPasswordErrorMessage("Ab1", "admin", 1, resources));
        // Same as the username, ignoring case.
        assertEquals(5, PasswordValidator.validatePassword("Admin12345", "admin12345", resources));
        assertEquals("The password cannot be the same as the username.",
                PasswordValidator.getPasswordErrorMessage("admin12345", "Admin12345", 5, resources));
        // Code 5 gives this message when the password does not match the username, so the message
        // depends on the strings as well as the code.
        assertEquals("Include a number and an upper case letter.",
                PasswordValidator.getPasswordErrorMessage("abcdefgh", "admin", 5, resources));
        // Eight characters with upper case, lower case and digits give 3; adding symbols and
        // length gives 4.
        assertEquals(3, PasswordValidator.validatePassword("admin", "Abc12345", resources));
        assertEquals(4, PasswordValidator.validatePassword("admin", "Abc#12345xyz!", resources));
        // An acceptable password has no message to show.
        assertEquals(" ", PasswordValidator.getPasswordErrorMessage("Abc12345", "admin", 3, resources));
    }

    @Test
    public void emptyPasswordShowsNothing() {
        // An empty password gives "", while an acceptable one gives " ", so callers testing for
        // emptiness must treat the two differently.
        assertEquals("", PasswordValidator.getPasswordErrorMessage("", "admin", 1, resources));
        // A null username with an otherwise acceptable password returns 5, the same code as a
        // username match.
        assertEquals(5, PasswordValidator.validatePassword(null, "Abc12345", resources));
    }

    @Test
    public void passwordUsedBeforeIsRefused() {
        HashMap<String, List<String>> history = new HashMap<>();
        history.put("AA201", Arrays.asList("Abc12345", "Old#2020"));
        // Any entry in any key's list refuses the password; here the second entry under AA201
        // matches.
        assertEquals("This password was used before.", PasswordValidator.getPasswordHistoryError("Old#2020", history, resources));
        assertEquals("", PasswordValidator.getPasswordHistoryError("New#2024", history, resources));
        // An empty history list for the key refuses nothing.
        history.put("AA201", Collections.emptyList());
        assertEquals("", PasswordValidator.getPasswordHistoryError("Old#2020", history, resources));
    }

    @Test
    public void passcodeMustBeFourCharactersOfTheKnownShapes() {
        // Shape matters as well as length: "1234" and "7777" pass but "1357", also four digits,
        // fails.
        assertTrue(PasscodeValidator.Companion.isValidPasscode("1234"));
        assertTrue(PasscodeValidator.Companion.isValidPasscode("7777"));
        assertFalse(PasscodeValidator.Companion.isValidPasscode("1357"));
        // Too short and empty inputs are both rejected rather than throwing.
        assertFalse(PasscodeValidator.Companion.isValidPasscode("777"));
        assertFalse(PasscodeValidator.Companion.isValidPasscode(""));
    }
}
