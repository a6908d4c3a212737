/*
 * Injects a script string into an HTML document at the first usable anchor point, for code that
 * hands the result to a web view. rewrite tries seven case-insensitive patterns in a fixed order
 * and stops at the first one that matches outside a marked section. Matches are skipped when they
 * start inside a span found by findExcludedRanges. insertAfterMatch places the script right after
 * a match, while insertBeforeMatch rebuilds the match around it. If nothing matches, the script is
 * put in front of the whole document.
 */
package app.webview.bridge;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import runtime.strings.StringCipher;
import runtime.dispatch.InvocationDispatcher;

class ScriptRewriter {

    /**
     * All patterns are compiled once, when the class loads, from encrypted pattern text. They are
     * matched case-insensitively, so a tag's letter case does not change which anchor is chosen.
     */
    private static final Pattern scriptOpenPattern = Pattern.compile(StringCipher.decryptString("216e333dde121624e1f7b6524fd39e69fbab3c7267ac06a2d34aeafd36e103ed"), Pattern.CASE_INSENSITIVE);
    private static final Pattern headPattern = Pattern.compile(StringCipher.decryptString("216e333dde121624e1f7b6524fd39e69ac32d455c2b8cc8ff4e0c0419c9b34fe"), Pattern.CASE_INSENSITIVE);
    private static final Pattern bodyPattern = Pattern.compile(StringCipher.decryptString("0ac3643fde1918731213c0ad0c6c2ba0f46ba1eadcec25108f8642d80ee6832c"), Pattern.CASE_INSENSITIVE);
    private static final Pattern scriptTagPattern = Pattern.compile(StringCipher.decryptString("0ac3643fde1918731213c0ad0c6c2ba0a063c8e49fc4577f1441975119fe50cc"), Pattern.CASE_INSENSITIVE);
    private static final Pattern closePattern = Pattern.compile(StringCipher.decryptString("5a5b308f558ced8b1ba81795b2ec4544f46ba1eadcec25108f8642d80ee6832c"), Pattern.CASE_INSENSITIVE);
    private static final Pattern functionPattern = Pattern.compile(StringCipher.decryptString("5a5b308f558ced8b1ba81795b2ec4544a063c8e49fc4577f1441975119fe50cc"), Pattern.CASE_INSENSITIVE);
    private static final Pattern endPattern = Pattern.compile(StringCipher.decryptString("d9851261d5c2acfaf4e11ef98cd9d6d3af59931dc7e99e7fd99b7278b8caa21c"), Pattern.CASE_INSENSITIVE);

    /**
     * Note the argument order: script comes first here, but rewrite takes html first. The script
     * is wrapped between two fixed strings before it is inserted.
     */
    static String wrapValue(String script, String html) {
        return rewrite(html, StringCipher.decryptString("f04d1cd74301d6faf4d5ecf646800aee47e94ff66007cb2208280b3bf97edfc6") + script + StringCipher.decryptString("e29827b1fae7cdb8bb00035aee90aecd"));
    }

    /**
     * Both ends of a range count, so a position equal to range[1] is excluded too. A null array
     * excludes nothing.
     */
    private static boolean isExcluded(int pos, int[][] ranges) {
        if (ranges != null) {
            for (int[] range : ranges) {
                if (pos >= range[0] && pos <= range[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes into sb only when it succeeds. rewrite reuses one builder across its attempts, so a
     * failed attempt must leave sb empty for the next pattern.
     */
    private static boolean insertAfterMatch(String html, StringBuilder sb, Pattern pattern, String value, int[][] ranges) {
        Matcher matcher = pattern.matcher(html);
        int start = 0;
        while (matcher.find(start)) {
            int matchPos = matcher.start();
            // Searching resumes after the rejected match, so a match that overlaps an excluded one
            // is not considered.
            start = matcher.end();
            if (!isExcluded(matchPos, ranges)) {
                sb.append(html.substring(0, matcher.end()));
                sb.append(value);
                sb.append(html.substring(matcher.end()));
                return true;
            }
        }
        return false;
    }

    // Start/end offsets of each marked section; matches starting inside them are skipped.
    private static int[][] findExcludedRanges(String html) {
        ArrayList<int[]> ranges = new ArrayList<>();
        int pos = 0;
        int len = html.length();
        while (pos < len) {
            // A span runs from the opening marker to the start of the next closing marker. That
            // same start offset is stored as the span's end.
            int comStart = html.indexOf(StringCipher.decryptString("eb31639862ede4a60f697579a9104c8c"), pos);
            if (comStart < 0) {
                break;
            }
            int comEnd = html.indexOf(StringCipher.decryptString("7eb620787ca51edded1128309dedc125"), comStart);
            if (comEnd >= 0) {
                ranges.add(new int[]{comStart, comEnd});
                // Scanning resumes after the whole closing marker, so markers nested inside a span
                // are ignored. For example, an opener at 10 and a closer at 30 store [10, 30], and
                // the search continues at 30 plus the marker's length.
                pos = comEnd + StringCipher.decryptString("7eb620787ca51edded1128309dedc125").length();
            } else {
                // An opener with no closer shields everything from there to the end of the
                // document.
                ranges.add(new int[]{comStart, len});
                pos = len;
            }
        }
        return ranges.toArray(new int[0][]);
    }

    // Tries each pattern in turn; without any usable match the script is prepended.
    static String rewrite(String html, String script) {
        InvocationDispatcher.obfuscate(253, null, new Object[]{html, StringCipher.decryptString("efc6b1325997a52b57ccf51a42288497b3e033a19c7e8c64e0383002c5d5a60c")});
        int[][] ranges = findExcludedRanges(html);
        // Spare capacity of 16 covers the fixed strings that insertBeforeMatch adds. Both html and
        // script must be non-null, because the length of each is read.
        StringBuilder sb = new StringBuilder(html.length() + script.length() + 16);

        // The order of these attempts sets the priority between anchors. Reordering them moves
        // where the script lands in documents that contain several anchors.
        if (insertBeforeMatch(html, sb, headPattern, script, ranges)) {
            return sb.toString();
        }
        if (insertAfterMatch(html, sb, scriptOpenPattern, script, ranges)) {
            return sb.toString();
        }
        if (insertBeforeMatch(html, sb, scriptTagPattern, script, ranges)) {
            return sb.toString();
        }
        if (insertAfterMatch(html, sb, bodyPattern, script, ranges)) {
            return sb.toString();
        }
        if (insertBeforeMatch(html, sb, functionPattern, script, ranges)) {
            return sb.toString();
        }
        if (insertAfterMatch(html, sb, closePattern, script, ranges)) {
            return sb.toString();
        }
        if (insertAfterMatch(html, sb, endPattern, script, ranges)) {
            return sb.toString();
        }

        // This is reached when every pattern is absent or falls inside an excluded span.
        return script + html;
    }

    // Cuts the match two characters before its end and re-emits its first group after the value.
    private static boolean insertBeforeMatch(String html, StringBuilder sb, Pattern pattern, String value, int[][] ranges) {
        // The pattern must define capture group 1 and its match must be at least two characters
        // long. Otherwise group(1) or the substring call throws.
        Matcher matcher = pattern.matcher(html);
        int start = 0;
        while (matcher.find(start)) {
            int matchPos = matcher.start();
            start = matcher.end();
            if (!isExcluded(matchPos, ranges)) {
                // The match's last two characters are not copied here. A match ending at offset 50
                // keeps html[0..48), then emits the inserted pieces and group 1, then resumes at
                // 50.
                sb.append(html.substring(0, matcher.end() - 2));
                sb.append(StringCipher.decryptString("fbab3c7267ac06a2d34aeafd36e103ed"));
                sb.append(value);
                sb.append(StringCipher.decryptString("8ab88fa6237c3253d186ddbd13fdd853"));
                sb.append(matcher.group(1));
                sb.append(StringCipher.decryptString("fbab3c7267ac06a2d34aeafd36e103ed"));
                sb.append(html.substring(matcher.end()));
                return true;
            }
        }
        return false;
    }
}
