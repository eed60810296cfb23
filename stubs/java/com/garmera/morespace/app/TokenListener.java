// Stand-in for a Firebase Installations internal interface (told of the installation's state), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface TokenListener {
    boolean onToken(TokenResponse token);

    boolean onFailure(Exception exception);
}
