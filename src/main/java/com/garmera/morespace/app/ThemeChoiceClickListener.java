/*
 * Handles a dialog button click by its stored mode and ignores which button was pressed. Modes 0
 * and 1 submit an `OwnerAction` to the owner's action runner carrying the opposite byte (1 and 0),
 * and any other mode opens `SubscriptionFragment`.
 */
package com.garmera.morespace.app;

import android.content.DialogInterface;

/*
 * 对话框按钮的点击监听，按 mode 分派不同操作
 */
public final class ThemeChoiceClickListener implements DialogInterface.OnClickListener {
	public final byte mode;
	public final DialogOwnerScreen owner;

	public ThemeChoiceClickListener(DialogOwnerScreen views, byte mode) {
		this.mode = mode;
		owner = views;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		switch (mode) {
			case 0: {
				owner.getActionRunner().submit(new OwnerAction(owner, (byte) 1));
				return;
			}
			case 1: {
				owner.getActionRunner().submit(new OwnerAction(owner, (byte) 0));
				return;
			}
			default: {
				Navigator.open(owner.requireContext(), SubscriptionFragment.class, null);
				return;
			}
		}
	}
}
