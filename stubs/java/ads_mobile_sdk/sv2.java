// Stand-in for the Google ads SDK's obfuscated class sv2 (holds the request configuration as a delegated property), so the app's code compiles and runs.
package ads_mobile_sdk;

public final class sv2 {
    public static final Object[] b = {"requestConfiguration"};
    public final Property a = new Property();

    // a settable property: setValue(owner, property, value) keeps the value
    public static final class Property {
        public Object value;

        public void setValue(Object owner, Object property, Object value) {
            this.value = value;
        }
    }
}
