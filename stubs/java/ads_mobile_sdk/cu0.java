// Stand-in for the Google ads SDK's obfuscated class cu0 (base of its consent data messages: n() gives a builder of the message), so the app's code compiles and runs.
package ads_mobile_sdk;

import com.garmera.morespace.app.GeneratedMessageLiteBase;
import com.garmera.morespace.app.MessageBuilderBase;

public abstract class cu0 extends GeneratedMessageLiteBase {
    public abstract MessageBuilderBase n();
}
