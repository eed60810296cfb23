package com.garmera.morespace.app;

// Work on a screen, by kind: 1 builds its views again, so that they show the values stored since.
public final class ScreenAction implements Runnable {
    public final SubscriptionScreen screen;
    public final byte kind;

    public ScreenAction(SubscriptionScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (screen.isAdded()) {
            screen.getParentFragmentManager().beginTransaction().detach(screen).attach(screen).commitAllowingStateLoss();
        }
    }
}
