/*
 * Validates passwords, builds their error messages and keeps per-user password histories.
 * validatePassword rejects null, over-long, username-equal, digit-less or uppercase-less input
 * with code 5 and too-short input with code 1, then scores the rest and returns 2, 3 or 4 by
 * strength; getPasswordErrorMessage turns codes 1 and 5 back into string resources. Pattern checks
 * go through matchesRegex to RegexUtils, whose slash-delimited patterns are padded to match
 * anywhere in the input. History lookups use binary search, so each stored list must stay sorted
 * for them to be correct.
 */
package com.drararo.streamline3admin.common.utilities;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.ResourceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PasswordValidator {

    //Adds the password to the user's history if it is not there yet and returns the updated Hash Map
    public static HashMap<String, List<String>> addToPasswordHistory(String username, String password, HashMap<String, List<String>> passwordHistory) {
        // Any negative position, either the initial -1 for a user without history or a not-found
        // search result, appends the password and stores the list; a non-negative result returns
        // the map unchanged. The map passed in is mutated and returned.
        int position = -1;
        List<String> usersPasswordHistory =passwordHistory.get(username);
        if (usersPasswordHistory != null) {
            position = Collections.binarySearch(usersPasswordHistory, password);
        } else {
            usersPasswordHistory = new ArrayList<>();
        }
        if (position < 0) {
            usersPasswordHistory.add(password);
            passwordHistory.put(username, usersPasswordHistory);
            return passwordHistory;
        } else {
            return passwordHistory;
        }
    }

    //Collapses sequences of the given length that repeat right after themselves
    private static String removeRepeatingSequences(int step, String input) {

        // At each index the step characters there are compared with the step characters right
        // after them; a full match skips the whole chunk, a mismatch appends the single character.
        // Indexes whose comparison would run past the end append nothing, so without repeats the
        // last 2*step-1 characters drop out: "abcd" with step 1 gives "abc".
        String output = "";
        int length = input.length();
        for(int index =0 ; index < length ; index++) {
            boolean matches = true;
            int pos = 0;
            for (pos = 0; pos < step; pos++) {
                if (pos + index + step >= length) {
                    matches = false;
                    break;
                }
                char c1 = input.charAt(pos + index);
                char c2 = input.charAt(pos + index + step);
                matches = matches && (c1== c2);

            }
            if (pos >= step) {
                if(matches){
                    index = index + step - 1;
                }
                else {
                    //Add single character to output string
                    output += input.charAt(index);
                }
            }
        }
        return output;
    }


    public static int validatePassword(String Username, String password, ResourceProvider manager) {
        if (Username == null || password == null) {
            return 5;
        }
        // Only a too-short password returns 1; every other rejection before scoring returns 5,
        // which getPasswordErrorMessage then re-examines to pick a message.
        if (password.length() < manager.getInteger(R.integer.password_text_limit)) {
            return 1;
        }
        if (password.length() > manager.getInteger(R.integer.password_text_max_limit)) {
            return 5;
        }
        if (Username.equalsIgnoreCase(password)) {
            return 5;
        }

        if (!matchesRegex("/[0-9]/", password)) {
            return 5;
        }
        if (!matchesRegex("/[A-Z]/", password)) {
            return 5;
        }
        // The score starts at 4 per character plus 10, and each repetition pass adds output length
        // minus password length, which is never positive. For "Abcdefg1" (length 8, no repeats,
        // assuming 8 is within the length limits): 42, then -1, -3, -5 and -7 for steps 1 to 4
        // give 26, plus 10 for mixed case gives 36, so the method returns 3.
        int passwordStrength = 0;
        int passwordLength = password.length();

        passwordStrength = passwordStrength + passwordLength * 4 + 10;
        String remainingCharactersAfterOneRepetition = removeRepeatingSequences(1, password);
        int repeatedCharacterCount = remainingCharactersAfterOneRepetition.length() - passwordLength;
        passwordStrength = passwordStrength + repeatedCharacterCount;

        remainingCharactersAfterOneRepetition = removeRepeatingSequences(2, password);
        repeatedCharacterCount = remainingCharactersAfterOneRepetition.length() - passwordLength;
        passwordStrength = passwordStrength + repeatedCharacterCount;

        remainingCharactersAfterOneRepetition = removeRepeatingSequences(3, password);
        repeatedCharacterCount = remainingCharactersAfterOneRepetition.length() - passwordLength;
        passwordStrength = passwordStrength + repeatedCharacterCount;

        remainingCharactersAfterOneRepetition = removeRepeatingSequences(4, password);
        repeatedCharacterCount = remainingCharactersAfterOneRepetition.length() - passwordLength;
        passwordStrength = passwordStrength + repeatedCharacterCount;

        //Regex expression for at least 3 numbers in the password
        String numbersRegex = "/[0-9].*[0-9].*[0-9]/";
        //Regex expression for at least 2 symbol characters in the password
        String symbolRegex = "/[!@#$%^&*?_~,].*[!@#$%^&*?_~,]/";
        //Regex expression for at least one symbol character in the password
        String singleSymbolRegex = "/[!@#$%^&*?_~,]/";
        //Regex expression for at least one uppercase and one lowercase character in the password
        String mixedCaseRegex = "/[A-Z]/";
        String mixedSmallCaseRegex = "/[a-z]/";
        String numberRegex = "/[0-9]/";

        //If exists atleast 3 numbers inside the password
        if (matchesRegex(numbersRegex, password)) {
            passwordStrength = passwordStrength + 5;
        }
        //If exists atleast 2 symbol characters inside the password
        if (matchesRegex(symbolRegex, password)) {
            passwordStrength = passwordStrength + 5;
        }
        //If exists atleast one uppercase and one lowercase character inside the password
        if ((matchesRegex(mixedCaseRegex, password) && matchesRegex(mixedSmallCaseRegex, password))) {
            passwordStrength = passwordStrength + 10;
        }

        //If number and symbol exists
        if ((matchesRegex(numberRegex, password) && matchesRegex(singleSymbolRegex, password))) {
            passwordStrength = passwordStrength + 15;
        }
        //If letter and symbol exists
        if ((matchesRegex("/[a-zA-Z]/", password) && matchesRegex(singleSymbolRegex, password))) {
            passwordStrength = passwordStrength + 15;
        }

        if (passwordStrength < 34) {
            return 2;
        }
        if (passwordStrength < 68) {
            return 3;
        }
        return 4;
    }

    public static String getPasswordHistoryError(String password,
                                                 HashMap<String,
                                                         List<String>> passwordHistory,
                                                 ResourceProvider manager)
    {
        if (password == null || password.isEmpty()) {
            return "";
        }
        // Null or empty input returns an empty string; only the list stored under the key "AA201"
        // is searched, and a hit returns the already-used message.
        for (String passwordOrigin: passwordHistory.keySet() ) {

            if (passwordOrigin.equals("AA201")) {
                List<String> usersPasswordHistory = passwordHistory.get(passwordOrigin);

                //Passwords must be in sorted order. If password match, binary search returns positive value
                if (Collections.binarySearch(usersPasswordHistory, password) >= 0) {
                    return manager.getString(R.string.password_change_already_used_before_short);
                }
            }
        }
        return "";
    }

    public static String getPasswordErrorMessage(String password, String Username, int result, ResourceProvider manager) {
        if (password.isEmpty()) {
            return "";
        }
        int invalidMessage = 0;

        // Code 1 maps to the too-short message; code 5 tries the username, digit-and-uppercase,
        // uppercase and digit checks in that order. A code-5 password failing none of them, such
        // as an over-long one, and codes 2 to 4 fall to default and return a single space rather
        // than an empty string.
        switch (result) {
            case 1:
                invalidMessage = R.string.password_change_too_short;
                break;
            case 5:
                if(Username.equalsIgnoreCase(password)){
                    invalidMessage = R.string.password_change_cannot_be_equal_to_username;
                    break;
                }
                if (!matchesRegex("/[0-9]/", password) && !matchesRegex("/[A-Z]/", password)) {
                    invalidMessage = R.string.password_change_include_number_and_upper_case;
                    break;
                }
                if (!matchesRegex("/[A-Z]/", password)) {
                    invalidMessage = R.string.password_change_include_upper_case;
                    break;
                }
                if (!matchesRegex("/[0-9]/", password)) {
                    invalidMessage = R.string.password_change_include_number;
                    break;
                }
            default:
                return " ";
        }
        return manager.getString(invalidMessage);

    }

    /**
     * Returns false for a null pattern or input; RegexUtils reports a match by filling the
     * supplied group list, which is then discarded.
     */
    private static boolean matchesRegex(String regex, String input){
        if(regex==null || input==null){
            return false;
        }
        List<String> regexGroups = new ArrayList<>();
        boolean match = RegexUtils.matchWithGroups(regex, input, regexGroups);
        return match;
    }
}
