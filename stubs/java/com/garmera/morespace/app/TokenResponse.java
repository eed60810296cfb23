// Stand-in for a Firebase Installations internal class (a stored installation entry: its state and auth token), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class TokenResponse {
    // 4: registered
    public final int status;
    public final String tokenValue;
    // seconds
    public final long expiresIn;
    public final long issuedAt;

    public TokenResponse(int status, String tokenValue, long expiresIn, long issuedAt) {
        this.status = status;
        this.tokenValue = tokenValue;
        this.expiresIn = expiresIn;
        this.issuedAt = issuedAt;
    }
}
