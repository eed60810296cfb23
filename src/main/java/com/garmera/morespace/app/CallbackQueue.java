package com.garmera.morespace.app;

import androidx.lifecycle.MutableLiveData;

/** A live value that observers follow. */
public class CallbackQueue extends MutableLiveData<Object> {
}
