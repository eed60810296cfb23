package com.garmera.morespace.app;

import androidx.activity.result.contract.ActivityResultContract;

// An activity-result contract as ActivityLauncher hands it to its ResultRegistry.
public abstract class ByteCodec extends ActivityResultContract<Object, Object> {
}
