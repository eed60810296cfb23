// Stand-in for a Firebase datatransport internal class (the client of a log request), so the app's code compiles and runs.
package com.garmera.morespace.app;

public abstract class ClientInfoBase {
}
