package com.garmera.morespace.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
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
	public ViewBindingHolder binding;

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
		String resourceName = inflate.getResources().getResourceName(id);
		AppLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName), null);
		return null;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		StringDecoder.decode(new byte[]{}, new byte[]{});
		view.getClass();
		ViewBindingHolder viewBindingHolder = binding;
		viewBindingHolder.getClass();
		MaterialToolbar toolbar = (MaterialToolbar) viewBindingHolder.third;
		toolbar.setTitle(R.string.settings_appearance_title);
		toolbar.setNavigationOnClickListener(new ClickListener(this, (byte) 1));
		toolbar.setTitleTextColor(toolbar.getResources().getColor(R.color.title_color, null));
		Context context = requireContext();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		int b = ThemePreferences.getThemeMode(context);
		ViewBindingHolder viewBindingHolder2 = binding;
		viewBindingHolder2.getClass();
		((LinearLayout) viewBindingHolder2.second).removeAllViews();
		List<ThemeOption> themeOptions = this.themeOptions;
		int i = 0; // 用于追踪索引
		for (ThemeOption option : themeOptions) {
			if (i < 0) {
				CollectionUtils.throwIndexOverflow();
				throw null;
			}
			int b2 = option.mode;
			LayoutInflater l = getLayoutInflater();
			ViewBindingHolder viewBindingHolder3 = binding;
			viewBindingHolder3.getClass();
			LanguageRowBinding n = LanguageRowBinding.inflate(l, (LinearLayout) viewBindingHolder3.second);
			ImageView imageView = (ImageView) n.iconView;
			LinearLayout root = (LinearLayout) n.root;
			StringDecoder.decode(new byte[]{}, new byte[]{});
			((TextView) n.leadingText).setVisibility(8);
			imageView.setVisibility(0);
			int i2 = option.iconRes;
			imageView.setImageResource(i2);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx(44), dpToPx(44));
			layoutParams.gravity = 8388627;
			((View) n.iconFrame).setLayoutParams(layoutParams);
			FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(dpToPx(24), dpToPx(24));
			layoutParams2.gravity = 8388627;
			layoutParams2.setMarginStart(dpToPx(10));
			imageView.setLayoutParams(layoutParams2);
			android.view.ViewGroup.LayoutParams layoutParams3 = ((LinearLayout) n.textContainer).getLayoutParams();
			StringDecoder.decode(new byte[]{}, new byte[]{});
			layoutParams3.getClass();
			((LinearLayout.LayoutParams) layoutParams3).setMarginStart(dpToPx(3));
			((TextView) n.titleView).setText(option.titleRes);
			((TextView) n.summaryView).setText(option.summaryRes);
			RadioButton radioButton = (RadioButton) n.radioButton;
			radioButton.setChecked(b2 == b);
			root.setMinimumHeight(dpToPx(66));
			root.setTag(Integer.valueOf(b2));
			root.setOnClickListener(new DispatchingClickListener(this, option, (byte) 1));
			ViewBindingHolder viewBindingHolder4 = binding;
			viewBindingHolder4.getClass();
			((LinearLayout) viewBindingHolder4.second).addView(root);
			if (i < CollectionsKt.getLastIndex(themeOptions)) {
				ViewBindingHolder viewBindingHolder5 = binding;
				viewBindingHolder5.getClass();
				LinearLayout linearLayout = (LinearLayout) viewBindingHolder5.second;
				View view2 = new View(requireContext());
				view2.setBackgroundColor(335544320);
				ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, 1);
				marginLayoutParams.setMarginStart(dpToPx(12));
				view2.setLayoutParams(marginLayoutParams);
				linearLayout.addView(view2);
			}
			i++; // 递增索引
		}
	}

	public final int dpToPx(int i) {
		Resources resources = getResources();
		return (int) (i * resources.getDisplayMetrics().density);
	}
}
