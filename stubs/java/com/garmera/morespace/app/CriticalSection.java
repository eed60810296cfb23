// Stand-in for a Firebase datatransport internal interface (work run while its store is held), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface CriticalSection {
    Object execute();
}
