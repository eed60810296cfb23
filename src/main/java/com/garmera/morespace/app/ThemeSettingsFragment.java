/*
 * Builds a settings page listing three theme choices as rows, each with an icon, title, summary
 * and radio button, and checks the row whose mode matches the saved theme mode. `onCreateView`
 * inflates the layout and keeps the container and toolbar in `binding`. `onViewCreated` sets up
 * the toolbar and fills the container with rows and dividers, and `onDestroyView` clears
 * `binding`. Each row carries its mode as a tag and sends clicks to a `DispatchingClickListener`
 * holding its option.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import kotlin.collections.CollectionsKt;

import np.NPFog;

public final class ThemeSettingsFragment extends Fragment {
	/**
	 * Holds the root, the theme container (`second`) and the toolbar (`third`). It is non-null
	 * only between a successful `onCreateView` and `onDestroyView`.
	 */
	public ViewBindingHolder binding;

	/**
	 * Modes -1, 1 and 2 are compared with the stored mode, and list order is display order. A
	 * stored mode matching none of them leaves every radio button unchecked.
	 */
	public final List<ThemeOption> themeOptions = CollectionUtils.listOf(new ThemeOption[]{
			new ThemeOption(-1, R.drawable.ic_settings_appearance, R.string.settings_system_default, R.string.settings_theme_system_summary),
			new ThemeOption(1, R.drawable.ic_settings_sun, R.string.settings_theme_light, R.string.settings_theme_light_summary),
			new ThemeOption(2, R.drawable.ic_settings_moon, R.string.settings_theme_dark, R.string.settings_theme_dark_summary)});

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		StringDecoder.decode(new byte[]{}, new byte[]{});
		layoutInflater.getClass();
		View inflate = layoutInflater.inflate(NPFog.decode(2143931143), viewGroup, false);
		int id = R.id.theme_container;
		// `id` is updated before each lookup, so after a failed lookup it names the view that was
		// missing.
		LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
		if (linearLayout != null) {
			id = R.id.toolbar;
			MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, id);
			if (materialToolbar != null) {
				binding = new ViewBindingHolder((CoordinatorLayout) inflate, linearLayout, materialToolbar);
				StringDecoder.decode(new byte[]{}, new byte[]{});
				inflate.getClass();
				return (CoordinatorLayout) inflate;
			}
		}
		// Reached when either view is absent. The missing view's resource name goes to
		// `AppLogger.error`, and if that returns, no view is returned.
		String resourceName = inflate.getResources().getResourceName(id);
		AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName), null);
		return null;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Clearing the binding drops the references to the old views once the fragment's view is
		// gone.
		binding = null;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		StringDecoder.decode(new byte[]{}, new byte[]{});
		view.getClass();
		ViewBindingHolder viewBindingHolder = binding;
		// The `getClass` call throws at once if `onCreateView` did not set a binding.
		viewBindingHolder.getClass();
		MaterialToolbar toolbar = (MaterialToolbar) viewBindingHolder.third;
		toolbar.setTitle(R.string.settings_appearance_title);
		toolbar.setNavigationOnClickListener(new ClickListener(this, (byte) 1));
		toolbar.setTitleTextColor(toolbar.getResources().getColor(R.color.title_color, null));
		Context context = requireContext();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		// The stored mode is read once, so every row compares against the same value.
		int currentMode = ThemePreferences.getThemeMode(context);
		ViewBindingHolder viewBindingHolder2 = binding;
		viewBindingHolder2.getClass();
		((LinearLayout) viewBindingHolder2.second).removeAllViews();
		List<ThemeOption> themeOptions = this.themeOptions;
		int i = 0; // 用于追踪索引
		for (ThemeOption option : themeOptions) {
			// `i` counts rows and goes negative only on int overflow.
			if (i < 0) {
				CollectionUtils.throwIndexOverflow();
				throw null;
			}
			int mode = option.mode;
			LayoutInflater inflater = getLayoutInflater();
			ViewBindingHolder viewBindingHolder3 = binding;
			viewBindingHolder3.getClass();
			// The row is inflated with the container as parent, but its root is added explicitly
			// further down.
			LanguageRowBinding row = LanguageRowBinding.inflate(inflater, (LinearLayout) viewBindingHolder3.second);
			ImageView imageView = (ImageView) row.iconView;
			LinearLayout root = (LinearLayout) row.root;
			StringDecoder.decode(new byte[]{}, new byte[]{});
			((TextView) row.leadingText).setVisibility(View.GONE);
			imageView.setVisibility(View.VISIBLE);
			imageView.setImageResource(option.iconRes);
			// A 44dp frame holds a 24dp icon inset 10dp from the start; at density 2.0 that is an
			// 88px frame and a 48px icon.
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx(44), dpToPx(44));
			layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
			((View) row.iconFrame).setLayoutParams(layoutParams);
			FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(dpToPx(24), dpToPx(24));
			iconParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
			iconParams.setMarginStart(dpToPx(10));
			imageView.setLayoutParams(iconParams);
			android.view.ViewGroup.LayoutParams textParams = ((LinearLayout) row.textContainer).getLayoutParams();
			StringDecoder.decode(new byte[]{}, new byte[]{});
			textParams.getClass();
			((LinearLayout.LayoutParams) textParams).setMarginStart(dpToPx(3));
			((TextView) row.titleView).setText(option.titleRes);
			((TextView) row.summaryView).setText(option.summaryRes);
			RadioButton radioButton = (RadioButton) row.radioButton;
			// Only the matching row is checked; for example, a stored mode of 2 checks only the
			// dark row.
			radioButton.setChecked(mode == currentMode);
			root.setMinimumHeight(dpToPx(66));
			// The mode is kept on the row view as an `Integer` tag.
			root.setTag(Integer.valueOf(mode));
			root.setOnClickListener(new DispatchingClickListener(this, option, (byte) 1));
			ViewBindingHolder viewBindingHolder4 = binding;
			viewBindingHolder4.getClass();
			((LinearLayout) viewBindingHolder4.second).addView(root);
			// A divider follows every row except the last. With three options, `i` = 0 and 1 get
			// dividers, giving row, divider, row, divider, row.
			if (i < CollectionsKt.getLastIndex(themeOptions)) {
				ViewBindingHolder viewBindingHolder5 = binding;
				viewBindingHolder5.getClass();
				LinearLayout linearLayout = (LinearLayout) viewBindingHolder5.second;
				View divider = new View(requireContext());
				divider.setBackgroundColor(335544320);
				// The divider is exactly 1 pixel high, not 1dp, spans the full width and is inset
				// 12dp from the start.
				ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
				marginLayoutParams.setMarginStart(dpToPx(12));
				divider.setLayoutParams(marginLayoutParams);
				linearLayout.addView(divider);
			}
			i++; // 递增索引
		}
	}

	public final int dpToPx(int dp) {
		Resources resources = getResources();
		// The cast truncates toward zero: 3dp at density 2.625 is 7.875, which becomes 7 px.
		return (int) (dp * resources.getDisplayMetrics().density);
	}
}
