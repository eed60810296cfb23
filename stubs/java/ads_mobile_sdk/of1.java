// Stand-in for the Google ads SDK's obfuscated class of1 (ad loader dispatcher: runs a load block as a coroutine), so the app's code compiles and runs.
package ads_mobile_sdk;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class of1 {

    public void a(Function2 block) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, block);
    }
}
