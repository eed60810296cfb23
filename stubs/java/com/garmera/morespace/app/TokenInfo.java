// Stand-in for a Firebase Installations internal class (an auth token result), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class TokenInfo {
    public final String token;
    public final long expiresIn;
    public final long issuedAt;

    public TokenInfo(String token, long expiresIn, long issuedAt) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.issuedAt = issuedAt;
    }
}
