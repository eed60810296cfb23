package com.garmera.morespace.app;

// Gson's Gson under the app's name: the owner that adapter factories are asked on behalf of. The files
// here only hand it on.
public final class JsonMapper {
}
