package com.garmera.morespace.app;

// What an HttpRequest works out from its headers once and keeps.
public final class RequestExtras {
}
