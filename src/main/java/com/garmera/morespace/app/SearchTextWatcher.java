/*
 * Acts only in afterTextChanged, branching on kind to one of two screens. For the add-app screen
 * it toggles the clear button and passes a changed, trimmed query to the view model. For the
 * language screen it rebuilds the shown list from the fragment's full language list on every edit.
 */
package com.garmera.morespace.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

// Search field watcher: 0 the add-app list (filters after a short pause, shows the clear button while there is text),
// 1 the language list (shows the languages whose title, summary or code holds the text).
public final class SearchTextWatcher implements TextWatcher {
    public final Object target;
    public final byte kind;

    public SearchTextWatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 0: {
                AddAppFragment fragment = (AddAppFragment) target;
                String query = s == null ? "" : s.toString().trim();
                // Only the button depends on binding; the query below is still compared and stored
                // when binding is null.
                if (fragment.binding != null) {
                    fragment.binding.clearSearchButton.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
                }
                // Comparing with the stored query skips a refresh when only outer spaces change.
                // For example, typing "abc " after "abc" trims to the same query.
                if (!query.equals(fragment.viewModel.filterQuery)) {
                    fragment.viewModel.filterQuery = query;
                    fragment.viewModel.scheduleRefresh(true);
                }
                return;
            }
            case 1: {
                LanguageFragment fragment = (LanguageFragment) target;
                // Both the query and the text are lowered with Locale.ROOT, so matching ignores
                // case the same way in every device language. An empty query keeps the whole list.
                String query = s.toString().trim().toLowerCase(Locale.ROOT);
                ArrayList shown = new ArrayList();
                for (Object item : fragment.languages) {
                    LanguageOption language = (LanguageOption) item;
                    // Title, summary and code are searched as one string, so a query matching any
                    // of them shows the language.
                    String text = fragment.getString(language.titleRes) + "\n" + fragment.getString(language.summaryRes) + "\n" + language.code;
                    if (text.toLowerCase(Locale.ROOT).contains(query)) {
                        shown.add(language);
                    }
                }
                fragment.populateLanguages(shown);
                return;
            }
        }
    }
}
