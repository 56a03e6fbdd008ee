package com.drararo.streamline3admin.common.utilities;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {
    /**
     * Keyed by the full delimited string with its options; fullPattern is not part of the key, so
     * a pattern keeps the padding it was first compiled with.
     */
    private static HashMap<String, Pattern> patternCache = new HashMap<String, Pattern>();

    private static Pattern compilePattern( String pattern, boolean fullPattern){
        //Return previous pattern if computed before
        if(patternCache.containsKey(pattern)){
            return patternCache.get(pattern);
        }

        //Determine the delimiters
        char startDelim = pattern.charAt(0);
        // Bracket delimiters close with their pair, any other character closes with itself;
        // lastIndexOf takes the final one, so "/a/b/i" has body "a/b" and options "i".
        int endDelim = pattern.lastIndexOf( startDelim == '<' ? '>' : (startDelim == '{' ? '}' : (startDelim == '[' ? ']' : (startDelim == '(' ? ')' : startDelim))));

        if (endDelim == -1)
        {
            //Error, no ending delimiter -> invalid pattern
            throw new RuntimeException("Invalid pattern: " + pattern );
        }

        //Extract options, if any
        char[] patternOptions = pattern.substring( endDelim + 1 ).toCharArray();

        //Translate to flags
        int flags = 0;

        // Unknown option letters are ignored.
        for( char option : patternOptions )
        {
            switch( option )
            {
                case 's':
                    flags |= Pattern.DOTALL;
                    break;
                case 'd':
                    flags |= Pattern.UNIX_LINES;
                    break;
                case 'm':
                    flags |= Pattern.MULTILINE;
                    break;
                case 'i':
                    flags |= Pattern.CASE_INSENSITIVE;
                    break;
                case 'x':
                    flags |= Pattern.COMMENTS;
                    break;
                case 'u':
                    flags |= Pattern.UNICODE_CASE;
                    break;
            }
        }
        String patternString = pattern.substring( 1, endDelim );
        //A full pattern must match the whole input, so pad it with .*? unless it is anchored
        if(fullPattern){
            // "[0-9]" becomes ".*?(?:[0-9]).*?", so matches() behaves like a search anywhere in the
            // input.
            String paddedPattern = "(?:" + patternString + ")";
            if(patternString.charAt(0) != '^') {
                paddedPattern = ".*?" + paddedPattern;
            }
            if(patternString.charAt(patternString.length()-1) != '$') {
                paddedPattern = paddedPattern + ".*?";
            }
            patternString = paddedPattern;
        }
        Pattern compiledPattern = Pattern.compile(patternString, flags );

        //Store in the cache
        patternCache.put( pattern, compiledPattern );

        return compiledPattern;
    }

    public static boolean matchWithGroups(String pattern, String input, List<String> groups)

    {
        //Setup the matcher
        Matcher match = compilePattern(pattern, true).matcher(input);
        int groupCount = match.groupCount();

        //Clear groups container if exists
        if(groups!=null){
            groups.clear();
        }

        //Match the pattern within the input
        if(match.matches()){
            for(int group = 0; group <= groupCount; group++){
                if(groups!=null){
                    groups.add(match.group(group));
                }
            }
        }
        // groups must be non-null; on a match group 0 is always added, so a non-empty list means
        // the input matched.
        return groups.size() > 0 ;
    }
}
