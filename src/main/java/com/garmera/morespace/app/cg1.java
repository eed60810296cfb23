package com.garmera.morespace.app;

import java.util.List;
import java.util.RandomAccess;

public interface cg1 extends List, RandomAccess {
    cg1 l(int i);
}
