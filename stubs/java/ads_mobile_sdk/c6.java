// Stand-in for the Google ads SDK's obfuscated class c6 (its persistent cache directory), so the app's code compiles and runs.
package ads_mobile_sdk;

import java.io.File;

public final class c6 {
    public File a;
    // whether the directory was seen to exist
    public boolean b;

    // the file of that name in the directory, or null for a name that leaves it
    public File b(String fileName) {
        File file = new File(a, fileName);
        return a.equals(file.getParentFile()) ? file : null;
    }
}
