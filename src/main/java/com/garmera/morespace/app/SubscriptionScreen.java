package com.garmera.morespace.app;

import androidx.fragment.app.Fragment;

// A subscription screen whose values come from the remote config, kept in its preferences.
public class SubscriptionScreen extends Fragment {
    public static final String PREFS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public ScreenBinding binding;
}