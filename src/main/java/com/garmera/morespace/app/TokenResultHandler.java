/*
 * TokenListener that completes a CompletionCallback with a token. onToken returns true only after
 * completing with a TokenInfo built from the token's value, expiry and issue time. onFailure
 * forwards the exception to fail and also returns true.
 */
package com.garmera.morespace.app;

public final class TokenResultHandler implements TokenListener {
    public final TokenFilter filter;
    public final CompletionCallback callback;

    public TokenResultHandler(TokenFilter filter, CompletionCallback callback) {
        this.filter = filter;
        this.callback = callback;
    }

    @Override
    public final boolean onToken(TokenResponse token) {
        // A status other than 4, or a token the filter skips, returns false. Status 4 with a null
        // value logs "Null token" and also returns false, so only a non-null value completes the
        // callback.
        if (token.status == 4 && !filter.shouldSkip(token)) {
            if (token.tokenValue != null) {
                TokenInfo result = new TokenInfo(token.tokenValue, token.expiresIn, token.issuedAt);
                callback.completion.complete(result);
                return true;
            }
            AppLogger.log("Null token");
        }
        return false;
    }

    @Override
    public final boolean onFailure(Exception exc) {
        callback.fail(exc);
        return true;
    }
}
