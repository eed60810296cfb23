// Stand-in for a Firebase Installations internal class (tells a token that is about to expire), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.concurrent.TimeUnit;

public final class TokenFilter {
    public static final long REFRESH_BEFORE_SECONDS = TimeUnit.HOURS.toSeconds(1);

    // A token that expires within the hour is not handed out.
    public final boolean shouldSkip(TokenResponse token) {
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        return token.issuedAt + token.expiresIn < now + REFRESH_BEFORE_SECONDS;
    }
}