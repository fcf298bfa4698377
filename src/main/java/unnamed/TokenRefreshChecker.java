package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 檢查 Token 是否需要刷新
 */
public final class TokenRefreshChecker {
    /**
     * Matches a whole string of 'A' followed by exactly 38 word characters or hyphens, 39 in
     * total.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static TokenRefreshChecker INSTANCE;
    public final Clock clock;

    public TokenRefreshChecker(final Clock clock) {
        this.clock = clock;
    }

    /**
     * Checks the token to determine whether or not it requires refresh.
     * A token counts as expiring one hour before its actual expiry.
     *
     * @param authToken The entry containing the token and its time fields.
     */
    public final boolean needsRefresh(AuthToken authToken) {
        // An empty token always needs refresh.
        if (!TextUtils.isEmpty(authToken.authToken)) {
            long expiration = authToken.tokenCreationEpochInSecs + authToken.expiresInSecs;
            // Throws NullPointerException when clock is null. The time itself comes from
            // System.currentTimeMillis, not from clock.
            clock.getClass();
            long nowSeconds = System.currentTimeMillis() / 1000;
            // The token must outlast now by at least 3600 seconds. With expiry 10000 and now 6500,
            // 10000 < 10100, so it needs refresh.
            if (expiration >= nowSeconds + 3600) {
                return false;
            }
        }
        return true;
    }
}
