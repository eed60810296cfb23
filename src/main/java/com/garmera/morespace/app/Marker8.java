package com.garmera.morespace.app;

public final class Marker8 {
}
