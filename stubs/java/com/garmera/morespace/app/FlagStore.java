// Stand-in for the Google ads SDK's store of its gads: flags (none is set, so each flag reads its default), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class FlagStore {
}
