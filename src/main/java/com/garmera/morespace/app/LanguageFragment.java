/*
 * A settings screen that shows a fixed list of language choices as rows with a radio button,
 * helper text and a search field. The constructor builds the list, onCreateView inflates the
 * layout and gathers its child views into a ComponentRowHolder, and onViewCreated configures the
 * toolbar and helper icon, fills the rows and attaches a watcher to the search field.
 * populateLanguages can be called again with any list to rebuild the rows; it marks the row
 * matching the app's current locales. binding is set in onCreateView and cleared in onDestroyView,
 * so code that uses it must run while the view exists.
 */
package com.garmera.morespace.app;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import np.NPFog;

public final class LanguageFragment extends Fragment {
    /**
     * Built once in the constructor, and its order is the display order; onViewCreated passes the
     * whole list to populateLanguages.
     */
    public final List languages;
    /**
     * Holds the views found in onCreateView and is null before that and after onDestroyView;
     * onViewCreated and populateLanguages dereference it with no null check.
     */
    public ComponentRowHolder binding;

    public LanguageFragment() {
        // The system-default entry comes first, and it is the only one here given the globe-style
        // title and summary; several later entries reuse their title resource as their summary.
        this.languages = CollectionUtils.listOf(new LanguageOption[]{new LanguageOption("", R.string.settings_system_default, R.string.settings_language_system_summary, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_english, R.string.language_english, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_chinese_simplified, R.string.language_chinese_simplified_summary, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_chinese_traditional, R.string.language_chinese_traditional_summary, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_hindi, R.string.language_hindi_summary, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_indonesian, R.string.language_indonesian_summary, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_vietnamese, R.string.language_vietnamese_summary, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_japanese, R.string.language_japanese_summary, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_korean, R.string.language_korean_summary, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_german, R.string.language_german_summary, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_spanish, R.string.language_spanish_summary, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_portuguese_brazil, R.string.language_portuguese_brazil_summary, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_italian, R.string.language_italian, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_malay, R.string.language_malay, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_norwegian, R.string.language_norwegian, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_russian, R.string.language_russian, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_ukrainian, R.string.language_ukrainian, StringDecoder.decode(new byte[0], new byte[0])), new LanguageOption(StringDecoder.decode(new byte[0], new byte[0]), R.string.language_chinese_hong_kong, R.string.language_chinese_hong_kong, StringDecoder.decode(new byte[0], new byte[0]))});
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[0], new byte[0]);
        // The container is passed so layout params resolve, but with false the view is not
        // attached here; the fragment attaches the returned view itself.
        View inflate = inflater.inflate(NPFog.decode(2143931164), container, false);
        // id of the view being looked up, reported if it is missing
        int i = R.id.language_container;
        // Each lookup is preceded by storing its id in i, so if any lookup returns null the code
        // falls through with i naming the first missing view.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.language_container);
        if (linearLayout != null) {
            i = R.id.language_helper;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.language_helper);
            if (textView != null) {
                i = R.id.search;
                EditText editText = (EditText) ViewFinder.findChildViewById(inflate, R.id.search);
                if (editText != null) {
                    i = R.id.toolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, R.id.toolbar);
                    if (materialToolbar != null) {
                        // The layout's root must be a CoordinatorLayout, or this cast throws.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                        this.binding = new ComponentRowHolder(coordinatorLayout, linearLayout, textView, editText, materialToolbar, (byte) 15);
                        StringDecoder.decode(new byte[0], new byte[0]);
                        return coordinatorLayout;
                    }
                }
            }
        }
        // i still holds the id of the view that was not found, and its resource name is appended
        // to the logged message; returning null leaves the fragment with no view.
        String concat = inflate.getResources().getResourceName(i);
        AppLogger.error(StringDecoder.decode(new byte[0], new byte[0]).concat(concat));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; calling populateLanguages after this
        // would throw on the null binding.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[0], new byte[0]);
        // fifth, third, fourth and second hold the toolbar, helper text, search field and row
        // container, in the order they were given to the ComponentRowHolder constructor.
        MaterialToolbar materialToolbar = (MaterialToolbar) this.binding.fifth;
        materialToolbar.setTitle(R.string.settings_language_title);
        materialToolbar.setNavigationOnClickListener(new ClickListener(this, (byte) 6));
        materialToolbar.setTitleTextColor(materialToolbar.getResources().getColor(R.color.title_color, null));
        ComponentRowHolder helperBinding = this.binding;
        Drawable[] compoundDrawablesRelative = ((TextView) helperBinding.third).getCompoundDrawablesRelative();
        StringDecoder.decode(new byte[0], new byte[0]);
        // Index 0 of the relative compound drawables is the start drawable; the length check
        // guards an empty array.
        Drawable drawable = compoundDrawablesRelative.length == 0 ? null : compoundDrawablesRelative[0];
        if (drawable != null) {
            // Sizes the start icon to 18dp square, for example 36 by 36 pixels at density 2.0;
            // setCompoundDrawablesRelative then uses these bounds rather than the drawable's
            // intrinsic size.
            drawable.setBounds(0, 0, (int) (getResources().getDisplayMetrics().density * 18.0f), (int) (18.0f * getResources().getDisplayMetrics().density));
            ComponentRowHolder iconBinding = this.binding;
            ((TextView) iconBinding.third).setCompoundDrawablesRelative(drawable, null, null, null);
        }
        // The first fill always uses the full list.
        populateLanguages(this.languages);
        ComponentRowHolder searchBinding = this.binding;
        ((EditText) searchBinding.fourth).addTextChangedListener(new SearchTextWatcher(this, (byte) 1));
    }

    /**
     * Rebuilds the row container from the given list, reading the current application locales on
     * every call so the checked row follows the latest setting.
     */
    public final void populateLanguages(List languages) {
        int i;
        // Gives a comma-separated tag string, which is empty when the app sets no locales of its
        // own.
        String tagFor = AppCompatDelegate.getApplicationLocales().toLanguageTags();
        StringDecoder.decode(new byte[0], new byte[0]);
        // Clearing first keeps repeated calls from stacking duplicate rows and dividers.
        ComponentRowHolder containerBinding = this.binding;
        ((LinearLayout) containerBinding.second).removeAllViews();
        Iterator it = languages.iterator();
        int index = 0;
        while (true) {
            // i is reused here as the divider height of 1 pixel.
            i = 1;
            if (!it.hasNext()) {
                break;
            }
            int nextIndex = index + 1;
            // Guards against the index wrapping negative on a huge list, throwing instead of
            // continuing.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            LanguageOption language = (LanguageOption) it.next();
            LayoutInflater from = getLayoutInflater();
            ComponentRowHolder parentBinding = this.binding;
            LanguageRowBinding row = LanguageRowBinding.inflate(from, (LinearLayout) parentBinding.second);
            LinearLayout rowView = (LinearLayout) row.root;
            ImageView imageView = (ImageView) row.iconView;
            TextView codeView = (TextView) row.leadingText;
            TextView titleView = (TextView) row.titleView;
            TextView summaryView = (TextView) row.summaryView;
            RadioButton radioButton = (RadioButton) row.radioButton;
            StringDecoder.decode(new byte[0], new byte[0]);
            String code = language.code;
            String tag = language.tag;
            codeView.setText(code);
            // 8 is View.GONE and 0 is View.VISIBLE, so a row with an empty tag shows the icon and
            // hides the code text, and any other row does the reverse.
            codeView.setVisibility(tag.length() == 0 ? 8 : 0);
            imageView.setVisibility(tag.length() == 0 ? 0 : 8);
            if (tag.length() == 0) {
                imageView.setImageResource(R.drawable.ic_settings_globe);
            }
            titleView.setText(language.titleRes);
            summaryView.setText(language.summaryRes);
            // The empty-tag row is checked only when no app locales are set; other rows compare
            // the whole tag string ignoring case, so "en" matches "EN" but a multi-locale string
            // such as "en,fr" matches no single tag.
            radioButton.setChecked(tag.length() == 0 ? tagFor.length() == 0 : tagFor.equalsIgnoreCase(tag));
            rowView.setOnClickListener(new ClickListener(language, (byte) 7));
            ComponentRowHolder addBinding = this.binding;
            ((LinearLayout) addBinding.second).addView(rowView);
            // divider between rows, none after the last one
            if (index < CollectionsKt.getLastIndex(languages)) {
                // getLastIndex is size minus one, so with the constructor's 18 entries dividers
                // follow indices 0 through 16, giving 17 dividers.
                ComponentRowHolder dividerBinding = this.binding;
                LinearLayout linearLayout = (LinearLayout) dividerBinding.second;
                View view = new View(requireContext());
                view.setBackgroundColor(335544320);
                // Full-width divider whose height is i, which is 1 pixel.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, i);
                // Indents the divider by 12dp at its start edge, for example 36 pixels at density
                // 3.0.
                layoutParams.setMarginStart((int) (view.getResources().getDisplayMetrics().density * 12.0f));
                view.setLayoutParams(layoutParams);
                linearLayout.addView(view);
            }
            index = nextIndex;
            i = 1;
        }
    }
}
