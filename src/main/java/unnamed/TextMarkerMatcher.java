/*
 * A matcher that compares one span of a character sequence with a stored string. On an exact match
 * it sets the value 4 in the match state's flags while keeping the two lowest bits. The text is
 * given directly, or taken from a TextSpec and resolved against a context when the spec asks for
 * it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Checks whether a text range equals the stored text and, if so, marks it in the match state.
 */
public final class TextMarkerMatcher implements Matcher2 {
    public static final Object LOCK = new Object();
    public static volatile InstanceCache instanceCache;

    public final int mode;
    public final String text;

    public TextMarkerMatcher(Context context, TextSpec traceString) {
        // Matchers built from a context always use mode 0, so their toString is the default object
        // form.
        mode = 0;
        if (traceString.needsResolve()) {
            text = ResourceResolver.resolve(context, traceString.getText());
        } else {
            text = traceString.getText();
        }
    }

    public TextMarkerMatcher(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public boolean matchSegment(final CharSequence texts,
                                final int beginOffset, final int endOffset, MatchState state) {
        // On a mismatch the method returns true and leaves the state untouched. A match returns
        // false after marking the state. For example, text "ab" against "xaby" with offsets 1 and
        // 3 matches.
        if (!TextUtils.equals(texts.subSequence(beginOffset, endOffset), text)) {
            return true;
        }
        // Bits 0 and 1 are kept, all others are cleared, and then 4 is set: flags 9 becomes 5, and
        // flags 7 stays 7.
        state.flags = state.flags & 3 | 4;
        return false;
    }

    @Override
    public String toString() {
        switch (mode) {
            // Only mode 2 prints the text in angle brackets, for example <abc>.
            case 2:
                final StringBuilder builder = new StringBuilder();
                builder.append('<');
                builder.append(text);
                builder.append('>');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public Object unwrap() {
        return this;
    }
}
