package com.garmera.morespace.app;

import androidx.fragment.app.Fragment;

import java.util.concurrent.ExecutorService;

// A screen whose dialog buttons (ThemeChoiceClickListener) run its actions, by kind, on its action runner.
public abstract class DialogOwnerScreen extends Fragment {

    public abstract ExecutorService getActionRunner();

    public abstract void runAction(byte kind);
}
