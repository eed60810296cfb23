package com.garmera.morespace.app;

// Where an installation's id and auth token come from (a LabelClient).
public interface LabelSource {
}
