package com.garmera.morespace.app;

// The ads SDK's object graph (ads_mobile_sdk.db0).
public interface ServiceGraph {
}
