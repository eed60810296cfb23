package com.garmera.morespace.app;

// Loads the data of an image model (a Glide ModelLoader).
public interface DataLoader {
}
