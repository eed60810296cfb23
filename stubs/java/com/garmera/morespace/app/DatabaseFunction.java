// Stand-in for a Firebase datatransport internal interface (work done on its database), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface DatabaseFunction {
    Object apply(Object database);
}
