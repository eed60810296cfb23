package com.garmera.morespace.app;

import java.util.List;
import java.util.RandomAccess;

// protobuf Internal.ProtobufList: the list behind a repeated field.
public interface FieldList extends List, RandomAccess {
    FieldList mutableCopyWithCapacity(int capacity);
}
