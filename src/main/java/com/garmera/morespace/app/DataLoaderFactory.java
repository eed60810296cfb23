package com.garmera.morespace.app;

// Builds an image model loader (a Glide ModelLoaderFactory).
public interface DataLoaderFactory {
    DataLoader build(CloneEngineClient context);
}
