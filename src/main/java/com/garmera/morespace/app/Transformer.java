package com.garmera.morespace.app;

public interface Transformer {
    Object apply(Object input);

    void rotate(float degrees, float pivotX, float pivotY);

    void translate(float dx, float dy);
}
